package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.syrenix.statussaver.downloadstatus.newstatus.saveit.ui.MainFragment;

/**
 * Opens this app's Play Store page.
 */
public final class RateAppClickListener implements View.OnClickListener {
    public final MainFragment fragment;

    public RateAppClickListener(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override
    public final void onClick(View view) {
        MainFragment mainFragment = this.fragment;
        int flag = MainFragment.sentinel;
        Context context = mainFragment.requireContext();
        try {
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + context.getApplicationContext().getPackageName())));
        } catch (Exception unused) {
            Toast.makeText(context, "Cannot Open PlayStore", Toast.LENGTH_SHORT).show();
        }
    }
}
