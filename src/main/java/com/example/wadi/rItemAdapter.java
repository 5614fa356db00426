/*
 * Binds a worker list row by row: ArrayAdapter holds the list and its positions, and getView fills
 * a list_item view for each position it is asked for.
 */
package com.example.wadi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Shows each worker's name, job and photo in a list_item row. The list is wrapped, not copied, so
 * items added to it later show after notifyDataSetChanged.
 */
public class rItemAdapter extends ArrayAdapter<rItem> {

    public rItemAdapter(Context context, List<rItem> items) {
        super(context, R.layout.list_item, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is, and every field is overwritten below, so nothing from
        // its previous worker remains.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.list_item, parent, false);
        }
        rItem item = getItem(position);
        ((TextView) convertView.findViewById(R.id.listName)).setText(item.getTitle());
        ((TextView) convertView.findViewById(R.id.listTime)).setText(item.getRate());
        // Glide replaces any load still pending on a recycled ImageView, so a late image from an
        // earlier row does not land here.
        Glide.with(getContext()).load(item.getImageUrl()).into((ImageView) convertView.findViewById(R.id.listImage));
        return convertView;
    }
}
