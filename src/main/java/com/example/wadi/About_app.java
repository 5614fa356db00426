/*
 * Fills the about screen at creation: first the app label from the application info, then the
 * version name from this package's own PackageInfo.
 */
package com.example.wadi;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the app's name and version, read from the package.
 */
public class About_app extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_app);
        ((TextView) findViewById(R.id.aNametxt)).setText(getApplicationInfo().loadLabel(getPackageManager()));
        // If the lookup throws, the version field keeps whatever the layout gives it and only the
        // stack trace is printed.
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            ((TextView) findViewById(R.id.aVersiontxt)).setText(info.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
