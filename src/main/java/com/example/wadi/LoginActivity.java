/*
 * Runs at launch. An existing signed-in flag skips the form; otherwise the button posts email and
 * password to URL_LOGIN. A reply with error false replaces the stored user with the reply's name,
 * email and uid, sets the flag and moves on to Workers; a reply with error true shows the reply's
 * message.
 */
package com.example.wadi;

import android.content.Intent;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The launcher. Checks email and password with the backend, stores the user in SQLiteHandler and
 * the flag in SessionManager, then opens Workers. A signed-in user goes straight on.
 */
public class LoginActivity extends AppCompatActivity {
    private EditText inputEmail;
    private EditText inputPassword;
    private SessionManager session;
    private SQLiteHandler db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        inputEmail = findViewById(R.id.email);
        inputPassword = findViewById(R.id.password);
        Button btnLogin = findViewById(R.id.btnLogin);
        db = new SQLiteHandler(getApplicationContext());
        session = new SessionManager(getApplicationContext());

        // Checked before the listener is set; the return leaves the form inert while the finishing
        // activity closes.
        if (session.isLoggedIn()) {
            openWorkers();
            return;
        }

        btnLogin.setOnClickListener(v -> {
            String email = inputEmail.getText().toString().trim();
            String password = inputPassword.getText().toString().trim();
            // The trimmed values are checked and sent. A blank field shows the empty-field toast
            // and makes no request.
            if (!email.isEmpty() && !password.isEmpty()) {
                checkLogin(email, password);
            } else {
                Toast.makeText(getApplicationContext(), "من فضلك اكمل البيانات", Toast.LENGTH_LONG).show();
            }
        });
    }

    private void checkLogin(final String email, final String password) {
        StringRequest request = new StringRequest(Request.Method.POST, AppConfig.URL_LOGIN, response -> {
            try {
                // Expects a JSON object with a boolean error field. Missing or malformed fields
                // throw JSONException and show the generic error toast.
                JSONObject obj = new JSONObject(response);
                if (obj.getBoolean("error")) {
                    Toast.makeText(getApplicationContext(), obj.getString("message"), Toast.LENGTH_LONG).show();
                    return;
                }
                // Clearing first keeps a single row, which is the one getUserDetails reads.
                // Because email is UNIQUE, adding the same email over an old row would not insert.
                db.deleteUsers();
                db.addUser(obj.getString("name"), obj.getString("email"), obj.getString("uid"));
                // The user row is written before the flag, so a relaunch that sees the flag also
                // finds the uid.
                session.setLogin(true);
                openWorkers();
            } catch (JSONException e) {
                Toast.makeText(getApplicationContext(), "هنالك خطا", Toast.LENGTH_LONG).show();
            }
        }, error -> Toast.makeText(getApplicationContext(), "خطا في الشبكة", Toast.LENGTH_LONG).show()) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("email", email);
                params.put("password", password);
                return params;
            }
        };
        // A new queue for each attempt, stopped after its one request finishes.
        RequestQueue queue = Volley.newRequestQueue(this);
        queue.addRequestFinishedListener(r -> queue.stop());
        queue.add(request);
    }

    private void openWorkers() {
        startActivity(new Intent(LoginActivity.this, Workers.class));
        // Finishing removes the login screen, so Back from Workers does not return to it.
        finish();
    }
}
