/*
 * Handles a permission request result for MainFragment: when the permission is granted, it replays
 * the click stored in pendingClickView so the user's first tap takes effect without a second one.
 */
package app.listeners;

import android.view.View;

import com.syrenix.statussaver.downloadstatus.newstatus.saveit.ui.MainFragment;

public final class PermissionResultCallback implements androidx.activity.result.ActivityResultCallback {
    public final MainFragment fragment;

    public PermissionResultCallback(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        MainFragment mainFragment = this.fragment;
        Boolean isGranted = (Boolean) obj;
        int flag = MainFragment.sentinel;
        if (isGranted.booleanValue()) {
            View view = mainFragment.pendingClickView;
            if (view != null) {
                // The stored view is cleared only after the replayed click and only on grant; a
                // denied result leaves pendingClickView set.
                view.performClick();
                mainFragment.pendingClickView = null;
            }
        }
    }
}
