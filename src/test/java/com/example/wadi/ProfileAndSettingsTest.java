/*
 * Checks Update_Profile and Settings_user against the server: loading the signed-in user's data,
 * saving changes and seeing them on a fresh load, and where each menu item leads. Loads happen
 * asynchronously, so each test waits on a field the load fills before it reads the form.
 */
package com.example.wadi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import androidx.appcompat.widget.SwitchCompat;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class ProfileAndSettingsTest extends AppTest {
    /**
     * Form field ids in the order of the expected arrays, which go by name, email, phone, job,
     * start time and end time.
     */
    private static final int[] FORM = {R.id.name, R.id.email, R.id.username, R.id.institute, R.id.password, R.id.cnfPassword};
    /**
     * Switch ids, matched by index with the saved flags in settingsSaveShowsOnNextLoad.
     */
    private static final int[] SWITCHES = {R.id.saveme, R.id.shareme, R.id.callme, R.id.myphone, R.id.myphoto};

    private static String[] form(Activity activity) {
        String[] values = new String[FORM.length];
        for (int i = 0; i < FORM.length; i++) {
            values[i] = ((EditText) activity.findViewById(FORM[i])).getText().toString();
        }
        return values;
    }

    private static Update_Profile openProfile() {
        Update_Profile activity = Robolectric.setupActivity(Update_Profile.class);
        // A non-empty name field means the server's reply has filled the form.
        waitFor(() -> !form(activity)[0].isEmpty());
        return activity;
    }

    @Test
    public void profileLoadsTheSignedInUser() {
        signIn("u2");
        // The server's seed data for u2.
        assertArrayEquals(new String[]{"Sara Omer", "sara@wadi.test", "0912200000", "Electrician", "8:00", "16:00"},
                form(openProfile()));
    }

    @Test
    public void profileSaveNeedsEveryFieldThenShowsOnNextLoad() throws Exception {
        signIn("u3");
        Update_Profile activity = openProfile();
        ((EditText) activity.findViewById(R.id.institute)).setText("Welder");
        ((EditText) activity.findViewById(R.id.password)).setText(" ");
        activity.findViewById(R.id.btnRegister).performClick();
        assertEquals("من فضلك اكمل البيانات", ShadowToast.getTextOfLatestToast());
        // The server still has u3's old job, which shows the refused save sent nothing.
        assertTrue(new String(get("user?unique_id=u3"), StandardCharsets.UTF_8).contains("Carpenter"));

        ((EditText) activity.findViewById(R.id.password)).setText("7:00");
        activity.findViewById(R.id.btnRegister).performClick();
        waitFor(() -> "Profile saved".equals(ShadowToast.getTextOfLatestToast()));
        // A fresh activity reloads from the server, so seeing the new job and start time proves
        // the save stored them.
        assertArrayEquals(new String[]{"Khalid Hassan", "khalid@wadi.test", "0912300000", "Welder", "7:00", "16:00"},
                form(openProfile()));
    }

    @Test
    public void settingsSaveShowsOnNextLoad() {
        signIn("u4");
        Settings_user activity = Robolectric.setupActivity(Settings_user.class);
        SwitchCompat saveme = activity.findViewById(R.id.saveme);
        // u4's saveme starts checked, so its turning on shows the settings reply has arrived.
        waitFor(saveme::isChecked);
        // The saved flags turn saveme off, so a reload that shows this set cannot be the seed's
        // values.
        boolean[] saved = {false, true, true, false, true};
        for (int i = 0; i < SWITCHES.length; i++) {
            ((SwitchCompat) activity.findViewById(SWITCHES[i])).setChecked(saved[i]);
        }
        activity.findViewById(R.id.btnSave).performClick();
        waitFor(() -> "Settings saved".equals(ShadowToast.getTextOfLatestToast()));

        Settings_user reopened = Robolectric.setupActivity(Settings_user.class);
        SwitchCompat callme = reopened.findViewById(R.id.callme);
        // callme is saved as on, so waiting for it to turn checked waits for the reopened screen's
        // load.
        waitFor(callme::isChecked);
        for (int i = 0; i < SWITCHES.length; i++) {
            assertEquals(saved[i], ((SwitchCompat) reopened.findViewById(SWITCHES[i])).isChecked());
        }
    }

    /**
     * Opens the screen, clicks the item and asserts which activity started next.
     */
    private static void assertMenuOpens(Class<? extends Activity> screen, int item, Class<? extends Activity> opened) {
        Activity activity = Robolectric.setupActivity(screen);
        shadowOf(activity).clickMenuItem(item);
        assertStarted(opened, activity);
    }

    @Test
    public void menuItemsOpenTheirScreens() {
        signIn("u1");
        // The same ids lead to different screens in Update_Profile and Settings_user, so each
        // pairing is checked on its own; add, for example, opens Change_profile here but
        // Update_Profile from Settings_user.
        assertMenuOpens(Update_Profile.class, R.id.add, Change_profile.class);
        assertMenuOpens(Update_Profile.class, R.id.job, ChangePassword.class);
        assertMenuOpens(Update_Profile.class, R.id.about, About_app.class);
        assertMenuOpens(Update_Profile.class, R.id.reset, Settings_user.class);
        assertMenuOpens(Settings_user.class, R.id.add, Update_Profile.class);
        assertMenuOpens(Settings_user.class, R.id.job, Change_profile.class);
        assertMenuOpens(Settings_user.class, R.id.about, About_app.class);
        assertMenuOpens(Settings_user.class, R.id.reset, ChangePassword.class);
        assertMenuOpens(Workers.class, R.id.about, About_app.class);
    }
}
