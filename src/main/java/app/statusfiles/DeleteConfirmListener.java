package app.statusfiles;

import android.content.DialogInterface;

import com.syrenix.statussaver.downloadstatus.newstatus.saveit.ui.files.FilesFragment;

import model.StatusModel;
import n8.f_2;

/**
 * Confirming the dialog starts FilesDeleteCoroutine for the chosen item. The button index is
 * ignored, so any button given this listener deletes.
 */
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
        f_2.e(filesFragment, "this$0");
        f_2.e(statusModel, "$statusModel");
        FilesViewModel filesViewModel = filesFragment.viewModel;
        if (filesViewModel != null) {
            a9.f_2.c(y4.a_2.f(filesViewModel), new FilesDeleteCoroutine(statusModel, filesViewModel, null));
        } else {
            f_2.i("viewModel");
            throw null;
        }
    }
}
