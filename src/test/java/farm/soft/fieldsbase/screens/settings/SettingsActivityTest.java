/*
 * Checks the settings screen opened from the map's navigation drawer: the share-the-app chooser,
 * the way to GPS settings, and recording logs to a cache file that is then shared. Static helpers
 * click views by their visible text and return the activity the click started; they and
 * openSettings are public for use from other test classes. The two log tests each run with their
 * own instrumented packages and wait in real time for the recording thread.
 */
package farm.soft.fieldsbase.screens.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;

import java.io.File;
import java.util.ArrayList;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.log.share.LogSharer;
import app.log.share.LogcatReader;
import farm.soft.fieldsbase.FieldsApp;
import farm.soft.fieldsbase.screens.fieldmeasure.view.FieldMeasureActivity;
import farm.soft.fieldsbase.screens.settings.gpssetting.GpsSettingsActivity;

/** The settings screen from the map's profile menu: share the app, GPS settings, record and send logs. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    /** Clicks the view showing just this text (or the row holding it) in root. */
    public static void click(View root, String text) {
        // findViewsWithText matches any view whose text contains the given text, ignoring case, so
        // the exact-equality check below filters the matches.
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            // Every exact match is clicked; when the label itself is not clickable, its parent is
            // clicked, as the row holding it.
            if (((TextView) view).getText().toString().equals(text)) {
                (view.isClickable() ? view : (View) view.getParent()).performClick();
            }
        }
        // Idling afterwards runs whatever the click posted, including a started activity.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static Intent click(Activity activity, String text) {
        click(activity.getWindow().getDecorView(), text);
        // Returns null when the click started no activity.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Waits, at most 10 s, for what a background task does. */
    private static void waitUpTo10s(BooleanSupplier done) throws InterruptedException {
        // Sleeps in real time because the log file is written by another thread; it returns
        // quietly on timeout and leaves any check to the caller.
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
        }
    }

    public static SettingsActivity openSettings() {
        FieldMeasureActivity map = Robolectric.buildActivity(FieldMeasureActivity.class,
                new Intent(FieldsApp.getInstance(), FieldMeasureActivity.class)).setup().get();
        // Opened without animation so the Settings entry is laid out at once.
        map.binding.drawerLayout.openDrawer(GravityCompat.START, false);
        Intent intent = click(map, "Settings");
        assertEquals(SettingsActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
    }

    @Test
    public void shareAndGpsSettings() {
        SettingsActivity settings = openSettings();
        Intent chooser = click(settings, "Share the app");
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("I measure my fields with Field Measure.", send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(GpsSettingsActivity.class.getName(), click(settings, "GPS settings").getComponent().getClassName());
    }

    /** In a sandbox of its own, as in a new process: LogSharer's file and FileProvider's roots are set once per process. */
    @Test
    @Config(instrumentedPackages = "app.log.share")
    public void recordThenStopLeavesTheLogFileAndSendsIt() throws Exception {
        SettingsActivity settings = openSettings();
        // Starting the recording opens no activity.
        assertNull(click(settings, "Record logs"));
        File log = LogSharer.logFile;
        assertEquals(settings.getCacheDir(), log.getParentFile());
        // Waits until the recorder has written something before stopping it.
        waitUpTo10s(() -> log.length() > 0);
        Intent chooser = click(settings, "Stop and send logs");
        ArrayList<View> button = new ArrayList<>();
        // After stopping, the button reads "Record logs" again, and exactly one view with that
        // text exists.
        settings.getWindow().getDecorView().findViewsWithText(button, "Record logs", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, button.size());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared URI is the provider's cache path followed by the log file's name.
        assertEquals("content://farm.soft.torvavio/cache/" + log.getName(), uri.toString());
        // The \A delimiter makes Scanner return the whole file as one token.
        assertTrue(new Scanner(log).useDelimiter("\\A").next().contains("I/EventLog: ASYNC_TASK_START"));
    }

    /** A logcat that ends by itself ends the recording task, leaving no "null" lines. A sandbox of its own too. */
    @Test
    @Config(instrumentedPackages = {"app.log.share", "app.logging"})
    public void recordingEndsWhenLogcatEnds() throws Exception {
        SettingsActivity settings = openSettings();
        click(settings, "Record logs");
        LogcatReader task = LogSharer.logReaderTask;
        waitUpTo10s(() -> LogSharer.logFile.length() > 0);
        // Destroying the logcat process ends its output, as if logcat had stopped by itself.
        task.process.destroy();
        waitUpTo10s(() -> !task.running);
        assertFalse(task.running);
        // readLine returns null at the end of the stream; no "null\n" in the file shows that value
        // was never written as a line.
        assertFalse(new Scanner(LogSharer.logFile).useDelimiter("\\A").next().contains("null\n"));
        click(settings, "Stop and send logs");
    }
}
