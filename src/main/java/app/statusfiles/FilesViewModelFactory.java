package app.statusfiles;

import android.app.Application;

import androidx.lifecycle.j0_2;
import androidx.lifecycle.l0_2;

/**
 * Creates FilesViewModel with the business flag, type and application fixed when the factory is
 * built.
 */
public final class FilesViewModelFactory implements l0_2.b_2 {
    public final Application application;

    public final boolean isBusiness;

    public final int type;

    public FilesViewModelFactory(boolean z, int i, Application application) {
        this.isBusiness = z;
        this.type = i;
        this.application = application;
    }

    @Override
    public final <T extends j0_2> T a(Class<T> cls) {
        // Every class that FilesViewModel can be assigned to gets a new FilesViewModel. Any other
        // class throws.
        if (cls.isAssignableFrom(FilesViewModel.class)) {
            return (T) new FilesViewModel(this.isBusiness, this.type, this.application);
        }
        throw new ClassCastException("view model can not be casted to FilesViewModel");
    }

    /**
     * The extras are ignored.
     */
    @Override
    public final j0_2 b(Class cls, e1.c_2 extras) {
        return a(cls);
    }
}
