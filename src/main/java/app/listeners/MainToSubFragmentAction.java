/*
 * Navigation action from the main fragment to the sub fragment that carries one boolean,
 * isBusiness, in the bundle built by getArguments. The action id is the same resource for every
 * instance, so equals and hashCode depend only on that flag, and two actions with the same flag
 * compare equal.
 */
package app.listeners;

import android.os.Bundle;

import com.syrenix.statussaver.downloadstatus.newstatus.saveit.R;

public final class MainToSubFragmentAction implements androidx.navigation.NavDirections {
    public final boolean isBusiness;
    public final int actionId;

    /**
     * The no-argument form sets isBusiness to false.
     */
    public MainToSubFragmentAction() {
        this(false);
    }

    public MainToSubFragmentAction(boolean isBusiness) {
        this.isBusiness = isBusiness;
        this.actionId = R.id.action_mainFragment_to_mainSubFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isBusiness", this.isBusiness);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MainToSubFragmentAction)) {
            return false;
        }
        return this.isBusiness == ((MainToSubFragmentAction) obj).isBusiness;
    }

    @Override
    public final int hashCode() {
        // Yields 1 for true and 0 for false, which keeps it consistent with equals.
        boolean value = this.isBusiness;
        if (value) {
            return 1;
        }
        return value ? 1 : 0;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ActionMainFragmentToMainSubFragment(isBusiness=");
        builder.append(this.isBusiness);
        builder.append(')');
        return builder.toString();
    }
}
