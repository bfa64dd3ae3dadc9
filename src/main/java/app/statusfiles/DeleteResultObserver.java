/*
 * Turns each delete outcome published by the view model into a one-off message for the user.
 */
package app.statusfiles;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.syrenix.statussaver.downloadstatus.newstatus.saveit.ui.files.FilesFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Any non-null result shows a short toast with the outcome and then calls deleteResult.setValue(null). A
 * null result is ignored.
 */
public final class DeleteResultObserver implements Observer {
    /**
     * The fragment's context shows the toast, and its view model holds deleteResult.
     */
    public final FilesFragment fragment;

    public DeleteResultObserver(FilesFragment filesFragment) {
        this.fragment = filesFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        FilesFragment filesFragment = this.fragment;
        Boolean bool = (Boolean) obj;
        int i = FilesFragment.INITIAL_MODE;
        Intrinsics.checkNotNullParameter(filesFragment, "this$0");
        if (bool != null) {
            bool.booleanValue();
            if (bool.booleanValue()) {
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached when the result arrives.
                Toast.makeText(filesFragment.requireContext(), "Status deleted Successfully", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(filesFragment.requireContext(), "Status delete Failed", Toast.LENGTH_SHORT).show();
            }
            FilesViewModel filesViewModel = filesFragment.viewModel;
            if (filesViewModel != null) {
                // Clearing the value right after the toast makes it act as a single event. The
                // null notification that follows is skipped by the null check, so the same outcome
                // is not shown twice.
                filesViewModel.deleteResult.setValue(null);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
        }
    }
}
