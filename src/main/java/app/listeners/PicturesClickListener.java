/*
 * Counts each click in InterstitialManager's shared counter and takes one of two paths. Either the
 * pictures open at once, or the interstitial is shown and PicturesAdCallback opens them when it
 * finishes, so each click opens them once.
 */
package app.listeners;

import android.view.View;

import ads.InterstitialManager;
import ads.InterstitialShowCoroutine;

import com.syrenix.statussaver.downloadstatus.newstatus.saveit.ui.MainSubFragment;

/**
 * Opens recent pictures, showing an interstitial first from the third counted click on.
 */
public final class PicturesClickListener implements View.OnClickListener {
    public final MainSubFragment fragment;

    public PicturesClickListener(MainSubFragment mainSubFragment) {
        this.fragment = mainSubFragment;
    }

    @Override
    public final void onClick(View view) {
        MainSubFragment mainSubFragment = this.fragment;
        int flag = MainSubFragment.sentinel;
        androidx.fragment.app.FragmentActivity activity = mainSubFragment.requireActivity();
        // The callback is built on every click, but only the ad branch passes it on.
        PicturesAdCallback adCallback = new PicturesAdCallback(mainSubFragment, view);
        // Starts true and is cleared only on the no-ad branch. On the ad path the callback opens
        // the pictures instead.
        boolean adShown = true;
        // The counter is shared with other listeners, so earlier clicks elsewhere also count
        // toward 3.
        int count = InterstitialManager.clickCount + 1;
        // The count rises before the ad check, so clicks with no loaded ad still count. For
        // example, counts 3 and 4 with no ad open the pictures at once, and the next click, count
        // 5, shows the ad if one has loaded by then.
        InterstitialManager.clickCount = count;
        // From the third counted click on, a loaded interstitial is shown first
        if (count < 3 || InterstitialManager.interstitialAd == null) {
            adShown = false;
        } else {
            InterstitialManager.show(activity, adCallback);
        }
        if (!adShown) {
            this.fragment.openRecentPictures(view);
        }
    }
}
