/*
 * Holds the fragment and the clicked view from PicturesClickListener until InterstitialManager
 * fires the Callback, then opens recent pictures with them.
 */
package app.listeners;

import android.view.View;

import ads.InterstitialManager;

import com.syrenix.statussaver.downloadstatus.newstatus.saveit.ui.MainSubFragment;

/**
 * Runs after the interstitial and opens recent pictures with the clicked view, as the no-ad path
 * does.
 */
public final class PicturesAdCallback implements InterstitialManager.Callback {
    public final MainSubFragment fragment;
    public final View view;

    public PicturesAdCallback(MainSubFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void onAdFinished() {
        // PicturesClickListener passes this callback only to show, so it runs only on the ad path.
        this.fragment.openRecentPictures(view);
    }
}
