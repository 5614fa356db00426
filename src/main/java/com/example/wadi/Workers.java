/*
 * Lists the workers fetched from the server and lets the user narrow the list by a name search or
 * by menu filters. onCreate wires the search box and list view to an rItemAdapter over itemList
 * and starts fetchData, which appends one rItem per JSON object and then refreshes the adapter.
 * Searches and menu filters rebuild the shared filteredList from itemList and attach a new adapter
 * over it, so itemList always keeps the full set. Tapping a row copies every field of the chosen
 * rItem into extras and opens ClothingActivity.
 */
package com.example.wadi;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.example.wadi.databinding.ActivityMainBinding;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Workers extends AppCompatActivity {

    private SQLiteHandler db;
    private SessionManager session;
    rItemAdapter adapter;
    private SearchView searchView;
    /**
     * Every filter reuses this list, clearing and refilling it each time, so only one filter
     * result exists at once.
     */
    private List<rItem> filteredList = new ArrayList<rItem>();

    ActivityMainBinding binding;

    ListView listView;
    /**
     * Holds the full, unfiltered results from the server. Filters read from it but never change
     * it.
     */
    ArrayList<rItem> itemList;

    String URL = AppConfig.URL_Workers;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        db = new SQLiteHandler(getApplicationContext());
        session = new SessionManager(getApplicationContext());

        // This layout replaces the binding root set above, so the views below are looked up in
        // activity_workers.
        setContentView(R.layout.activity_workers);


        searchView = findViewById(R.id.searchview);
        // Right-to-left layout and text direction keep the search box aligned for Arabic input.
        searchView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        searchView.setTextDirection(View.TEXT_DIRECTION_ANY_RTL);
        listView = findViewById(R.id.listView);
        itemList = new ArrayList<>();
        adapter = new rItemAdapter(this, itemList);
        listView.setAdapter(adapter);

        fetchData();

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {


                // Matching is a case-insensitive substring test on the title. For example, "ah"
                // matches "Ahmed", and an empty query matches every item, which restores the full
                // list.
                filteredList.clear();
                for (rItem item : itemList) {
                    if (item.getTitle().toLowerCase().contains(newText.toLowerCase())) {
                        filteredList.add(item);
                    }
                }

                // A new adapter over filteredList replaces the attached one, and the adapter field
                // now points at the filtered list.
                adapter = new rItemAdapter(Workers.this, filteredList);
                listView.setAdapter(adapter);
                // Returning false lets the SearchView also apply its default handling.
                return false;
            }
        });

        listView.setOnItemClickListener((parent, view, position, id) -> {
            // The item comes from whichever adapter is attached, so after filtering, the position
            // refers to the filtered list.
            rItem selectedItem = (rItem) parent.getItemAtPosition(position);

            Intent intent = new Intent(this, ClothingActivity.class);

            // Each rItem field is passed under the same name as its getter, for ClothingActivity
            // to read back.
            intent.putExtra("title", selectedItem.getTitle());
            intent.putExtra("rate", selectedItem.getRate());
            intent.putExtra("price", selectedItem.getPrice());
            intent.putExtra("shortdesc", selectedItem.getShortdesc());
            intent.putExtra("imageUrl", selectedItem.getImageUrl());
            intent.putExtra("uid", selectedItem.getUid());
            intent.putExtra("lonr", selectedItem.getLonr());
            intent.putExtra("latr", selectedItem.getLatr());
            intent.putExtra("stur", selectedItem.getStur());
            intent.putExtra("ftime", selectedItem.getFtime());
            intent.putExtra("ttime", selectedItem.getTtime());
            intent.putExtra("liker", selectedItem.getLiker());
            intent.putExtra("uaccount", selectedItem.getUaccount());
            intent.putExtra("saveme", selectedItem.getSaveme());
            intent.putExtra("shareme", selectedItem.getShareme());
            intent.putExtra("callme", selectedItem.getCallme());
            intent.putExtra("myphone", selectedItem.getMyphone());
            intent.putExtra("myphoto", selectedItem.getMyphoto());
            intent.putExtra("isok", selectedItem.getIsok());

            startActivity(intent);
        });
    }

    private void fetchData() {
        // A new queue is built for each fetch, and its finished listener stops it after the single
        // request.
        RequestQueue queue = Volley.newRequestQueue(this);
        queue.addRequestFinishedListener(r -> queue.stop());
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(
                Request.Method.GET,
                URL,
                null,
                response -> {
                    for (int i = 0; i < response.length(); i++) {
                        // The try sits inside the loop, so an object missing a key is logged and
                        // skipped while the rest are still added.
                        try {
                            JSONObject obj = response.getJSONObject(i);
                            String title = obj.getString("name");
                            String imageUrl = obj.getString("url_image");
                            // Some JSON keys map onto rItem fields with different names: job is
                            // stored as rate, location as price, and phone as shortdesc.
                            String rate = obj.getString("job");
                            String price = obj.getString("location");
                            String shortdesc = obj.getString("phone");
                            String uid = obj.getString("unique_id");
                            String lonr = obj.getString("loclong");
                            String latr = obj.getString("loclatd");
                            String stur = obj.getString("stutes");
                            String ftime = obj.getString("ftime");
                            String ttime = obj.getString("ttime");
                            String liker = obj.getString("liker");
                            String uaccount = obj.getString("uaccount");
                            String saveme = obj.getString("saveme");
                            String shareme = obj.getString("shareme");
                            String callme = obj.getString("callme");
                            String myphone = obj.getString("myphone");
                            String myphoto = obj.getString("myphoto");
                            String isok = obj.getString("isok");


                            itemList.add(new rItem(title, imageUrl, rate, price, shortdesc,
                                    uid, lonr, latr, stur, ftime, ttime, liker, uaccount,
                                    saveme, shareme, callme, myphone, myphoto, isok));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // The adapter is refreshed once, after the whole array has been added, rather
                    // than once per item.
                    adapter.notifyDataSetChanged();
                },
                error -> {
                    Toast.makeText(
                            getApplicationContext(),
                            "حدث خطا اثناء احضار البيانات",
                            Toast.LENGTH_SHORT).show();

                }
        );

        queue.add(jsonArrayRequest);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main_worker, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.add) {

            // Menu filters keep the items whose field contains a given text: add checks liker and
            // job checks myphone, both for "1", while oon and oof check stur for "1" and "0".
            // Because the test is a substring match, a stur of "10" would pass both oon and oof.
            filteredList.clear();
            String searchText="1";
            for (rItem item2 : itemList) {
                if (item2.getLiker().toLowerCase().contains(searchText.toLowerCase())) {
                    filteredList.add(item2);
                }
            }

            adapter = new rItemAdapter(Workers.this, filteredList);
            listView.setAdapter(adapter);
            // Returning false leaves the event unconsumed so normal menu processing continues.
            // Filters never finish the activity.
            return false;
        }
        if (item.getItemId() == R.id.job) {

            filteredList.clear();
            String searchText="1";
            for (rItem item2 : itemList) {
                if (item2.getMyphone().toLowerCase().contains(searchText.toLowerCase())) {
                    filteredList.add(item2);
                }
            }

            adapter = new rItemAdapter(Workers.this, filteredList);
            listView.setAdapter(adapter);
            return false;
        }
        if (item.getItemId() == R.id.oon) {

            filteredList.clear();
            String searchText="1";
            for (rItem item2 : itemList) {
                if (item2.getStur().toLowerCase().contains(searchText.toLowerCase())) {
                    filteredList.add(item2);
                }
            }

            adapter = new rItemAdapter(Workers.this, filteredList);
            listView.setAdapter(adapter);
            return false;
        }
        if (item.getItemId() == R.id.oof) {

            filteredList.clear();
            String searchText="0";
            for (rItem item2 : itemList) {
                if (item2.getStur().toLowerCase().contains(searchText.toLowerCase())) {
                    filteredList.add(item2);
                }
            }

            adapter = new rItemAdapter(Workers.this, filteredList);
            listView.setAdapter(adapter);
            return false;
        }

        // About opens its screen and finishes this list, which discards the fetched items.
        if (item.getItemId() == R.id.about) {
            Intent i = new Intent(Workers.this, About_app.class);
            startActivity(i);
            finish();
        }
        if (item.getItemId() == R.id.exit) {
            //----exit to sign in-------------
            session.setLogin(false);
            // Logout clears the login flag and the stored user rows before opening login. db is
            // available here because onCreate created it.
            db.deleteUsers();

            // Launching the login activity
            Intent intent = new Intent(Workers.this, LoginActivity.class);
            startActivity(intent);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
