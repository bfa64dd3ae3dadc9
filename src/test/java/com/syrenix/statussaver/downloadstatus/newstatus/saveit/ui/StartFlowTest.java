/*
 * Robolectric tests of the launch flow. A splash screen sends a user who has not consented to the
 * privacy screen. It reads a remote JSON config from the file named by the system property
 * remote.database.file, stores ad ids according to ad_ver, offers the store when app_ver calls for
 * it, jumps to the main screen when offline, and shows an interstitial before the main screen.
 * Each test sets consent and remote data, builds the splash through splash(), then checks prefs,
 * dialogs, views and the next started activity.
 */
package com.syrenix.statussaver.downloadstatus.newstatus.saveit.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import ads.InterstitialManager;
import com.syrenix.statussaver.downloadstatus.newstatus.saveit.R;
import prefs.AdPrefs;
import prefs.StatusPrefs;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {
    /**
     * Gives remote() a fresh file for each call; the folder and its files are removed after each
     * test.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    Application app;
    SharedPreferences ads;

    @Before
    public void reset() {
        app = RuntimeEnvironment.getApplication();
        // ads is the store that the assertions read ad ids and ad_ver from.
        ads = AdPrefs.sharedPreferences;
        // InterstitialManager keeps its ad and click count in static fields, which outlive a
        // single test. Without this reset, an ad loaded in one test would satisfy another test's
        // assertNotNull.
        InterstitialManager.interstitialAd = null;
        InterstitialManager.clickCount = 0;
    }

    @After
    public void clearRemote() {
        // System properties are shared across the JVM, so without this the next test's splash
        // would read a path set by remote() or by failedRemoteReadGoesOn.
        System.clearProperty("remote.database.file");
    }

    void consent() {
        // A stored PrivacyKey of true is what lets the splash skip the privacy screen; the first
        // test shows the opposite case.
        StatusPrefs.sharedPreferences.edit().putBoolean("PrivacyKey", true).commit();
    }

    void remote(String json) throws Exception {
        File file = tmp.newFile();
        // Single quotes become double quotes so the JSON can sit in Java literals without escapes:
        // {'ad_ver':3} is written to the file as {"ad_ver":3}. An apostrophe inside a value would
        // be turned into a quote as well.
        Files.write(file.toPath(), json.replace('\'', '"').getBytes(StandardCharsets.UTF_8));
        System.setProperty("remote.database.file", file.getPath());
    }

    SplashActivity splash() {
        // setup() takes the activity through create, start and resume. The idle then runs work
        // posted to the main looper, such as the stub ad SDK's initialization and load results, so
        // those results have already arrived when the test asserts.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return splash;
    }

    void assertOpened(Class<? extends Activity> screen) {
        // getNextStartedActivity removes the intent it returns, so consecutive calls walk through
        // the starts in order. When nothing was started it gives null, and the next line fails
        // with a NullPointerException.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
    }

    void assertAdsStarted(SplashActivity splash) {
        // The ad is set once the stub InterstitialAd.load delivers its posted result, which
        // splash() has already run.
        assertNotNull(InterstitialManager.interstitialAd);
        assertEquals(View.VISIBLE, splash.binding.continueApp.getVisibility());
        assertEquals(View.GONE, splash.binding.progressBar.getVisibility());
    }

    @Test
    public void firstRunAsksConsentAndContinueReturnsToSplash() {
        // The manifest's launcher entry must be SplashActivity, so this flow is the real app
        // start.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        // No PrivacyKey is stored yet, so the splash finishes itself and hands off to
        // PrivacyActivity.
        assertTrue(splash().isFinishing());
        assertOpened(PrivacyActivity.class);

        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        // Accepting stores PrivacyKey as true and returns to the splash, which then takes the
        // consented path tested below.
        privacy.binding.continueButton.performClick();
        assertTrue(StatusPrefs.sharedPreferences.getBoolean("PrivacyKey", false));
        assertOpened(SplashActivity.class);
        assertTrue(privacy.isFinishing());
    }

    @Test
    public void newAppVersionResetsIdsAndOffersTheStoreOrLaterThenGoesOn() throws Exception {
        consent();
        // The stored "old" id shows the reset. With app_ver 19 the flow keeps neither it nor the
        // remote id "remote": inter becomes the built-in R.string.admob_inter_id and ad_ver goes
        // back to 0 rather than the remote 7.
        AdPrefs.saveInterId("old");
        remote("{'extra_data':{'app_ver':19,'ad_ver':7},'ids':{'inter':'remote'}}");
        SplashActivity splash = splash();
        assertEquals(app.getString(R.string.admob_inter_id), ads.getString("inter", null));
        assertEquals(0, ads.getInt("ad_ver", 0));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("market://details?id=" + app.getPackageName(),
                shadowOf(app).getNextStartedActivity().getDataString());
        assertAdsStarted(splash);

        // A second splash in the same test sees the same prefs and remote file, so the dialog
        // appears again. Its negative button skips the store, and the flow still goes on to the
        // ads.
        splash = splash();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertAdsStarted(splash);
    }

    @Test
    public void changedAdVersionStoresRemoteIdsThenStartsAds() throws Exception {
        consent();
        // app_ver 18, unlike 19 above, leads to no update dialog. ad_ver 3 differs from the stored
        // default of 0, so the four remote ids are stored.
        remote("{'extra_data':{'app_ver':18,'ad_ver':3},"
                + "'ids':{'app_id':'a','inter':'i','app_open':'o','native_main':'n'}}");
        SplashActivity splash = splash();
        // Joining the four values gives one failure message that shows every stored id, for
        // example "a i null n" when app_open was not stored.
        assertEquals("a i o n", ads.getString("app_id", null) + " " + ads.getString("inter", null)
                + " " + ads.getString("app_open", null) + " " + ads.getString("native_main", null));
        // native_viewer is absent from the remote ids, so it holds the built-in resource value.
        assertEquals(app.getString(R.string.admob_native_ad_viewer), ads.getString("native_viewer", null));
        assertEquals(3, ads.getInt("ad_ver", 0));
        assertAdsStarted(splash);
    }

    @Test
    public void sameAdVersionGoesOnWithoutReadingIds() throws Exception {
        consent();
        // The stored ad_ver equals the remote 3, so the ids block is skipped and inter is never
        // written, even though the remote file carries "i".
        ads.edit().putInt("ad_ver", 3).commit();
        remote("{'extra_data':{'ad_ver':3},'ids':{'inter':'i'}}");
        SplashActivity splash = splash();
        assertFalse(ads.contains("inter"));
        assertAdsStarted(splash);
    }

    @Test
    public void failedRemoteReadGoesOn() {
        consent();
        // Set directly rather than through remote(), which would create the file. The path names a
        // file that does not exist, and the flow must still reach the ad state.
        System.setProperty("remote.database.file", new File(tmp.getRoot(), "missing.json").getPath());
        assertAdsStarted(splash());
    }

    @Test
    public void offlineOpensMainAtOnce() {
        consent();
        // With no active network the splash goes straight to MainActivity without loading an
        // interstitial.
        shadowOf((ConnectivityManager) app.getSystemService(Application.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertTrue(splash().isFinishing());
        assertOpened(MainActivity.class);
        assertNull(InterstitialManager.interstitialAd);
    }

    @Test
    public void continueOpensMainAfterTheLoadedInterstitial() {
        consent();
        SplashActivity splash = splash();
        assertNotNull(InterstitialManager.interstitialAd);
        splash.binding.continueApp.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A plain idle runs only tasks that are already due, and nothing has been started yet.
        assertNull(shadowOf(app).getNextStartedActivity());
        // Moving the paused looper clock 2 s ahead runs the delayed tasks. After that,
        // MainActivity is the next start and the splash is finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertOpened(MainActivity.class);
        assertTrue(splash.isFinishing());
    }
}
