/*
 * Resumption state for FilesViewModel.loadFiles. When the suspended call resumes, invokeSuspend
 * records the resumed value, sets the top bit of label and calls loadFiles again with this same
 * object.
 */
package app.statusfiles;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.syrenix.statussaver.downloadstatus.newstatus.saveit.ui.files.FilesViewModel", f = "FilesViewModel.kt", l = {51}, m = "loadFiles")
public final class LoadFilesContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public FilesViewModel viewModel;
    // The view model whose loadFiles is re-entered.
    public final FilesViewModel owner;

    public Object result;

    public int label;

    public LoadFilesContinuation(FilesViewModel filesViewModel, kotlin.coroutines.Continuation<? super LoadFilesContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.owner = filesViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadFiles(this);
    }
}
