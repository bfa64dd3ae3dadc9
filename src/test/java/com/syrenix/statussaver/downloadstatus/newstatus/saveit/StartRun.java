/*
 * Walks the app's start-up screens by following activity starts, printing each activity's simple
 * class name and the text of every shown, non-empty TextView. Each activity is built from the
 * intent that started it, and the main looper is advanced eleven seconds so delayed work can run.
 * The next recorded start becomes the next activity, for at most four hops.
 */
package com.syrenix.statussaver.downloadstatus.newstatus.saveit;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command (not a test: surefire runs it only when named with -Dtest=StartRun).
 * Launches the launcher activity inside AppClass, follows the activities it opens, and prints
 * each one with its visible texts. -Dstart.consent=true starts as after consent was given.
 */
@RunWith(RobolectricTestRunner.class)
public class StartRun {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        if (Boolean.getBoolean("start.consent")) {
            // Committed before any activity exists, so the launched screens read the consent as
            // already given.
            app.getSharedPreferences("StatusSaverPrefs", 0).edit().putBoolean("PrivacyKey", true).commit();
        }
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        for (int hops = 0; hops < 4 && next != null && next.getComponent() != null; hops++) {
            Activity activity = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
            System.out.println("Activity: " + activity.getClass().getSimpleName());
            print(activity.getWindow().getDecorView());
            next = shadowOf(app).getNextStartedActivity();
        }
    }

    static void print(View view) {
        // A view that is not shown hides its whole subtree, so returning here also skips its
        // children; the walk is depth-first in child order.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
