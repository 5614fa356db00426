/*
 * A plain holder whose package-private fields are set once by the constructor; distance is stored
 * as given, and nothing here computes it.
 */
package com.example.wadi;

/**
 * A user shown on User_on_map, with the distance (in km) from the own position.
 */
public class UserLocation {
    double latitude;
    double longitude;
    String name;
    String phone;
    String job;
    float distance;

    public UserLocation(double latitude, double longitude, String name, String phone, String job, float distance) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.name = name;
        this.phone = phone;
        this.job = job;
        this.distance = distance;
    }
}
