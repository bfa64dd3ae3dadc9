/*
 * Puts type and isBusiness into a new Bundle each time navigation asks for the arguments, and
 * names the action id that leads from the sub screen to the files screen.
 */
package listeners;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.syrenix.statussaver.downloadstatus.newstatus.saveit.R;

/**
 * Navigation action from the sub screen to the files screen, carrying the file type and the
 * isBusiness flag as FilesFragmentArgs reads them.
 */
public final class SubToFilesFragmentAction implements NavDirections {
    public final int type;
    public final boolean isBusiness;

    public SubToFilesFragmentAction(int type, boolean isBusiness) {
        this.type = type;
        this.isBusiness = isBusiness;
    }

    @Override
    public Bundle getArguments() {
        // Because each call builds a new Bundle, a change to one returned bundle does not affect
        // later calls.
        Bundle bundle = new Bundle();
        bundle.putInt("type", this.type);
        bundle.putBoolean("isBusiness", this.isBusiness);
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_mainSubFragment_to_filesFragment;
    }
}
