/*
 * Handles the splash screen's continue click: it bumps the shared InterstitialManager click
 * counter, then shows a loaded interstitial and lets SplashProceedCallback open MainActivity when
 * the ad ends. With no ad loaded, it opens MainActivity and finishes the splash at once, so only
 * one of the two paths starts the main screen.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import ads.InterstitialManager;
import ads.InterstitialShowCoroutine;

import com.syrenix.statussaver.downloadstatus.newstatus.saveit.ui.MainActivity;
import com.syrenix.statussaver.downloadstatus.newstatus.saveit.ui.SplashActivity;

public final class SplashAdClickListener implements View.OnClickListener {
    public final SplashActivity activity;

    public SplashAdClickListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onClick(View view) {
        SplashActivity splashActivity = this.activity;
        int flag = SplashActivity.defaultFlag;
        SplashProceedCallback splashProceedCallback = new SplashProceedCallback(splashActivity);
        boolean adShown = true;
        // The counter rises on every click, whether or not an ad is shown.
        int count = InterstitialManager.clickCount + 1;
        InterstitialManager.clickCount = count;
        // The splash screen shows a loaded interstitial on the first click
        if (InterstitialManager.interstitialAd != null) {
            InterstitialManager.show(splashActivity, splashProceedCallback);
        } else {
            adShown = false;
        }
        if (!adShown) {
            splashActivity.startActivity(new Intent(splashActivity, MainActivity.class));
            splashActivity.finish();
        }
    }
}
