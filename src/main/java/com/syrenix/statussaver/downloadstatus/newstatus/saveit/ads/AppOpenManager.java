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

import settings.AdSettings;

import t3.e;
import t3.j_2;

import v3.a_2;

/**
 * Follows the current activity through activity callbacks and shows a held app-open ad from
 * onStart.
 */
public final class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    public final AppClass application;
    public a_2 appOpenAd = null;
    public a_2.a_3 fullScreenCallback;
    public Activity currentActivity;
    public boolean isShowingAd = false;

    public AppOpenManager(AppClass application) {

        this.application = application;
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.A.x.a(this);
    }

    public void loadAd() {
        // While an ad is held, further load requests do nothing.
        if (appOpenAd != null)
            return;

        fullScreenCallback = new a_2.a_3() {
            @Override
            public void j(Object ad) {
                // Storing the result is what lets onStart show it and what makes later loadAd
                // calls return early.
                appOpenAd = (a_2) ad;
            }

            @SuppressWarnings("EmptyMethod")
            @Override
            public void h(j_2 error) {
            }
        };

        e request = new e(new e.a_2());
        if (fullScreenCallback == null) return;
        // The ad unit id from the ad preferences wins over the bundled default.
        a_2.b(application, Objects.requireNonNull(AdSettings.sharedPreferences.getString("app_open",
                AdSettings.app.getString(R.string.admob_app_open_id))), request, fullScreenCallback);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // The splash and privacy screens neither show an ad nor start a load.
        if (!(currentActivity instanceof SplashActivity) && !(currentActivity instanceof PrivacyActivity)) {
            if (!isShowingAd && appOpenAd != null) {
                Log.d("AppOpenManager", "Will show ad.");
                AppOpenAdCallback callback = new AppOpenAdCallback(this);
                final a_2 proxyAd = appOpenAd;
                if (proxyAd != null)
                    proxyAd.c(callback);
                // With no current activity, the held ad stays in appOpenAd for a later start.
                if (currentActivity != null && appOpenAd != null)
                    appOpenAd.d(currentActivity);
            } else {
                Log.d("AppOpenManager", "Can not show ad.");
                // Reached both while an ad is showing and when none is held. loadAd returns at
                // once in the first case if appOpenAd is still set.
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
        // currentActivity tracks whichever activity last started or resumed.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity p0) {

    }

    @Override
    public void onActivityPaused(Activity p0) {

    }
    
    @Override
    public void onActivitySaveInstanceState(Activity p0, Bundle p1) {

    }

    @Override
    public void onActivityDestroyed(Activity p0) {
        // Cleared when any activity is destroyed, even one that is not current. onStart may then
        // skip showing until another activity starts or resumes.
        currentActivity = null;
    }
}
