package app.statusfiles;

/**
 * Holds the state needed to resume FilesViewModel.loadFiles after it suspends.
 */
@h8.e(c = "com.syrenix.statussaver.downloadstatus.newstatus.saveit.ui.files.FilesViewModel", f = "FilesViewModel.kt", l = {51}, m = "loadFiles")
public final class LoadFilesContinuation extends h8.c_2 {

    public FilesViewModel viewModel;
    public final FilesViewModel owner;

    public Object result;

    public int label;

    public LoadFilesContinuation(FilesViewModel filesViewModel, f8.d_2<? super LoadFilesContinuation> continuation) {
        super((f8.d_2) continuation);
        this.owner = filesViewModel;
    }

    @Override
    public final Object g(Object obj) {
        this.result = obj;
        // Setting the top bit of label tells loadFiles that it is resuming this continuation, not
        // starting a new call.
        this.label |= Integer.MIN_VALUE;
        return FilesViewModel.loadFiles(this.owner, this);
    }
}
