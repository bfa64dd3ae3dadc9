/*
 * Shares a plain-text message made of the app name, a space and a store web link for the installed
 * package, and lets the user pick the receiving app from a chooser titled "Share using".
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.syrenix.statussaver.downloadstatus.newstatus.saveit.R;
import com.syrenix.statussaver.downloadstatus.newstatus.saveit.ui.MainFragment;

public final class ShareAppClickListener implements View.OnClickListener {
    public final MainFragment fragment;

    public ShareAppClickListener(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override
    public final void onClick(View view) {
        MainFragment mainFragment = this.fragment;
        int flag = MainFragment.sentinel;
        Context context = mainFragment.requireContext();
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.TEXT", new StringBuilder(context.getString(R.string.app_name) + " ").append("https://play.google.com/store/apps/details?id=").append(context.getApplicationContext().getPackageName()).toString());
        // createChooser wraps the SEND intent, so the system shows its picker each time instead of
        // using a remembered default app.
        context.startActivity(Intent.createChooser(intent, "Share using"));
    }
}
