package com.example.wadi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;
import org.robolectric.Robolectric;

public class UserOnMapTest extends AppTest {

    @Test
    public void mapCentresOnTheExtrasAndMarksUsersWithin10Km() {
        Intent intent = new Intent(context(), User_on_map.class)
                .putExtra("latitude", "15.5007").putExtra("longitude", "32.5599");
        User_on_map activity = Robolectric.buildActivity(User_on_map.class, intent).setup().get();
        MapView map = activity.findViewById(R.id.map);
        assertEquals(15.5007, map.getMapCenter().getLatitude(), 1e-4);
        assertEquals(32.5599, map.getMapCenter().getLongitude(), 1e-4);
        waitFor(() -> map.getOverlays().size() > 1);

        List<String> titles = new ArrayList<>();
        for (Object overlay : map.getOverlays()) {
            titles.add(((Marker) overlay).getTitle());
        }
        assertEquals(4, titles.size());
        assertEquals("موقعك الحالي", titles.get(0));
        assertTrue(titles.containsAll(List.of("Ahmed Ali", "Sara Omer", "Khalid Hassan")));
        Marker khalid = (Marker) map.getOverlays().get(titles.indexOf("Khalid Hassan"));
        assertTrue(khalid.getSubDescription(), khalid.getSubDescription().matches(
                "الهاتف : 0912300000<br> المهنة :\\w+<br> المسافة :7\\.9\\d*"));
    }
}
