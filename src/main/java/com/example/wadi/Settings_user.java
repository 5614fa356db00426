/*
 * Shows five on/off switches for the signed-in user's sharing and contact preferences, loading
 * them from a server and posting changes back. The user id comes from the local SQLite user row,
 * keyed "uid", both when reading and when saving. onCreate starts the GET through fetchData, whose
 * response sets each switch, and the save button sends the current states as form fields. Each
 * network call builds its own Volley queue that stops itself after its request finishes. Each of
 * the five handled menu items opens another screen or signs out, and finishes this activity.
 */
package com.example.wadi;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

public class Settings_user extends AppCompatActivity {

    SwitchCompat saveme,shareme,callme,myphone,myphoto;
    Button btnSave;
    private ProgressDialog pDialog;
    private SQLiteHandler db;
    private SessionManager session;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_settings_user);
        session = new SessionManager(getApplicationContext());
        // fetchData runs before the switches are looked up. This works because Volley delivers the
        // response later on the main thread, after onCreate has assigned the fields.
        fetchData();
        saveme=findViewById(R.id.saveme);
        shareme=findViewById(R.id.shareme);
        callme=findViewById(R.id.callme);
        myphone=findViewById(R.id.myphone);
        myphoto=findViewById(R.id.myphoto);
        btnSave=findViewById(R.id.btnSave);
btnSave.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {
        // Switch states are read at click time and sent as "1" or "0", the form that fetchData
        // reads back.
        boolean msaveme= saveme.isChecked();
         boolean mshareme = shareme.isChecked();
         boolean mcallme = callme.isChecked();
         boolean mmyphone = myphone.isChecked();
         boolean mmyphoto = myphoto.isChecked();
        // Reads the local user row again so the id matches whoever is signed in at click time.
        db = new SQLiteHandler(getApplicationContext());
        HashMap<String, String> user = db.getUserDetails();
       String unique_id = user.get("uid");

        // An empty id shows a prompt and sends nothing.
        if (!unique_id.isEmpty())
        {saveSettings(msaveme ? "1" : "0",mshareme ? "1" : "0",mcallme ? "1" : "0",mmyphone ? "1" : "0",mmyphoto ? "1" : "0",unique_id);
        }

        else {
            Toast.makeText(getApplicationContext(), "من فضلك اكمل البيانات", Toast.LENGTH_LONG).show();
        }
    }
});

    }

    /**
     * Posts all five flags plus the user id as form fields. The server's reply text is shown as-is
     * in a toast, and any Volley error shows a fixed network-error message.
     */
    private void saveSettings(final String saveme,final String shareme,final String callme,final String myphone,final String myphoto,final String unique_id) {

        String url = AppConfig.URL_user_profile_setting;

        RequestQueue requestQueue = Volley.newRequestQueue(this);
        // Stops this one-off queue once its single request completes, whether it succeeded or
        // failed, so the queue does not keep running.
        requestQueue.addRequestFinishedListener(r -> requestQueue.stop());

        StringRequest stringRequest = new StringRequest(Request.Method.POST,url,response -> {
            Toast.makeText(getApplicationContext(), response, Toast.LENGTH_SHORT).show();

        }, error -> {
            Toast.makeText(getApplicationContext(), "خطا في الشبكة", Toast.LENGTH_SHORT).show();


        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("unique_id", unique_id);
                params.put("saveme", saveme);
                params.put("shareme", shareme);
                params.put("callme", callme);
                params.put("myphone", myphone);
                params.put("myphoto", myphoto);
                return params;
            }
        };
        requestQueue.add(stringRequest);

    }
    private void showDialog() {
        if (!pDialog.isShowing())
            pDialog.show();
    }

    private void hideDialog() {
        if (pDialog.isShowing())
            pDialog.dismiss();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main4, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The checks are separate ifs, but the item ids differ, so at most one matches. After the
        // branches the method still falls through to the superclass.
        if (item.getItemId() == R.id.add) {
            Intent intent = new Intent(this, Update_Profile.class);
            startActivity(intent);
            finish();
        }
        if (item.getItemId() == R.id.job) {
            Intent intent = new Intent(this, Change_profile.class);
            startActivity(intent);
            finish();
        }
        if (item.getItemId() == R.id.about) {
            Intent intent = new Intent(this, About_app.class);
            startActivity(intent);
            finish();
        }
        if (item.getItemId() == R.id.reset) {
            Intent intent = new Intent(this, ChangePassword.class);
            startActivity(intent);
            finish();
        }
        // Sign-out clears the session flag and the stored user rows before showing login. db is
        // non-null here because fetchData assigned it in onCreate.
        if (item.getItemId() == R.id.exit) {
            session.setLogin(false);
            db.deleteUsers();
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    // Loads the saved switch states for the current user; "1" means enabled.
    private void fetchData(){

        db = new SQLiteHandler(getApplicationContext());
        HashMap<String, String> user = db.getUserDetails();
        String unique_id=user.get("uid");

        // The id is appended directly to the base URL string, with no separator added here.
        String url = AppConfig.URL_user_on_seeting +unique_id;

        RequestQueue queue = Volley.newRequestQueue(this);
        queue.addRequestFinishedListener(r -> queue.stop());

        // All five keys are read before any switch changes. A missing key throws JSONException,
        // which is only logged, so every switch keeps its current state. Any value other than "1",
        // for example "0", unchecks its switch.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, response -> {
            try {
                String rsaveme = response.getString("saveme");
                String rshareme = response.getString("shareme");
                String rcallme = response.getString("callme");
                String rmyphone = response.getString("myphone");
                String rmyphoto = response.getString("myphoto");


                if (rsaveme.equals("1"))
                {saveme.setChecked(true);}else {saveme.setChecked(false);}

                if (rshareme.equals("1"))
                {shareme.setChecked(true);}else {shareme.setChecked(false);}

                if (rcallme.equals("1"))
                {callme.setChecked(true);}else {callme.setChecked(false);}

                if (rmyphone.equals("1"))
                {myphone.setChecked(true);}else {myphone.setChecked(false);}

                if (rmyphoto.equals("1"))
                {myphoto.setChecked(true);}else {myphoto.setChecked(false);}

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, error -> {
            // A failed GET shows a generic error toast, and the switches keep their layout
            // defaults.
            Toast.makeText(Settings_user.this, "هنالك خطا", Toast.LENGTH_SHORT).show();



        }

        );

        queue.add(request);

    }

}
