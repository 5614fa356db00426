/*
 * Fills the detail screen from string extras only. Nothing is fetched except the photo, which
 * Glide loads from the imageUrl extra.
 */
package com.example.wadi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

/**
 * Shows the worker that Workers passes in the extras: name, job, location, phone, hours and photo.
 */
public class ClothingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clothing);
        // The extra keys follow rItem's field names, so detailJob gets rate (the job) and
        // detailDesc gets price (the location). A missing ftime or ttime shows as the word null,
        // as in "null - 17:00".
        Intent intent = getIntent();
        ((TextView) findViewById(R.id.detailName)).setText(intent.getStringExtra("title"));
        ((TextView) findViewById(R.id.detailJob)).setText(intent.getStringExtra("rate"));
        ((TextView) findViewById(R.id.detailDesc)).setText(intent.getStringExtra("price"));
        ((TextView) findViewById(R.id.detailIngredients)).setText(intent.getStringExtra("shortdesc"));
        ((TextView) findViewById(R.id.detailTime)).setText(
                intent.getStringExtra("ftime") + " - " + intent.getStringExtra("ttime"));
        Glide.with(this).load(intent.getStringExtra("imageUrl")).into((ImageView) findViewById(R.id.detailImage));
    }
}
