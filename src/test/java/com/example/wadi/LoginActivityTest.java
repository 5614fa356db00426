package com.example.wadi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class LoginActivityTest extends AppTest {

    private LoginActivity signIn(String email, String password) {
        LoginActivity activity = Robolectric.setupActivity(LoginActivity.class);
        ((EditText) activity.findViewById(R.id.email)).setText(email);
        ((EditText) activity.findViewById(R.id.password)).setText(password);
        activity.findViewById(R.id.btnLogin).performClick();
        return activity;
    }

    @Test
    public void seedUserSignsInAndWorkersOpens() {
        LoginActivity activity = signIn("ahmed@wadi.test", "pass1");
        waitFor(activity::isFinishing);
        assertEquals(Workers.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(new SessionManager(context()).isLoggedIn());
        assertEquals("u1", new SQLiteHandler(context()).getUserDetails().get("uid"));
    }

    @Test
    public void wrongPasswordOrEmptyFieldShowsMessage() {
        LoginActivity activity = signIn("ahmed@wadi.test", "wrong");
        waitFor(() -> "Wrong email or password".equals(ShadowToast.getTextOfLatestToast()));
        signIn("ahmed@wadi.test", "");
        assertEquals("من فضلك اكمل البيانات", ShadowToast.getTextOfLatestToast());
        assertFalse(new SessionManager(context()).isLoggedIn());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void signedInUserGoesStraightToWorkers() {
        signIn("u1");
        LoginActivity activity = Robolectric.setupActivity(LoginActivity.class);
        assertEquals(Workers.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void exitSignsOutFromEachScreen() {
        for (Class<? extends Activity> screen : new Class[]{Workers.class, Update_Profile.class, Settings_user.class}) {
            signIn("u1");
            Activity activity = Robolectric.setupActivity(screen);
            shadowOf(activity).clickMenuItem(R.id.exit);
            assertFalse(new SessionManager(context()).isLoggedIn());
            assertTrue(new SQLiteHandler(context()).getUserDetails().isEmpty());
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        }
    }
}
