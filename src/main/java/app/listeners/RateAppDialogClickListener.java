/*
 * Launches the same store listing as the fragment's rate button, but from a dialog button in
 * MainActivity.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.syrenix.statussaver.downloadstatus.newstatus.saveit.ui.MainActivity;

public final class RateAppDialogClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final androidx.appcompat.app.AlertDialog dialog;

    public RateAppDialogClickListener(MainActivity mainActivity, androidx.appcompat.app.AlertDialog dialog) {
        this.activity = mainActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        androidx.appcompat.app.AlertDialog dialog = this.dialog;
        int flag = MainActivity.defaultFlag;
        try {
            mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + mainActivity.getApplicationContext().getPackageName())));
        } catch (Exception unused) {
            Toast.makeText(mainActivity, "Cannot Open PlayStore", Toast.LENGTH_SHORT).show();
        }
        // Sits outside the try, so the dialog closes whether the store opened or the toast was
        // shown.
        dialog.dismiss();
    }
}
