/*
 * Covers sign-in through the form, the skip for an already signed-in user and sign-out from each
 * screen's exit menu item.
 */
package com.example.wadi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class LoginActivityTest extends AppTest {

    @Test
    public void seedUserSignsInAndWorkersOpens() {
        // Uses the server's seed user, whose uid is u1.
        LoginActivity activity = signInOnScreen("ahmed@wadi.test", "pass1");
        waitFor(activity::isFinishing);
        assertStarted(Workers.class, activity);
        assertTrue(new SessionManager(context()).isLoggedIn());
        assertEquals("u1", new SQLiteHandler(context()).getUserDetails().get("uid"));
    }

    @Test
    public void wrongPasswordOrEmptyFieldShowsMessage() {
        LoginActivity activity = signInOnScreen("ahmed@wadi.test", "wrong");
        waitFor(() -> "Wrong email or password".equals(ShadowToast.getTextOfLatestToast()));
        // An empty password is refused before any request, so the toast is checked without
        // waiting.
        signInOnScreen("ahmed@wadi.test", "");
        assertEquals("من فضلك اكمل البيانات", ShadowToast.getTextOfLatestToast());
        assertFalse(new SessionManager(context()).isLoggedIn());
        // The failed attempt queued no Workers launch.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void signedInUserGoesStraightToWorkers() {
        signIn("u1");
        // setupActivity runs onCreate, which starts Workers before it returns.
        assertStarted(Workers.class, Robolectric.setupActivity(LoginActivity.class));
    }

    @Test
    public void exitSignsOutFromEachScreen() {
        for (Class<? extends Activity> screen : new Class[]{Workers.class, Update_Profile.class, Settings_user.class}) {
            // Signs in again on each pass, since the previous exit cleared both the flag and the
            // user table.
            signIn("u1");
            Activity activity = Robolectric.setupActivity(screen);
            shadowOf(activity).clickMenuItem(R.id.exit);
            assertFalse(new SessionManager(context()).isLoggedIn());
            // Exit must also clear the local user table.
            assertTrue(new SQLiteHandler(context()).getUserDetails().isEmpty());
            assertStarted(LoginActivity.class, activity);
        }
    }
}
