/*
 * Sends a click on the WA status button down one of three paths, chosen by the storage permission.
 * When it is granted, the click is counted in InterstitialManager's shared counter, and the saver
 * opens either at once or through WaStatusAdCallback after an interstitial. When it is not
 * granted, either a rationale dialog appears, whose Proceed button requests the permission through
 * WaPermissionDialogListener, or the permission is requested directly. The check, the rationale
 * and the request all use the same API-level choice between READ and WRITE.
 */
package app.listeners;

import android.app.AlertDialog;
import android.os.Build;
import android.view.View;

import ads.InterstitialManager;
import ads.InterstitialShowCoroutine;

import com.syrenix.statussaver.downloadstatus.newstatus.saveit.ui.MainFragment;

/**
 * Opens the WA status saver after a storage permission check, possibly showing an interstitial
 * first.
 */
public final class WaStatusClickListener implements View.OnClickListener {
    public final MainFragment fragment;

    public WaStatusClickListener(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override
    public final void onClick(View view) {
        boolean adShown;
        MainFragment mainFragment = this.fragment;
        int flag = MainFragment.sentinel;
        // API 30 and up checks READ, older versions check WRITE. 0 is
        // PackageManager.PERMISSION_GRANTED.
        if (androidx.core.content.ContextCompat.checkSelfPermission(mainFragment.requireContext(), Build.VERSION.SDK_INT >= 30 ? "android.permission.READ_EXTERNAL_STORAGE" : "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
            androidx.fragment.app.FragmentActivity activity = this.fragment.requireActivity();
            WaStatusAdCallback adCallback = new WaStatusAdCallback(this.fragment, view);
            // The counter is shared with other listeners. For example, two clicks elsewhere make
            // this first click count 3 and show an ad.
            int count = InterstitialManager.clickCount + 1;
            // Only clicks made with the permission granted are counted. A click that ends in a
            // dialog or a request leaves the counter unchanged.
            InterstitialManager.clickCount = count;
            // From the third counted click on, a loaded interstitial is shown first
            if (count < 3 || InterstitialManager.interstitialAd == null) {
                adShown = false;
            } else {
                InterstitialManager.show(activity, adCallback);
                adShown = true;
            }
            // Without an ad the saver opens here. With one, WaStatusAdCallback opens it, so it
            // never opens twice.
            if (!adShown) {
                this.fragment.openWaStatusSaver(view);
                return;
            }
            // Both granted branches end here, so the request code below runs only when the check
            // failed.
            return;
        }
        // When shouldShowRequestPermissionRationale is true, a dialog explains the request before
        // asking.
        if (this.fragment.shouldShowRequestPermissionRationale(Build.VERSION.SDK_INT >= 30 ? "android.permission.READ_EXTERNAL_STORAGE" : "android.permission.WRITE_EXTERNAL_STORAGE")) {
            // The dialog path leaves pendingClickView untouched. WaPermissionDialogListener sets
            // it only when Proceed is tapped, and Cancel has no listener, so it only dismisses.
            new AlertDialog.Builder(this.fragment.requireActivity()).setTitle("Storage Permissions Required").setMessage("Please Grant Storage Permissions in order for this app to read statuses from storage and save them back.").setNegativeButton("cancel", null).setPositiveButton("Proceed", new WaPermissionDialogListener(this.fragment)).show();
            return;
        }
        // Remember the clicked view so it is clicked again once the permission is granted
        this.fragment.pendingClickView = view;
        androidx.activity.result.ActivityResultLauncher launcher = this.fragment.launcher;
        String permission;
        if (Build.VERSION.SDK_INT >= 30) {
            permission = "android.permission.READ_EXTERNAL_STORAGE";
        } else {
            permission = "android.permission.WRITE_EXTERNAL_STORAGE";
        }
        // Requests the same permission that was checked above.
        launcher.launch(permission);
    }
}
