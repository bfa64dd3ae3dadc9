package app.listeners;

import android.view.View;

import b5.t7_2;

import com.syrenix.statussaver.downloadstatus.newstatus.saveit.ui.MainFragment;

/**
 * Holds no state, so one instance can serve any number of views.
 */
public final class OpenSubFragmentClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int flag = MainFragment.sentinel;
        t7_2.b(view).l(new g1.a_2());
    }
}
