/*
 * Centers an OpenStreetMap view on a position passed in by the launching intent and marks the
 * users near it. onCreate parses the latitude and longitude extras into the static myLat and
 * myLng, places a marker there, and starts FetchUsers. FetchUsers downloads the user locations on
 * a background thread and keeps those within 10 km of myLat/myLng. Back on the main thread it adds
 * one marker per kept user and redraws the map. The coordinates must be set before the task
 * starts, because the background thread reads the statics directly.
 */
package com.example.wadi;

import android.content.Intent;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.location.FusedLocationProviderClient;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import org.osmdroid.api.IMapController;
import org.osmdroid.config.Configuration;
import org.osmdroid.tileprovider.tilesource.TileSourceFactory;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;

public class User_on_map extends AppCompatActivity {
MapView map;
    public static double myLat;
    public static double myLng;
    private static final int LOCATION_PERMISSION_REQUEST_CODE = 1000;

    private FusedLocationProviderClient fusedLocationClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // osmdroid needs a user agent set before any tiles are requested, and the package name
        // identifies the app to the tile server.
        Configuration.getInstance().setUserAgentValue(getPackageName());
        setContentView(R.layout.activity_user_on_map);
        map = findViewById(R.id.map);
        map.setTileSource(TileSourceFactory.MAPNIK);
        map.setMultiTouchControls(true);
        Intent intent = getIntent();

        String latitudeExtra = intent.getStringExtra("latitude");
        String longitudeExtra = intent.getStringExtra("longitude");

        // Both extras are required. A missing extra passes null to Double.valueOf, which throws,
        // while text such as "15.5" becomes 15.5.
        myLng = Double.valueOf(longitudeExtra);
        myLat = Double.valueOf(latitudeExtra);
        IMapController mapController = map.getController();
        // Zoom 17 is street level, so markers up to 10 km away may lie outside the visible area
        // until the user zooms out.
        mapController.setZoom(17.0);
        GeoPoint startPoint = new GeoPoint(myLat, myLng);
        mapController.setCenter(startPoint);

        Marker startMarker = new Marker(map);
        startMarker.setPosition(startPoint);
        // Set marker title and icon

        startMarker.setTitle("موقعك الحالي");
        startMarker.setIcon(getResources().getDrawable(R.drawable.b13s)); // Set custom icon if needed

        map.getOverlays().add(startMarker);
        new FetchUsers().execute(AppConfig.URL_user_loc_map);
    }

    class FetchUsers extends AsyncTask<String, Void, ArrayList<UserLocation>> {


        @Override
        protected ArrayList<UserLocation> doInBackground(String... urls) {
            ArrayList<UserLocation> userLocations = new ArrayList<>();

            try {
                // The whole response is read into one string, then parsed as a JSON array of user
                // objects.
                URL url = new URL(urls[0]);
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.setRequestMethod("GET");

                BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream()));

                StringBuilder json = new StringBuilder();
                String line;
                while ((line = in.readLine()) != null) {
                    json.append(line);
                }
                in.close();

                JSONArray array = new JSONArray(json.toString());

                for (int i = 0; i < array.length(); i++) {
                    JSONObject obj = array.getJSONObject(i);
                    double latitude = obj.getDouble("latitude");
                    double longitude = obj.getDouble("longitude");
                    String name = obj.getString("name");
                    String phone = obj.getString("phone");
                    String job = obj.getString("job");


                    // A fresh pair of Location objects is built for each entry. The empty provider
                    // name does not matter, because only the coordinates feed distanceTo.
                    Location myLocation = new Location("");
                    myLocation.setLatitude(myLat);
                    myLocation.setLongitude(myLng);

                    Location otherLocation = new Location("");
                    otherLocation.setLatitude(latitude);
                    otherLocation.setLongitude(longitude);

                    // Calculate distance in meters
                    float distanceInMeters = myLocation.distanceTo(otherLocation);
                    // Convert distance to kilometers
                    float distanceInKilometers = distanceInMeters / 1000;
                    // If distance is less than or equal to 10 km, keep the user
                    if (distanceInKilometers >= 0 && distanceInKilometers <= 10) {
                        // distanceTo returns meters. For example, 3450 m becomes 3.45 km and is
                        // kept, while 12000 m becomes 12 km and is skipped.
                        userLocations.add(new UserLocation(latitude, longitude,name,phone,job, distanceInKilometers));
                    }
                }
            } catch (Exception e) {
                // Any failure, network or JSON, ends the loop and returns the users gathered so
                // far, possibly none. The map then shows fewer markers or only the start marker.
                e.printStackTrace();
            }

            return userLocations;
        }

        @Override
        protected void onPostExecute(ArrayList<UserLocation> userLocations) {
            // onPostExecute runs on the main thread, so adding overlays here is allowed. The
            // invalidate call after the loop forces the redraw that shows the new markers.
            for (UserLocation user : userLocations) {
                GeoPoint point = new GeoPoint(user.latitude, user.longitude);
                Marker marker = new Marker(map);
                marker.setPosition(point);
                marker.setTitle(user.name);
                // Phone, job and distance are joined into one description with <br> breaks. The
                // distance appears as the raw float in kilometers, for example 3.45.
                marker.setSubDescription("الهاتف : " + user.phone
                        + "<br> المهنة :"
                        + user.job
                        + "<br> المسافة :"
                        + user.distance);
                marker.setIcon(getResources().getDrawable(R.drawable.logot)); // Set custom icon if needed

                map.getOverlays().add(marker);
            }
            map.invalidate();
        }
    }




   }
