/*
 * Lets the user pick an image and previews it. On upload it reads the whole stream into memory,
 * base64-encodes it and posts it with the stored uid to URL_upload_photo. filePath is the state
 * shared between the picker result and the upload, so an upload needs a successful pick first.
 */
package com.example.wadi;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Picks a photo with the system picker, shows it and uploads it, base64-encoded, as the signed-in
 * user's profile photo.
 */
public class Change_profile extends AppCompatActivity {
    /**
     * The request code that onActivityResult matches to tell this picker's result from any other.
     */
    private static final int PICK_IMAGE_REQUEST = 1;
    private ImageView imageView;
    private Uri filePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_profile);
        imageView = findViewById(R.id.imageView);
        Button buttonChoose = findViewById(R.id.buttonChoose);
        Button buttonUpload = findViewById(R.id.buttonUpload);

        buttonChoose.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            startActivityForResult(Intent.createChooser(intent, "Select Picture"), PICK_IMAGE_REQUEST);
        });
        buttonUpload.setOnClickListener(v -> uploadImage());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, another request code or a result without a URI leaves filePath as it
        // was, so an earlier pick stays selected.
        if (requestCode == PICK_IMAGE_REQUEST && resultCode == RESULT_OK && data != null && data.getData() != null) {
            filePath = data.getData();
            imageView.setImageURI(filePath);
        }
    }

    private void uploadImage() {
        if (filePath == null) {
            Toast.makeText(getApplicationContext(), "اختر صورة اولا", Toast.LENGTH_SHORT).show();
            return;
        }
        final String image;
        try (InputStream in = getContentResolver().openInputStream(filePath)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // Copies in 8192-byte chunks until read returns -1. For example, a 20000-byte file
            // takes reads of 8192, 8192 and 3616 bytes.
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            // NO_WRAP keeps the output on one line, so no newline breaks end up inside the form
            // value.
            image = Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
        } catch (IOException e) {
            Toast.makeText(getApplicationContext(), "هنالك خطا", Toast.LENGTH_SHORT).show();
            return;
        }
        final String uid = new SQLiteHandler(getApplicationContext()).getUserDetails().get("uid");
        // As in ChangePassword, the server's reply text becomes the toast, and only a failed
        // request shows the network message.
        StringRequest request = new StringRequest(Request.Method.POST, AppConfig.URL_upload_photo,
                response -> Toast.makeText(getApplicationContext(), response, Toast.LENGTH_SHORT).show(),
                error -> Toast.makeText(getApplicationContext(), "خطا في الشبكة", Toast.LENGTH_SHORT).show()) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("uid", uid);
                params.put("image", image);
                return params;
            }
        };
        // One queue per upload, stopped once its request finishes.
        RequestQueue queue = Volley.newRequestQueue(this);
        queue.addRequestFinishedListener(r -> queue.stop());
        queue.add(request);
    }
}
