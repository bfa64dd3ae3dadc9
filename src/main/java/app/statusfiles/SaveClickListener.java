/*
 * Click handler for a row's download button, which FilesAdapter shows only for live statuses. It
 * forwards the captured status to the callbacks' onSave.
 */
package app.statusfiles;

import android.view.View;

import model.StatusModel;
import kotlin.jvm.internal.Intrinsics;

public final class SaveClickListener implements View.OnClickListener {
    public final FilesAdapter.FileActionCallbacks callBacks;

    public final StatusModel statusModel;

    public SaveClickListener(FilesAdapter.FileActionCallbacks fileActionCallbacks, StatusModel statusModel) {
        this.callBacks = fileActionCallbacks;
        this.statusModel = statusModel;
    }

    @Override
    public final void onClick(View view) {
        FilesAdapter.FileActionCallbacks fileActionCallbacks = this.callBacks;
        StatusModel statusModel = this.statusModel;
        // A null captured value throws here with its name, so onSave never receives null.
        Intrinsics.checkNotNullParameter(fileActionCallbacks, "$callBacks");
        Intrinsics.checkNotNullParameter(statusModel, "$statusModel");
        fileActionCallbacks.onSave(statusModel);
    }
}
