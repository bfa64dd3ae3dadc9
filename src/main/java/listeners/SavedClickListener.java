/*
 * Forwards every click straight to the fragment's openSavedStatuses with the clicked view, leaving
 * InterstitialManager's counter untouched.
 */
package listeners;

import android.view.View;

import com.syrenix.statussaver.downloadstatus.newstatus.saveit.ui.MainSubFragment;

/**
 * The sub screen's saved button: opens the saved statuses at once, with no interstitial.
 */
public final class SavedClickListener implements View.OnClickListener {
    public final int type;
    public final MainSubFragment fragment;

    public SavedClickListener(int type, MainSubFragment fragment) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Unlike the pictures and videos listeners, this counts no click, so opening saved
        // statuses never moves the interstitial counter forward.
        this.fragment.openSavedStatuses(view);
    }
}
