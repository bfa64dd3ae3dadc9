/*
 * First step of the splash screen's remote check, reading app_ver and ad_ver from a database
 * snapshot, with a missing value counted as 0. A high enough app_ver hands off to the new-version
 * path, and a changed ad_ver starts a second read of the ids node through AdConfigLoadListener.
 * Otherwise the splash proceeds.
 */
package app.listeners;

import android.content.SharedPreferences;

import com.google.firebase.database.DataSnapshot;

import prefs.AdPrefs;

import com.syrenix.statussaver.downloadstatus.newstatus.saveit.ui.SplashActivity;

public final class SplashRemoteConfigListener implements com.google.firebase.database.ValueEventListener {
    public final SplashActivity activity;

    public SplashRemoteConfigListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onDataChange(DataSnapshot snapshot) {
        Integer zero = 0;
        Integer appVersion = (Integer) snapshot.child("app_ver").getValue(Integer.TYPE);
        // Only a remote app_ver above 18 takes this branch; 18 itself or a missing value, read as
        // 0, falls through to the ad check, and in this branch neither proceed nor the ad reload
        // runs.
        if (18 < (appVersion != null ? appVersion : zero).intValue()) {
            SplashActivity.onRemoteChange(this.activity);
            SplashActivity.onNewAppVersion(this.activity);
            return;
        }
        Integer adVersion = (Integer) snapshot.child("ad_ver").getValue(Integer.TYPE);
        int remoteAdVersion = (adVersion != null ? adVersion : zero).intValue();
        SharedPreferences sharedPreferences = AdPrefs.sharedPreferences;
        // Reload the ad ids only when the remote ad version differs from the stored one
        if (remoteAdVersion != sharedPreferences.getInt("ad_ver", 0)) {
            SplashActivity.onRemoteChange(this.activity);
            SplashActivity splashActivity = this.activity;
            com.google.firebase.database.FirebaseDatabase.getInstance().getReference().child("ids").addListenerForSingleValueEvent(new AdConfigLoadListener(splashActivity, remoteAdVersion));
            return;
        }
        SplashActivity.proceed(this.activity);
    }

    @Override
    public final void onCancelled(com.google.firebase.database.DatabaseError error) {
        SplashActivity.proceed(this.activity);
    }
}
