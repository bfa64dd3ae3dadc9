/*
 * Shows an app open ad when the process returns to the foreground, if one is held. The constructor
 * subscribes to the activity callbacks and to the process lifecycle. The activity callbacks keep
 * currentActivity pointing at the latest started or resumed activity. The process lifecycle's
 * ON_START calls onStart, which shows a held ad on currentActivity. If no ad is held, onStart asks
 * loadAd to fetch one for the next foreground. The splash and privacy screens are skipped.
 */
package com.syrenix.statussaver.downloadstatus.newstatus.saveit.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.syrenix.statussaver.downloadstatus.newstatus.saveit.AppClass;
import com.syrenix.statussaver.downloadstatus.newstatus.saveit.R;
import com.syrenix.statussaver.downloadstatus.newstatus.saveit.ui.PrivacyActivity;
import com.syrenix.statussaver.downloadstatus.newstatus.saveit.ui.SplashActivity;

import java.util.Objects;

import ads.AppOpenAdCallback;

import prefs.AdPrefs;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    public final AppClass application;
    public AppOpenAd appOpenAd = null;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public Activity currentActivity;
    public boolean isShowingAd = false;

    public AppOpenManager(AppClass application) {

        this.application = application;
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public void loadAd() {
        // Only one ad is held at a time; while appOpenAd is set, no new request is made.
        if (appOpenAd != null)
            return;

        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                appOpenAd = ad;
            }

            // Failures are ignored, so appOpenAd stays null and the next foreground start asks
            // again.
            @SuppressWarnings("EmptyMethod")
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
            }
        };

        // AdPrefs.sharedPreferences and AdPrefs.app must already be set, as AppClass.onCreate
        // does. requireNonNull throws if the preference lookup yields null.
        AdRequest request = new AdRequest.Builder().build();
        if (loadCallback == null) return;
        // The ad unit id from the ad preferences wins over the bundled default.
        AppOpenAd.load(application, Objects.requireNonNull(AdPrefs.sharedPreferences.getString("app_open",
                AdPrefs.app.getString(R.string.admob_app_open_id))), request, loadCallback);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // A foreground start while the splash or privacy activity is current neither shows nor
        // loads an ad.
        if (!(currentActivity instanceof SplashActivity) && !(currentActivity instanceof PrivacyActivity)) {
            if (!isShowingAd && appOpenAd != null) {
                Log.d("AppOpenManager", "Will show ad.");
                // The full-screen callback is attached before show so that it receives the ad's
                // events.
                AppOpenAdCallback callback = new AppOpenAdCallback(this);
                final AppOpenAd proxyAd = appOpenAd;
                if (proxyAd != null)
                    proxyAd.setFullScreenContentCallback(callback);
                // currentActivity becomes null after any activity is destroyed and stays null
                // until another starts; while it is null, the ad is not shown.
                if (currentActivity != null && appOpenAd != null)
                    appOpenAd.show(currentActivity);
            } else {
                Log.d("AppOpenManager", "Can not show ad.");
                loadAd();
            }
        }
        Log.d("AppOpenManager", "onStart");
    }


    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Set on both start and resume so that the tracked activity is the one in front.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }
    
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        currentActivity = null;
    }
}
