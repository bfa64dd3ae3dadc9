package app.listeners;

import android.content.SharedPreferences;

import b5.e80;

import prefs.AppPrefs;

import com.syrenix.statussaver.downloadstatus.newstatus.saveit.R;
import com.syrenix.statussaver.downloadstatus.newstatus.saveit.ui.SplashActivity;

/**
 * Stores the ad unit ids from the remote "ids" node, records the ad version, then lets the splash
 * proceed.
 */
public final class AdConfigLoadListener implements c7.n_2 {
    public final SplashActivity activity;
    public final int adVersion;

    /**
     * i is the remote ad version that triggered this load. It is saved only after a successful
     * read.
     */
    public AdConfigLoadListener(SplashActivity splashActivity, int i) {
        this.activity = splashActivity;
        this.adVersion = i;
    }

    @Override
    public final void a(e80 snapshot) {
        // Remote ids fall back to the bundled resources when missing
        String appId = (String) snapshot.b("app_id").d(String.class);
        if (appId == null) {
            appId = this.activity.getString(R.string.admob_aplication_id);
        }
        AppPrefs.setAppId(appId);
        String interstitialId = (String) snapshot.b("inter").d(String.class);
        if (interstitialId == null) {
            interstitialId = this.activity.getString(R.string.admob_inter_id);
        }
        AppPrefs.setInterstitialId(interstitialId);
        String appOpenId = (String) snapshot.b("app_open").d(String.class);
        if (appOpenId == null) {
            appOpenId = this.activity.getString(R.string.admob_app_open_id);
        }
        AppPrefs.setAppOpenId(appOpenId);
        String nativeMainId = (String) snapshot.b("native_main").d(String.class);
        if (nativeMainId == null) {
            nativeMainId = this.activity.getString(R.string.admob_native_ad_id_main);
        }
        AppPrefs.setNativeMainId(nativeMainId);
        String nativeViewerId = (String) snapshot.b("native_viewer").d(String.class);
        if (nativeViewerId == null) {
            nativeViewerId = this.activity.getString(R.string.admob_native_ad_viewer);
        }
        AppPrefs.setNativeViewerId(nativeViewerId);
        // The version is written after all ids. A failed read leaves the old version, so the next
        // comparison still differs and the load is retried.
        int version = this.adVersion;
        SharedPreferences sharedPreferences = AppPrefs.sharedPreferences;
        SharedPreferences.Editor edit = sharedPreferences.edit();
        SharedPreferences.Editor putInt = edit.putInt("ad_ver", version);
        putInt.apply();
        SplashActivity.proceed(this.activity);
    }

    /**
     * On failure the stored ids and version stay as they were, and the splash still continues.
     */
    @Override
    public final void b(c7.a_2 error) {
        SplashActivity.proceed(this.activity);
    }
}
