/*
 * Holds public static URLs that the screens hand to Volley. Each one is fixed when the class is
 * first loaded, so wadi.server must be set before any code touches AppConfig.
 */
package com.example.wadi;

/**
 * The backend's addresses, all built from one server base. The system property wadi.server points
 * it at another machine, such as the stand-in in stubs/. The uid is appended to URL_user_one and
 * URL_user_on_seeting as-is.
 */
public class AppConfig {
    /**
     * Read once, at class load. The default ends in a slash so each path below can be appended
     * straight on.
     */
    public static String SERVER = System.getProperty("wadi.server", "http://127.0.0.1:8080/");

    public static String URL_LOGIN = SERVER + "login";
    public static String URL_Workers = SERVER + "workers";
    public static String URL_user_one = SERVER + "user?unique_id=";
    public static String URL_user_profile = SERVER + "profile";
    public static String URL_user_on_seeting = SERVER + "settings?unique_id=";
    public static String URL_user_profile_setting = SERVER + "settings";
    public static String URL_user_loc_map = SERVER + "locations";
    public static String URL_change_password = SERVER + "password";
    public static String URL_upload_photo = SERVER + "photo";
}
