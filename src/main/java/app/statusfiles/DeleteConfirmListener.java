/*
 * Dialog button handler that deletes one status. It ignores which button was pressed, builds a
 * FilesDeleteCoroutine for the captured status and the fragment's view model, and starts it in the
 * view model's scope.
 */
package app.statusfiles;

import android.content.DialogInterface;

import com.syrenix.statussaver.downloadstatus.newstatus.saveit.ui.files.FilesFragment;

import model.StatusModel;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final FilesFragment fragment;

    public final StatusModel statusModel;

    public DeleteConfirmListener(FilesFragment filesFragment, StatusModel statusModel) {
        this.fragment = filesFragment;
        this.statusModel = statusModel;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        FilesFragment filesFragment = this.fragment;
        StatusModel statusModel = this.statusModel;
        int i2 = FilesFragment.INITIAL_MODE;
        Intrinsics.checkNotNullParameter(filesFragment, "this$0");
        Intrinsics.checkNotNullParameter(statusModel, "$statusModel");
        // The fragment's view model must be set by the time of the click. Otherwise the Kotlin
        // helper throws for the uninitialized viewModel property.
        FilesViewModel filesViewModel = filesFragment.viewModel;
        if (filesViewModel != null) {
            FilesDeleteCoroutine deleteCoroutine = new FilesDeleteCoroutine(statusModel, filesViewModel);
            // Launching in the view model scope keeps the deletion running if the fragment's view
            // is destroyed, and cancels it when the view model is cleared.
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(filesViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> deleteCoroutine.invoke(continuation));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }
}
