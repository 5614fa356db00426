/*
 * Wraps one boolean in a private preferences file that LoginActivity sets after sign-in and reads
 * at launch.
 */
package com.example.wadi;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the signed-in flag in the app's shared preferences.
 */
public class SessionManager {
    private static final String PREF_NAME = "wadi_login";
    private static final String KEY_IS_LOGGED_IN = "isLoggedIn";

    private final SharedPreferences pref;

    public SessionManager(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public void setLogin(boolean isLoggedIn) {
        // apply writes to disk later but updates the in-memory value at once, so an isLoggedIn
        // call right after sees the new value.
        pref.edit().putBoolean(KEY_IS_LOGGED_IN, isLoggedIn).apply();
    }

    public boolean isLoggedIn() {
        return pref.getBoolean(KEY_IS_LOGGED_IN, false);
    }
}
