/*
 * Closes the main activity when the attached view is clicked, by calling finish() on the
 * MainActivity passed in at construction; nothing else runs.
 */
package app.listeners;

import android.view.View;

import com.syrenix.statussaver.downloadstatus.newstatus.saveit.ui.MainActivity;

public final class ExitMainClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public ExitMainClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        int flag = MainActivity.defaultFlag;
        mainActivity.finish();
    }
}
