/*
 * Navigates from the main fragment to the licenses fragment through the nav controller found from
 * the clicked view; the action carries no arguments.
 */
package app.listeners;

import android.view.View;

import androidx.navigation.Navigation;

import com.syrenix.statussaver.downloadstatus.newstatus.saveit.ui.MainFragment;

public final class OpenSubFragmentClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int flag = MainFragment.sentinel;
        Navigation.findNavController(view).navigate(new androidx.navigation.ActionOnlyNavDirections(com.syrenix.statussaver.downloadstatus.newstatus.saveit.R.id.action_mainFragment_to_licensesFragment));
    }
}
