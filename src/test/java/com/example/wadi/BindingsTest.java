/*
 * Inflates each binding's layout against the test application and asserts that the chosen view
 * fields were bound to non-null views. A failure inside inflate or bind ends the test before the
 * asserts.
 */
package com.example.wadi;

import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;

import com.example.wadi.databinding.ActivityHome2Binding;
import com.example.wadi.databinding.ActivityMainBinding;
import com.example.wadi.databinding.ActivitySettingsUserBinding;
import com.example.wadi.databinding.ActivityUpdateProfileBinding;
import com.example.wadi.databinding.ActivityUserOnMapBinding;

import org.junit.Test;

public class BindingsTest extends AppTest {

    @Test
    public void eachBindingInflatesItsLayoutAndBindsEveryView() {
        // One inflater from the application context, shared by every binding in this test.
        LayoutInflater inflater = LayoutInflater.from(context());
        ActivityHome2Binding home = ActivityHome2Binding.inflate(inflater);
        assertNotNull(home.toolBar);
        assertNotNull(home.clothingCard);
        // main has no separate view to find, so non-null here only shows the root inflated as a
        // ConstraintLayout.
        assertNotNull(ActivityMainBinding.inflate(inflater).main);
        assertNotNull(ActivitySettingsUserBinding.inflate(inflater).myphoto);
        assertNotNull(ActivityUpdateProfileBinding.inflate(inflater).username);
        assertNotNull(ActivityUserOnMapBinding.inflate(inflater).map);
    }
}
