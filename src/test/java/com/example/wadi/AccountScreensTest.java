/*
 * Drives About_app, ChangePassword and Change_profile through their views against the server that
 * AppTest starts. Checks made before any request, such as the mismatch toast, are asserted
 * straight after the click, while server replies are awaited with waitFor, which pumps the main
 * looper.
 */
package com.example.wadi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class AccountScreensTest extends AppTest {

    /**
     * Fills all three fields and clicks; the click's validation runs synchronously on the test
     * thread.
     */
    private static void changePassword(ChangePassword activity, String current, String password, String confirm) {
        ((EditText) activity.findViewById(R.id.et_current_password)).setText(current);
        ((EditText) activity.findViewById(R.id.et_new_password)).setText(password);
        ((EditText) activity.findViewById(R.id.cet_new_password)).setText(confirm);
        activity.findViewById(R.id.btn_change_password).performClick();
    }

    @Test
    public void aboutShowsNameAndVersion() {
        // The expected values are the application label and versionName that the build supplies.
        About_app activity = Robolectric.setupActivity(About_app.class);
        assertEquals("Wadi", ((TextView) activity.findViewById(R.id.aNametxt)).getText().toString());
        assertEquals("1.0", ((TextView) activity.findViewById(R.id.aVersiontxt)).getText().toString());
    }

    @Test
    public void passwordChangeIsCheckedAndNeededAtNextSignIn() {
        // Only the uid reaches the server; the name and email that signIn stores are placeholders.
        signIn("u5");
        ChangePassword activity = Robolectric.setupActivity(ChangePassword.class);
        // New and confirm differ, so the activity stops locally and the toast is already shown.
        changePassword(activity, "pass5", "newpass", "other");
        assertEquals("كلمة المرور غير متطابقة", ShadowToast.getTextOfLatestToast());
        changePassword(activity, "wrong", "newpass", "newpass");
        waitFor(() -> "Wrong current password".equals(ShadowToast.getTextOfLatestToast()));
        changePassword(activity, "pass5", "newpass", "newpass");
        waitFor(() -> "Password changed".equals(ShadowToast.getTextOfLatestToast()));

        // Clearing the flag makes LoginActivity show its form instead of skipping to Workers.
        new SessionManager(context()).setLogin(false);
        signInOnScreen("yousif@wadi.test", "pass5");
        waitFor(() -> "Wrong email or password".equals(ShadowToast.getTextOfLatestToast()));
        // Success shows as the login activity finishing, which openWorkers does.
        waitFor(signInOnScreen("yousif@wadi.test", "newpass")::isFinishing);
    }

    @Test
    public void uploadedPhotoIsServedAtTheUsersImage() throws Exception {
        signIn("u4");
        // Real image bytes, so the round trip through base64 and the server can be compared byte
        // for byte.
        byte[] photo = Files.readAllBytes(new File("src/main/res/drawable/logot.png").toPath());
        Uri picked = Uri.parse("content://photos/1");
        Change_profile activity = Robolectric.setupActivity(Change_profile.class);
        // Robolectric serves these bytes when the activity opens the picked content URI.
        shadowOf(activity.getContentResolver()).registerInputStreamSupplier(picked, () -> new ByteArrayInputStream(photo));
        activity.findViewById(R.id.buttonChoose).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, picker.getAction());
        // Delivers the pick as the picker would, calling onActivityResult with RESULT_OK and the
        // URI.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picked));
        activity.findViewById(R.id.buttonUpload).performClick();
        waitFor(() -> "Photo uploaded".equals(ShadowToast.getTextOfLatestToast()));
        // The stored photo must equal the original bytes, which shows encoding and decoding lose
        // nothing.
        assertArrayEquals(photo, get("photo?unique_id=u4"));
        ImageView profilePhoto = Robolectric.setupActivity(Update_Profile.class).findViewById(R.id.amazonImage);
        // Update_Profile must load the new photo into amazonImage once its own request returns.
        waitFor(() -> profilePhoto.getDrawable() != null);
    }
}
