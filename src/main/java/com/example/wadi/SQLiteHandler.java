/*
 * Wraps one SQLite table that LoginActivity clears and refills at sign-in and that ChangePassword
 * and Change_profile read for the uid. Every call opens the database through the helper when it is
 * needed.
 */
package com.example.wadi;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.HashMap;

/**
 * Stores the signed-in user (name, email, uid) in one local table.
 */
public class SQLiteHandler extends SQLiteOpenHelper {
    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "wadi_api";
    private static final String TABLE_USER = "user";

    public SQLiteHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // email is UNIQUE, so inserting a second row with the same email fails and insert returns
        // -1 instead of throwing.
        db.execSQL("CREATE TABLE " + TABLE_USER + " (id INTEGER PRIMARY KEY, name TEXT, email TEXT UNIQUE, uid TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops the table, and the stored user with it.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_USER);
        onCreate(db);
    }

    public void addUser(String name, String email, String uid) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("email", email);
        values.put("uid", uid);
        getWritableDatabase().insert(TABLE_USER, null, values);
    }

    /**
     * Returns the stored user's name, email and uid, or an empty map when nobody is signed in.
     */
    public HashMap<String, String> getUserDetails() {
        HashMap<String, String> user = new HashMap<>();
        try (Cursor cursor = getReadableDatabase().query(TABLE_USER, null, null, null, null, null, null)) {
            // Only the first row is read. With no rows the map stays empty, and a NULL column is
            // stored as a null value.
            if (cursor.moveToFirst()) {
                for (String column : new String[]{"name", "email", "uid"}) {
                    user.put(column, cursor.getString(cursor.getColumnIndexOrThrow(column)));
                }
            }
        }
        return user;
    }

    public void deleteUsers() {
        // Deletes every row but keeps the table.
        getWritableDatabase().delete(TABLE_USER, null, null);
    }
}
