/*
 * Checks the three password fields on a click, then posts the uid, the current password and the
 * new one to URL_change_password and shows the server's reply text as a toast. The uid comes from
 * the row LoginActivity stored in SQLiteHandler, so a user must have signed in first.
 */
package com.example.wadi;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.HashMap;
import java.util.Map;

/**
 * Changes the signed-in user's password: the current one, the new one and its confirmation are
 * required, and the backend checks the current one.
 */
public class ChangePassword extends AppCompatActivity {
    private EditText currentPassword;
    private EditText newPassword;
    private EditText confirmPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        currentPassword = findViewById(R.id.et_current_password);
        newPassword = findViewById(R.id.et_new_password);
        confirmPassword = findViewById(R.id.cet_new_password);
        Button btnChange = findViewById(R.id.btn_change_password);

        // The checks run in order: any empty field first, then a mismatch, so blank fields never
        // reach the match test. All three values are trimmed, so the trimmed new password is the
        // one sent.
        btnChange.setOnClickListener(v -> {
            String current = currentPassword.getText().toString().trim();
            String password = newPassword.getText().toString().trim();
            String confirm = confirmPassword.getText().toString().trim();
            if (current.isEmpty() || password.isEmpty() || confirm.isEmpty()) {
                Toast.makeText(getApplicationContext(), "من فضلك اكمل البيانات", Toast.LENGTH_LONG).show();
            } else if (!password.equals(confirm)) {
                Toast.makeText(getApplicationContext(), "كلمة المرور غير متطابقة", Toast.LENGTH_LONG).show();
            } else {
                // With no stored user, getUserDetails returns an empty map and uid is null.
                String uid = new SQLiteHandler(getApplicationContext()).getUserDetails().get("uid");
                changePassword(uid, current, password);
            }
        });
    }

    private void changePassword(final String uid, final String current, final String password) {
        // The reply body is shown as it stands, whether the server accepted or refused the current
        // password; only a failed request shows the network toast.
        StringRequest request = new StringRequest(Request.Method.POST, AppConfig.URL_change_password,
                response -> Toast.makeText(getApplicationContext(), response, Toast.LENGTH_SHORT).show(),
                error -> Toast.makeText(getApplicationContext(), "خطا في الشبكة", Toast.LENGTH_SHORT).show()) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("uid", uid);
                params.put("current", current);
                params.put("new", password);
                return params;
            }
        };
        // Each request gets its own queue, and the finished listener stops that queue once its
        // single request is done, so its dispatch threads don't outlive the call.
        RequestQueue queue = Volley.newRequestQueue(this);
        queue.addRequestFinishedListener(r -> queue.stop());
        queue.add(request);
    }
}
