/*
 * Shared base for the Robolectric tests. Its static block fixes the server before AppConfig is
 * first read, and the helpers seed sign-in state, drive the login form, check which activity was
 * launched, poll the main looper for async replies and read the server directly.
 */
package com.example.wadi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.widget.EditText;

import backend.BackendStub;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.util.function.BooleanSupplier;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Base of the tests: starts the backend stand-in once, before AppConfig reads wadi.server, unless
 * that property already names a running one.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    static {
        // AppConfig copies wadi.server into its static fields on first load, so the property is
        // set here, in a base-class initializer that runs before any test touches AppConfig.
        if (System.getProperty("wadi.server") == null) {
            try {
                System.setProperty("wadi.server", BackendStub.start(0).url());
            } catch (IOException e) {
                // A static initializer cannot throw a checked exception, so the IOException is
                // wrapped.
                throw new UncheckedIOException(e);
            }
        }
    }

    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Stores the user as a sign in does. */
    static void signIn(String uid) {
        // Writes the row without clearing the table first, unlike a real sign-in.
        new SQLiteHandler(context()).addUser("name", uid + "@wadi.test", uid);
        new SessionManager(context()).setLogin(true);
    }

    /** Signs in through LoginActivity's form, as a user does. */
    static LoginActivity signInOnScreen(String email, String password) {
        LoginActivity activity = Robolectric.setupActivity(LoginActivity.class);
        ((EditText) activity.findViewById(R.id.email)).setText(email);
        ((EditText) activity.findViewById(R.id.password)).setText(password);
        activity.findViewById(R.id.btnLogin).performClick();
        return activity;
    }

    static void assertStarted(Class<? extends Activity> expected, Activity from) {
        // Takes the next started activity from the shadow's queue, so each call consumes one
        // intent.
        assertEquals(expected.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    /** Runs the main looper until the condition holds, as replies arrive from the stand-in. */
    static void waitFor(BooleanSupplier condition) {
        // A ten-second deadline; with the 20 ms sleeps that comes to at most about 500 polls.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            // Runs the tasks posted to the main thread, which is where Volley delivers its
            // replies.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One last check after the deadline, so a condition that became true right at the end
        // still passes.
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** What the stand-in holds now, read past the app. */
    static byte[] get(String path) throws IOException {
        try (InputStream in = new URL(AppConfig.SERVER + path).openStream()) {
            return in.readAllBytes();
        }
    }
}
