/*
 * Opens the more-apps link from the string resources in whatever app handles a VIEW intent, using
 * the fragment's context.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.syrenix.statussaver.downloadstatus.newstatus.saveit.R;
import com.syrenix.statussaver.downloadstatus.newstatus.saveit.ui.MainFragment;

public final class MoreAppsClickListener implements View.OnClickListener {
    public final MainFragment fragment;

    public MoreAppsClickListener(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override
    public final void onClick(View view) {
        MainFragment mainFragment = this.fragment;
        int flag = MainFragment.sentinel;
        Context context = mainFragment.requireContext();
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(context.getString(R.string.more_apps_url)));
        // startActivity throws when no app can handle the intent; any exception here is caught and
        // shown as a short toast instead of ending the app.
        try {
            context.startActivity(intent);
        } catch (Exception unused) {
            Toast.makeText(context.getApplicationContext(), context.getString(R.string.unable_to_view_site), Toast.LENGTH_SHORT).show();
        }
    }
}
