package com.syrenix.statussaver.downloadstatus.newstatus.saveit.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.navigation.fragment.NavHostFragment;

import ads.InterstitialManager;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.syrenix.statussaver.downloadstatus.newstatus.saveit.AppClass;
import com.syrenix.statussaver.downloadstatus.newstatus.saveit.R;
import com.syrenix.statussaver.downloadstatus.newstatus.saveit.ads.AppOpenManager;
import prefs.AdPrefs;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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

        clickWa();
        assertTrue(screen() instanceof MainFragment);
        assertTrue(InterstitialManager.isShowing);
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
        InterstitialManager.clickCount = 2;
        clickWa();
        assertTrue(screen() instanceof MainSubFragment);
    }

    @Test
    public void appOpenAdShowsOnForegroundStartOfMainNotOfSplash() {
        AppOpenManager manager = new AppOpenManager((AppClass) RuntimeEnvironment.getApplication());
        manager.loadAd();
        idle();
        AppOpenAd first = manager.appOpenAd;
        assertNotNull(first);
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();

        Robolectric.buildActivity(SplashActivity.class).setup();
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        assertFalse(manager.isShowingAd);
        assertSame(first, manager.appOpenAd);

        main();
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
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
        assertEquals(main.getString(R.string.admob_native_ad_id_main), headline.getText().toString());
        assertEquals(View.VISIBLE, main.binding.adViewContainer.getVisibility());
        assertEquals(View.GONE, main.binding.adShimmerContainer.getVisibility());

        AdPrefs.saveNativeMainId("");
        main();
        assertEquals(View.GONE, main.binding.adContainer.getVisibility());
        assertEquals(0, main.binding.adViewContainer.getChildCount());
    }
}
