/*
 * Called by InterstitialManager when the interstitial shown from the splash screen is done; it
 * opens MainActivity and finishes SplashActivity, so the splash screen does not stay on the back
 * stack.
 */
package app.listeners;

import android.content.Intent;

import ads.InterstitialManager;

import com.syrenix.statussaver.downloadstatus.newstatus.saveit.ui.MainActivity;
import com.syrenix.statussaver.downloadstatus.newstatus.saveit.ui.SplashActivity;

public final class SplashProceedCallback implements InterstitialManager.Callback {
    public final SplashActivity activity;

    public SplashProceedCallback(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onAdFinished() {
        SplashActivity splashActivity = this.activity;
        int flag = SplashActivity.defaultFlag;
        splashActivity.startActivity(new Intent(splashActivity, MainActivity.class));
        splashActivity.finish();
    }
}
