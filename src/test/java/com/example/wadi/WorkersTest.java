package com.example.wadi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class WorkersTest extends AppTest {

    private ListView loaded(Workers activity) {
        ListView list = activity.findViewById(R.id.listView);
        waitFor(() -> list.getCount() == 5);
        return list;
    }

    @Test
    public void listLoadsAndSearchNarrowsByName() {
        Workers activity = Robolectric.setupActivity(Workers.class);
        ListView list = loaded(activity);
        assertEquals("Ahmed Ali", ((rItem) list.getItemAtPosition(0)).getTitle());
        ((SearchView) activity.findViewById(R.id.searchview)).setQuery("SARA", false);
        assertEquals(1, list.getCount());
        assertEquals("Sara Omer", ((rItem) list.getItemAtPosition(0)).getTitle());
    }

    @Test
    public void menuFiltersNarrowTheList() {
        Workers activity = Robolectric.setupActivity(Workers.class);
        ListView list = loaded(activity);
        int[][] expected = {{R.id.add, 2}, {R.id.oon, 3}, {R.id.oof, 2}};
        for (int[] filter : expected) {
            shadowOf(activity).clickMenuItem(filter[0]);
            assertEquals(filter[1], list.getCount());
        }
    }

    @Test
    public void tapOnFilteredListOpensThatWorker() {
        Workers activity = Robolectric.setupActivity(Workers.class);
        ListView list = loaded(activity);
        shadowOf(activity).clickMenuItem(R.id.oof);
        list.performItemClick(null, 1, 1);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("Mona Idris", intent.getStringExtra("title"));
        assertEquals("u4", intent.getStringExtra("uid"));

        ClothingActivity details = Robolectric.buildActivity(ClothingActivity.class, intent).setup().get();
        assertEquals("Mona Idris", ((TextView) details.findViewById(R.id.detailName)).getText().toString());
        assertEquals("Painter", ((TextView) details.findViewById(R.id.detailJob)).getText().toString());
        assertEquals("8:00 - 16:00", ((TextView) details.findViewById(R.id.detailTime)).getText().toString());
    }

    @Test
    public void backendDownShowsTheErrorToast() {
        String url = AppConfig.URL_Workers;
        AppConfig.URL_Workers = "http://127.0.0.1:1/workers";
        try {
            Robolectric.setupActivity(Workers.class);
            waitFor(() -> "حدث خطا اثناء احضار البيانات".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            AppConfig.URL_Workers = url;
        }
    }
}
