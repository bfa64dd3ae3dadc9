/*
 * ViewModelProvider factory that passes an isBusiness flag, a type and the Application to each
 * FilesViewModel it creates.
 */
package app.statusfiles;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class FilesViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;

    public final boolean isBusiness;

    public final int type;

    public FilesViewModelFactory(boolean isBusiness, int type, Application application) {
        this.isBusiness = isBusiness;
        this.type = type;
        this.application = application;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        // Any class FilesViewModel can be assigned to, such as ViewModel itself, gets a new
        // FilesViewModel. Any other class throws ClassCastException.
        if (modelClass.isAssignableFrom(FilesViewModel.class)) {
            return (T) new FilesViewModel(this.isBusiness, this.type, this.application);
        }
        throw new ClassCastException("view model can not be casted to FilesViewModel");
    }

    @Override
    public final ViewModel create(Class modelClass, androidx.lifecycle.viewmodel.CreationExtras extras) {
        // The extras are ignored, and creation goes through the one-argument overload.
        return create(modelClass);
    }
}
