/*
 * Checks the ad flow in the real activities: an interstitial gating the home WA button, the app
 * open ad when MainActivity returns to the foreground, and the native ad in MainActivity's
 * container. InterstitialManager keeps its ad, click count and showing flag in static fields, so
 * they are cleared before each test. screen() reads the nav host's current destination after
 * idling the main looper.
 */
package com.syrenix.statussaver.downloadstatus.newstatus.saveit.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.startup.InitializationProvider;

import ads.InterstitialManager;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.syrenix.statussaver.downloadstatus.newstatus.saveit.R;
import com.syrenix.statussaver.downloadstatus.newstatus.saveit.ads.AppOpenManager;
import prefs.AdPrefs;
import prefs.StatusPrefs;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AdsFlowTest {
    MainActivity main;

    @Before
    public void reset() {
        InterstitialManager.interstitialAd = null;
        InterstitialManager.clickCount = 0;
        InterstitialManager.isShowing = false;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    MainActivity main() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    Fragment screen() {
        idle();
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    void clickWa() {
        ((MainFragment) screen()).binding.waStatusButton.performClick();
    }

    @Test
    public void thirdCountedClickActsAfterTheLoadedInterstitialCloses() {
        // The read permission is granted so a click navigates at once instead of asking for it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE");
        main();
        InterstitialManager.loadAd(main);
        idle();
        InterstitialAd ad = InterstitialManager.interstitialAd;
        assertNotNull(ad);
        clickWa();
        assertTrue(screen() instanceof MainSubFragment);
        main.onBackPressed();
        assertTrue(screen() instanceof MainFragment);

        // The earlier click and the back press count as two, so this is the third counted action:
        // with an ad loaded it shows the ad and holds the navigation back.
        clickWa();
        assertTrue(screen() instanceof MainFragment);
        assertTrue(InterstitialManager.isShowing);
        // Two seconds of looper time let the ad close; only then does the sub screen open, the
        // showing flag clear and a different ad load for next time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(screen() instanceof MainSubFragment);
        assertFalse(InterstitialManager.isShowing);
        assertNotNull(InterstitialManager.interstitialAd);
        assertNotSame(ad, InterstitialManager.interstitialAd);
    }

    @Test
    public void failedInterstitialLoadLeavesNoneAndTheClickActsAtOnce() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE");
        AdPrefs.saveInterId("");
        main();
        InterstitialManager.loadAd(main);
        idle();
        assertNull(InterstitialManager.interstitialAd);
        // Two counted clicks already, so the next is the third; with no ad loaded it navigates at
        // once.
        InterstitialManager.clickCount = 2;
        clickWa();
        assertTrue(screen() instanceof MainSubFragment);
    }

    @Test
    public void appOpenAdShowsOnForegroundStartOfMainNotOfSplash() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A device creates the manifest's startup provider at process start; Robolectric does not.
        ProviderInfo startup = app.getPackageManager().getProviderInfo(
                new ComponentName(app, InitializationProvider.class), PackageManager.GET_META_DATA);
        Robolectric.buildContentProvider(InitializationProvider.class).create(startup);
        StatusPrefs.sharedPreferences.edit().putBoolean("PrivacyKey", true).commit();
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        idle();
        // Application has no getter for its registered lifecycle callbacks, so the list is read by
        // reflection and the AppOpenManager taken from it.
        List<?> callbacks = ReflectionHelpers.getField(app, "mActivityLifecycleCallbacks");
        AppOpenManager manager = (AppOpenManager) callbacks.stream().filter(c -> c instanceof AppOpenManager).findFirst().get();
        AppOpenAd first = manager.appOpenAd;
        assertNotNull(first);

        splash.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Bringing the splash screen back must not show the ad, and the first loaded ad stays
        // unused.
        splash.restart().resume();
        assertFalse(manager.isShowingAd);
        assertSame(first, manager.appOpenAd);

        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        splash.pause().stop().destroy();
        home.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // MainActivity's return to the foreground shows the ad at once; after idling, it has been
        // dismissed and a new ad loaded in its place.
        home.restart();
        assertTrue(manager.isShowingAd);
        idle();
        assertFalse(manager.isShowingAd);
        assertNotNull(manager.appOpenAd);
        assertNotSame(first, manager.appOpenAd);
    }

    @Test
    public void nativeAdFillsTheMainContainerAndAFailedLoadHidesIt() {
        main();
        TextView headline = main.binding.adViewContainer.getChildAt(0).findViewById(R.id.ad_headline);
        // The headline is compared with the main placement's native ad id string, tying the
        // rendered ad to that id; the shimmer is hidden once the ad is in.
        assertEquals(main.getString(R.string.admob_native_ad_id_main), headline.getText().toString());
        assertEquals(View.VISIBLE, main.binding.adViewContainer.getVisibility());
        assertEquals(View.GONE, main.binding.adShimmerContainer.getVisibility());

        // With the stored native id replaced by an empty one, the next activity's load leaves the
        // whole ad container hidden and adds no ad view.
        AdPrefs.saveNativeMainId("");
        main();
        assertEquals(View.GONE, main.binding.adContainer.getVisibility());
        assertEquals(0, main.binding.adViewContainer.getChildCount());
    }
}
