/*
 * Wraps the sub screen's single navigation argument in an immutable field, set directly or read
 * from the destination's Bundle through fromBundle.
 */
package listeners;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * Navigation arguments for the sub screen: isWb is read from the "isBusiness" argument.
 */
public final class MainSubFragmentArgs implements NavArgs {
    public final boolean isWb;

    public MainSubFragmentArgs(boolean isWb) {
        this.isWb = isWb;
    }

    /** Called reflectively by NavArgsLazy. A missing key falls back to false. */
    public static MainSubFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is attached before any read, as Bundle needs for unparcelling; a null
        // bundle is not accepted here.
        bundle.setClassLoader(MainSubFragmentArgs.class.getClassLoader());
        return new MainSubFragmentArgs(bundle.getBoolean("isBusiness", false));
    }
}
