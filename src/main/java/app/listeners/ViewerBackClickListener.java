/*
 * Makes the on-screen back control act like the system back key by calling
 * ViewerActivity.onBackPressed, so any back handling the activity defines also runs for this
 * button.
 */
package app.listeners;

import android.view.View;

import com.syrenix.statussaver.downloadstatus.newstatus.saveit.ui.ViewerActivity;

public final class ViewerBackClickListener implements View.OnClickListener {
    public final ViewerActivity activity;

    public ViewerBackClickListener(ViewerActivity viewerActivity) {
        this.activity = viewerActivity;
    }

    @Override
    public final void onClick(View view) {
        ViewerActivity viewerActivity = this.activity;
        int flag = ViewerActivity.defaultFlag;
        viewerActivity.onBackPressed();
    }
}
