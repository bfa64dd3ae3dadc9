/*
 * Counts each click in InterstitialManager's shared counter, then opens recent videos either at
 * once or inside a lambda Callback that runs after the interstitial finishes.
 */
package listeners;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import ads.InterstitialManager;

import com.syrenix.statussaver.downloadstatus.newstatus.saveit.ui.MainSubFragment;

/**
 * Opens recent videos, showing an interstitial first from the third counted click on, as
 * PicturesClickListener does for pictures.
 */
public final class VideosClickListener implements View.OnClickListener {
    public final MainSubFragment fragment;

    public VideosClickListener(MainSubFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        FragmentActivity activity = this.fragment.requireActivity();
        // The counter is shared with the other counted clicks.
        int count = InterstitialManager.clickCount + 1;
        InterstitialManager.clickCount = count;
        // For example, a third counted click with no ad loaded opens the videos at once. The count
        // keeps rising, so the next click after an ad loads shows that ad.
        if (count < 3 || InterstitialManager.interstitialAd == null) {
            this.fragment.openRecentVideos(view);
        } else {
            // The videos open once the ad closes.
            InterstitialManager.show(activity, () -> this.fragment.openRecentVideos(view));
        }
    }
}
