package app.listeners;

import android.content.SharedPreferences;

import b5.e80;

import prefs.AppPrefs;

import com.syrenix.statussaver.downloadstatus.newstatus.saveit.ui.SplashActivity;

/**
 * Reads the remote snapshot on the splash screen and takes the new-version path, reloads the ad
 * ids, or goes straight on.
 */
public final class SplashRemoteConfigListener implements c7.n_2 {
    public final SplashActivity activity;

    public SplashRemoteConfigListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void a(e80 snapshot) {
        // A missing key reads as 0. With nothing stored, 0 equals the default, so no reload
        // happens.
        Integer zero = 0;
        Integer appVersion = (Integer) snapshot.b("app_ver").d(Integer.TYPE);
        // An app_ver above 18 returns early, so the ad version is not checked in that case.
        if (18 < (appVersion != null ? appVersion : zero).intValue()) {
            SplashActivity.onRemoteChange(this.activity);
            SplashActivity.onNewAppVersion(this.activity);
            return;
        }
        Integer adVersion = (Integer) snapshot.b("ad_ver").d(Integer.TYPE);
        int intValue = (adVersion != null ? adVersion : zero).intValue();
        SharedPreferences sharedPreferences = AppPrefs.sharedPreferences;
        // Reload the ad ids only when the remote ad version differs from the stored one
        if (intValue != sharedPreferences.getInt("ad_ver", 0)) {
            SplashActivity.onRemoteChange(this.activity);
            SplashActivity splashActivity = this.activity;
            // AdConfigLoadListener stores the version and proceeds, so this branch must not call
            // proceed itself.
            c7.f_2.a().b().b("ids").a(new AdConfigLoadListener(splashActivity, intValue));
            return;
        }
        SplashActivity.proceed(this.activity);
    }

    /**
     * A failed read still lets the splash continue.
     */
    @Override
    public final void b(c7.a_2 error) {
        SplashActivity.proceed(this.activity);
    }
}
