/*
 * Navigation arguments for the files screen: an int type and an isBusiness flag. They are read
 * from a Bundle and compared by value.
 */
package app.statusfiles;

import android.os.Bundle;

public final class FilesFragmentArgs implements androidx.navigation.NavArgs {

    public final boolean isBusiness;

    public final int type;

    public FilesFragmentArgs() {
        this(0, false);
    }

    /**
     * Here type comes before isBusiness, the reverse of the FilesViewModelFactory constructor.
     */
    public FilesFragmentArgs(int type, boolean isBusiness) {
        this.isBusiness = isBusiness;
        this.type = type;
    }

    public static final FilesFragmentArgs fromBundle(Bundle bundle) {
        int type;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(FilesFragmentArgs.class.getClassLoader());
        // Missing keys fall back to false and 0, so an empty Bundle gives the same result as the
        // no-argument constructor.
        boolean isBusiness = false;
        if (bundle.containsKey("isBusiness")) {
            isBusiness = bundle.getBoolean("isBusiness");
        }
        if (bundle.containsKey("type")) {
            type = bundle.getInt("type");
        } else {
            type = 0;
        }
        return new FilesFragmentArgs(type, isBusiness);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FilesFragmentArgs)) {
            return false;
        }
        FilesFragmentArgs filesFragmentArgs = (FilesFragmentArgs) obj;
        if (this.isBusiness != filesFragmentArgs.isBusiness) {
            return false;
        }
        if (this.type != filesFragmentArgs.type) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        boolean z = this.isBusiness;
        int i = 1;
        if (!z) {
            i = z ? 1 : 0;
        }
        // isBusiness counts as 1 or 0. True with type 2 hashes to 1 * 31 + 2 = 33, and false with
        // type 2 hashes to 2.
        return (i * 31) + this.type;
    }

    @Override
    public final String toString() {
        StringBuilder b = new StringBuilder("FilesFragmentArgs(isBusiness=");
        b.append(this.isBusiness);
        b.append(", type=");
        b.append(this.type);
        b.append(')');
        // For example: FilesFragmentArgs(isBusiness=true, type=2).
        return b.toString();
    }
}
