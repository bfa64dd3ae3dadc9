/*
 * Checks that MainActivity's share, rate, more-apps and privacy buttons each start the right
 * intent, and that a link nothing can open falls back to a toast. click() performs the click,
 * idles the main looper and removes the next recorded start, so each call returns the intent that
 * click produced.
 */
package com.syrenix.statussaver.downloadstatus.newstatus.saveit.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.syrenix.statussaver.downloadstatus.newstatus.saveit.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeMenuLinksTest {
    MainActivity activity;

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    Intent click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void shareRateMoreAppsAndPrivacyStartTheirIntents() {
        String store = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
        Intent chooser = click(R.id.share_app_button);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text is the app name, a space and the store details URL built from the
        // package name.
        assertEquals(activity.getString(R.string.app_name) + " " + store,
                share.getStringExtra(Intent.EXTRA_TEXT));

        assertEquals("market://details?id=" + activity.getPackageName(),
                click(R.id.rate_app_button).getDataString());

        Intent more = click(R.id.more_app_button);
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals(activity.getString(R.string.more_apps_url), more.getDataString());

        Intent policy = click(R.id.privacy_btn);
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals(activity.getString(R.string.policy_url), policy.getDataString());
    }

    @Test
    public void linkNothingCanOpenShowsToast() {
        // With activity checking on, Robolectric throws ActivityNotFoundException when no activity
        // resolves a started intent, which the button turns into the unable-to-view toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        click(R.id.more_app_button);
        assertEquals(activity.getString(R.string.unable_to_view_site), ShadowToast.getTextOfLatestToast());
    }
}
