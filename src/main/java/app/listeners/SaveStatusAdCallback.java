package app.listeners;

import android.view.View;

import ads.InterstitialManager;

import com.syrenix.statussaver.downloadstatus.newstatus.saveit.ui.MainFragment;

/**
 * Runs after the interstitial and opens the WA saver with the clicked view, as the no-ad path
 * does.
 */
public final class SaveStatusAdCallback implements InterstitialManager.Callback {
    public final MainFragment fragment;
    public final View view;

    public SaveStatusAdCallback(MainFragment mainFragment, View view2) {
        this.fragment = mainFragment;
        this.view = view2;
    }

    @Override
    public final void onAdFinished() {
        MainFragment mainFragment = this.fragment;
        View view2 = this.view;
        int flag = MainFragment.sentinel;
        mainFragment.openWaStatusSaver(view2);
    }
}
