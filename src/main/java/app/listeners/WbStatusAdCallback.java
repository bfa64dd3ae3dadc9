/*
 * Opens the WB status saver only once InterstitialManager reports the ad finished, using the
 * fragment and the exact view captured when WbStatusClickListener handled the click.
 */
package app.listeners;

import android.view.View;

import ads.InterstitialManager;

import com.syrenix.statussaver.downloadstatus.newstatus.saveit.ui.MainFragment;

/**
 * Runs after the interstitial and opens the WB saver with the clicked view, as the no-ad path
 * does.
 */
public final class WbStatusAdCallback implements InterstitialManager.Callback {
    public final MainFragment fragment;
    public final View view;

    public WbStatusAdCallback(MainFragment mainFragment, View view) {
        this.fragment = mainFragment;
        this.view = view;
    }

    @Override
    public final void onAdFinished() {
        MainFragment mainFragment = this.fragment;
        View view = this.view;
        int flag = MainFragment.sentinel;
        // The view is the one clicked earlier, not one looked up at this point.
        mainFragment.openWbStatusSaver(view);
    }
}
