package app.listeners;

import android.view.View;

import ads.InterstitialManager;

import com.syrenix.statussaver.downloadstatus.newstatus.saveit.ui.MainFragment;

/**
 * Runs after the interstitial and opens the WB saver with the clicked view, as the no-ad path
 * does.
 */
public final class ShareStatusAdCallback implements InterstitialManager.Callback {
    public final MainFragment fragment;
    public final View view;

    public ShareStatusAdCallback(MainFragment mainFragment, View view2) {
        this.fragment = mainFragment;
        this.view = view2;
    }

    @Override
    public final void onAdFinished() {
        MainFragment mainFragment = this.fragment;
        View view2 = this.view;
        int flag = MainFragment.sentinel;
        mainFragment.openWbStatusSaver(view2);
    }
}
