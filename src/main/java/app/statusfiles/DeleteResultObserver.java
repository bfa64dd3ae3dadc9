package app.statusfiles;

import android.widget.Toast;

import androidx.lifecycle.v_2;

import com.syrenix.statussaver.downloadstatus.newstatus.saveit.ui.files.FilesFragment;

import n8.f_2;

/**
 * Any non-null result shows a short toast with the outcome and then calls deleteResult.i(null). A
 * null result is ignored.
 */
public final class DeleteResultObserver implements v_2 {
    public final FilesFragment fragment;

    public DeleteResultObserver(FilesFragment filesFragment) {
        this.fragment = filesFragment;
    }

    @Override
    public final void a(Object obj) {
        FilesFragment filesFragment = this.fragment;
        Boolean bool = (Boolean) obj;
        int i = FilesFragment.INITIAL_MODE;
        f_2.e(filesFragment, "this$0");
        if (bool != null) {
            bool.booleanValue();
            if (bool.booleanValue()) {
                Toast.makeText(com.syrenix.statussaver.downloadstatus.newstatus.saveit.R(), "Status deleted Successfully", 0).show();
            } else {
                Toast.makeText(com.syrenix.statussaver.downloadstatus.newstatus.saveit.R(), "Status delete Failed", 0).show();
            }
            FilesViewModel filesViewModel = filesFragment.viewModel;
            if (filesViewModel != null) {
                filesViewModel.deleteResult.i(null);
            } else {
                f_2.i("viewModel");
                throw null;
            }
        }
    }
}
