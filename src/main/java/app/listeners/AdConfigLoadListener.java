/*
 * Reads five ad unit ids from a database snapshot after SplashRemoteConfigListener sees a changed
 * ad version, stores each through AdPrefs, then records that version and lets the splash screen
 * continue. Each id is read, defaulted and saved before the next one, so a missing child only
 * replaces that one id with its bundled string resource. Both the success path and the cancelled
 * path end in SplashActivity.proceed, so the splash flow moves on whether or not the read works.
 */
package app.listeners;

import android.content.SharedPreferences;

import com.google.firebase.database.DataSnapshot;

import prefs.AdPrefs;

import com.syrenix.statussaver.downloadstatus.newstatus.saveit.R;
import com.syrenix.statussaver.downloadstatus.newstatus.saveit.ui.SplashActivity;

public final class AdConfigLoadListener implements com.google.firebase.database.ValueEventListener {
    public final SplashActivity activity;
    public final int adVersion;

    /**
     * adVersion is the remote ad version that triggered this load. It is saved only after a successful
     * read.
     */
    public AdConfigLoadListener(SplashActivity splashActivity, int adVersion) {
        this.activity = splashActivity;
        this.adVersion = adVersion;
    }

    @Override
    public final void onDataChange(DataSnapshot snapshot) {
        // Remote ids fall back to the bundled resources when missing
        String appId = (String) snapshot.child("app_id").getValue(String.class);
        if (appId == null) {
            appId = this.activity.getString(R.string.admob_aplication_id);
        }
        AdPrefs.saveAppId(appId);
        String interstitialId = (String) snapshot.child("inter").getValue(String.class);
        if (interstitialId == null) {
            interstitialId = this.activity.getString(R.string.admob_inter_id);
        }
        AdPrefs.saveInterId(interstitialId);
        String appOpenId = (String) snapshot.child("app_open").getValue(String.class);
        if (appOpenId == null) {
            appOpenId = this.activity.getString(R.string.admob_app_open_id);
        }
        AdPrefs.saveAppOpenId(appOpenId);
        String nativeMainId = (String) snapshot.child("native_main").getValue(String.class);
        if (nativeMainId == null) {
            nativeMainId = this.activity.getString(R.string.admob_native_ad_id_main);
        }
        AdPrefs.saveNativeMainId(nativeMainId);
        String nativeViewerId = (String) snapshot.child("native_viewer").getValue(String.class);
        if (nativeViewerId == null) {
            nativeViewerId = this.activity.getString(R.string.admob_native_ad_viewer);
        }
        AdPrefs.saveNativeViewerId(nativeViewerId);
        // The version is written only here, after every id has been saved, so a cancelled read
        // leaves the old ad_ver in place and the next launch sees the mismatch and reloads again;
        // apply() writes asynchronously, so proceed does not wait for the disk write.
        int version = this.adVersion;
        SharedPreferences sharedPreferences = AdPrefs.sharedPreferences;
        SharedPreferences.Editor edit = sharedPreferences.edit();
        SharedPreferences.Editor putInt = edit.putInt("ad_ver", version);
        putInt.apply();
        SplashActivity.proceed(this.activity);
    }

    @Override
    public final void onCancelled(com.google.firebase.database.DatabaseError error) {
        // A cancelled read saves neither ids nor version, yet the splash still continues with
        // whatever ids AdPrefs already held.
        SplashActivity.proceed(this.activity);
    }
}
