/*
 * Shows the signed-in user's profile for editing and sends the changes to the server. onCreate
 * looks up the stored uid through SQLiteHandler, starts an asynchronous GET for that user, and
 * fills the form when the JSON reply arrives. The save button reads the uid again, checks that
 * every field is filled, and posts the values through saveProfile. Each network call builds its
 * own Volley queue, which stops itself once its single request finishes. The options menu opens
 * other screens and finishes this one, or logs out by clearing the session flag and the local user
 * rows.
 */
package com.example.wadi;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

/**
 * Loads the signed-in user's profile from the server into the form and posts edits back. The form
 * views are reused: username holds the phone, institute the job, and password and cnfPassword
 * hold ftime and ttime.
 */
public class Update_Profile extends AppCompatActivity {
    private static final String TAG = RegisterActivity.class.getSimpleName();
    private Button btnRegister;
    private EditText inputFullName;
    private EditText inputJob;
    private EditText inputPhone;
    private EditText inputEmail;
    private EditText inputFtime;
    private EditText inputTtime;
    private ProgressDialog pDialog;
    private ImageView amazonImage;
    private SQLiteHandler db;
    private SessionManager session;
    private Button btnLinkToLogin;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_update_profile);
        session = new SessionManager(getApplicationContext());
        // fetchData runs before the views below are looked up. This works because Volley delivers
        // its reply on the main thread, and that cannot happen until onCreate has returned and
        // every field is assigned.
        fetchData();
        inputFullName = findViewById(R.id.name);
        inputJob = findViewById(R.id.institute);
        inputPhone = findViewById(R.id.username);
        inputTtime = findViewById(R.id.cnfPassword);
        inputEmail = findViewById(R.id.email);
        inputFtime = findViewById(R.id.password);
        btnRegister = findViewById(R.id.btnRegister);
        amazonImage = findViewById(R.id.amazonImage);

        // The dialog is non-cancelable, so a back press cannot dismiss it. Only showDialog and
        // hideDialog show or hide it.
        pDialog = new ProgressDialog(this);
        pDialog.setCancelable(false);
        // Register Button Click event
        btnRegister.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                String name = inputFullName.getText().toString().trim();
                String job = inputJob.getText().toString().trim();
                String phone = inputPhone.getText().toString().trim();
                String email = inputEmail.getText().toString().trim();
                String ftime = inputFtime.getText().toString().trim();
                String ttime = inputTtime.getText().toString().trim();

                // The uid is read on each click from the local SQLite copy of the logged-in user,
                // not from the server reply. The post therefore targets the account stored on this
                // device.
                db = new SQLiteHandler(getApplicationContext());
                HashMap<String, String> user = db.getUserDetails();
                String unique_id = user.get("uid");
                // Fields are trimmed first, so one holding only spaces counts as empty. For
                // example, a ftime of "  " blocks the save and shows the toast asking the user to
                // complete the data.
                if (!name.isEmpty() && !unique_id.isEmpty() && !email.isEmpty() && !job.isEmpty() && !phone.isEmpty() && !ftime.isEmpty() && !ttime.isEmpty()) {
                    // Argument order follows saveProfile's signature (name, email, ftime, phone,
                    // job, unique_id, ttime), not the order the fields were read.
                    saveProfile(name, email, ftime, phone, job, unique_id, ttime);
                } else {
                    Toast.makeText(getApplicationContext(),
                            "من فضلك اكمل البيانات",
                            Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Each navigation item starts its screen and finishes this one, so pressing back does not
        // return here. The checks are separate ifs, but an item id can equal at most one of these
        // ids.
        if (item.getItemId() == R.id.add) {
            Intent i = new Intent(Update_Profile.this, Change_profile.class);
            startActivity(i);
            finish();
        }
        if (item.getItemId() == R.id.job) {
            Intent i = new Intent(Update_Profile.this, ChangePassword.class);
            startActivity(i);
            finish();
        }
        if (item.getItemId() == R.id.about) {
            Intent i = new Intent(Update_Profile.this, About_app.class);
            startActivity(i);
            finish();
        }
        if (item.getItemId() == R.id.reset) {
            Intent i = new Intent(Update_Profile.this, Settings_user.class);
            startActivity(i);
            finish();
        }
        // Logout clears the login flag and deletes the stored user rows before opening login, so a
        // relaunch finds no session. db is set here because fetchData assigned it during onCreate.
        if (item.getItemId() == R.id.exit) {
            //----exit to sign in-------------
            session.setLogin(false);
            db.deleteUsers();
            // Launching the login activity
            Intent intent = new Intent(Update_Profile.this, LoginActivity.class);
            startActivity(intent);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    private void saveProfile(final String name, final String email,
                              final String ftime, final String phone, final String job,
                              final String unique_id, final String ttime)
    {
        String url = AppConfig.URL_user_profile;
        // A new queue is built for each save, and the finished listener stops it after its one
        // request so its worker threads do not stay running.
        RequestQueue requestQueue= Volley.newRequestQueue(this);
        requestQueue.addRequestFinishedListener(r -> requestQueue.stop());
        StringRequest request =new StringRequest(Request.Method.POST,url,
                response -> {
                    // The server's reply text, whatever it says, is shown unchanged in the toast.
                    Toast.makeText(getApplicationContext(), response, Toast.LENGTH_SHORT).show();
                },error -> {
            Toast.makeText(getApplicationContext(),"خطا في الشبكة",
                    Toast.LENGTH_SHORT).show();
        } ){
            @Override
            protected Map<String, String> getParams() {
                // These pairs become the form-encoded POST body, and the keys are the field names
                // the server receives.
                Map<String,String> param=new HashMap<>();

                param.put("name",name);
                param.put("email",email);
                param.put("phone",phone);
                param.put("job",job);
                param.put("ftime",ftime);
                param.put("ttime",ttime);
                param.put("unique_id",unique_id);
                return param;
            }
        };

        requestQueue.add(request);


    }

    /**
     * It only shows when hidden, and hideDialog only dismisses when shown, so repeated calls have
     * no extra effect.
     */
    private void showDialog() {
        if (!pDialog.isShowing())
            pDialog.show();
    }

    private void hideDialog() {
        if (pDialog.isShowing())
            pDialog.dismiss();
    }

    private void fetchData() {
        db = new SQLiteHandler(getApplicationContext());
        HashMap<String, String> user = db.getUserDetails();
        String unique_id = user.get("uid");

        // The uid is appended directly with no separator, so the base URL must supply whatever
        // comes before it. For example, a base ending in "?id=" with uid "abc" gives "?id=abc".
        String url = AppConfig.URL_user_one;
        url += unique_id;

        RequestQueue queue = Volley.newRequestQueue(this);
        queue.addRequestFinishedListener(r -> queue.stop());

        JsonObjectRequest request = new JsonObjectRequest(
                Request.Method.GET,
                url,
                null,
                response -> {
                    // Every value is read before any field is set. A missing key therefore throws
                    // JSONException before the form is touched, and the form stays empty instead
                    // of half filled.
                    try {
                        String name = response.getString("name");
                        String email = response.getString("email");
                        String phone = response.getString("phone");
                        String job = response.getString("job");
                        String ftime = response.getString("ftime");
                        String ttime = response.getString("ttime");
// Retrieve the image URL
                        String imageUrl = response.getString("url_image");

                        // Set the JSON data to the corresponding input fields
                        inputFullName.setText(name);
                        // The image URL is handed to Glide below, which loads it into amazonImage
                        // without blocking the main thread.
                        inputEmail.setText(email);
                        inputJob.setText(job);
                        inputPhone.setText(phone);
                        inputFtime.setText(ftime);
                        inputTtime.setText(ttime);

                        // Load the image using Glide
                        Glide.with(this)
                                .load(imageUrl)
                                .into(amazonImage);
                    } catch (JSONException e) {
                        // A malformed reply is only logged and the user sees nothing, whereas a
                        // network failure shows the error toast below.
                        e.printStackTrace();
                    }
                },
                error -> {
                    Toast.makeText(this, "هنالك خطا", Toast.LENGTH_SHORT).show();
                }
        );

        queue.add(request);
    }
}
