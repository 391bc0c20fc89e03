package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lanrelor.resource.AppConfig;
import com.lanrelor.resource.AppContext;

import java.io.File;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The api stand-in on the app's configured port, fresh for each test, on a fresh install; drives the screens. */
public class StandIn extends ExternalResource {

    /**
     * This field is public so tests can stop the server and try the offline paths.
     */
    public ApiServer server;

    /**
     * Only this screen is resumed. Earlier screens are paused, not destroyed.
     */
    private ActivityController<?> front;

    @Override
    protected void before() throws Throwable {
        // Login state is static and outlives the Application between tests.
        AppContext.isLogin = false;
        AppContext.session = null;
        // Nulls AppConfig's static singleton and prefs so getInstance reads the preferences of
        // this test's application. Without this, a remembered login from an earlier test would
        // carry over.
        for (String name : new String[] {"instance", "prefs"}) {
            Field field = AppConfig.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
        AppConfig.getInstance(RuntimeEnvironment.getApplication());
        // The app is configured for ApiServer.PORT, so the server must listen there.
        server = new ApiServer(new File("stubs/server/data")).start(ApiServer.PORT);
    }

    @Override
    protected void after() {
        // Pauses the front screen before the server stops.
        open(null, null);
        server.stop();
    }

    /** the screen comes to the front; the one before it pauses, what it started is forgotten */
    public <T extends Activity> T open(Class<T> cls, Intent intent) {
        if (front != null) {
            front.pause();
            front = null;
        }
        // Drops started intents that are still pending, so next() cannot pick up one from an
        // earlier screen.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        if (cls == null) {
            return null;
        }
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        front = controller;
        return controller.get();
    }

    /** the screen the activity started */
    public <T extends Activity> T next(Activity from, Class<T> cls) {
        // Throws if the activity started nothing, and fails if it started another class.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return open(cls, intent);
    }

    /** runs the main looper until done holds (a request was answered, a screen changed) */
    public static void runUntil(BooleanSupplier done) {
        // The limit is 10 seconds of wall time. idle runs only the tasks that are due, and the
        // sleep lets request threads progress.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** types each text into the field of the id before it */
    public static void type(Activity a, Object... fields) {
        // Takes pairs of view id and text. An odd count throws on the missing text.
        for (int i = 0; i < fields.length; i += 2) {
            ((EditText) a.findViewById((Integer) fields[i])).setText((String) fields[i + 1]);
        }
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    public static void click(Activity a, int id) {
        View view = a.findViewById(id);
        // A hidden or disabled control fails here instead of silently ignoring the click.
        assertTrue(view.isShown() && view.isEnabled());
        view.performClick();
    }

    /** clicks and waits for the screen's answer: a toast, a new screen or its end */
    public static void submit(Activity a, int id) {
        // Counts the toasts first, so only a new toast counts as an answer. A screen that answers
        // none of the three ways times out.
        int toasts = ShadowToast.shownToastCount();
        click(a, id);
        runUntil(() -> ShadowToast.shownToastCount() > toasts || a.isFinishing()
                || shadowOf(a).peekNextStartedActivity() != null);
    }

    public static void assertToast(String text) {
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    /** the positive button of the dialog on screen */
    public static void confirm() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }
}
