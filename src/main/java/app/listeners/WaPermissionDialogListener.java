/*
 * Positive-button handler for the rationale dialog that WaStatusClickListener builds. It reads the
 * fragment's binding and launcher and requests the same storage permission the listener checked.
 */
package app.listeners;

import android.content.DialogInterface;
import android.os.Build;

import app.databinding.BaseMenuBinding;

import com.syrenix.statussaver.downloadstatus.newstatus.saveit.ui.MainFragment;

/**
 * Proceed handler: stores the WA button as pendingClickView before requesting, so a grant replays that
 * button's click.
 */
public final class WaPermissionDialogListener implements DialogInterface.OnClickListener {
    public final MainFragment fragment;

    public WaPermissionDialogListener(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        String permission;
        MainFragment mainFragment = this.fragment;
        BaseMenuBinding baseMenuBinding = mainFragment.binding;
        // A DialogInterface callback carries no clicked view, so the binding's waStatusButton is
        // stored in its place.
        mainFragment.pendingClickView = baseMenuBinding.waStatusButton;
        androidx.activity.result.ActivityResultLauncher launcher = this.fragment.launcher;
        // Same API split as the permission check: READ on 30 and up, WRITE before.
        if (Build.VERSION.SDK_INT >= 30) {
            permission = "android.permission.READ_EXTERNAL_STORAGE";
        } else {
            permission = "android.permission.WRITE_EXTERNAL_STORAGE";
        }
        // The grant or refusal comes back later through the launcher's registered callback, not
        // through this method.
        launcher.launch(permission);
    }
}
