/*
 * Click handler for a row's repost button that forwards the status captured at bind time to the
 * callbacks' onRepost, where the repost is handled.
 */
package app.statusfiles;

import android.view.View;

import model.StatusModel;
import kotlin.jvm.internal.Intrinsics;

public final class RepostClickListener implements View.OnClickListener {
    public final FilesAdapter.FileActionCallbacks callBacks;

    public final StatusModel statusModel;

    public RepostClickListener(FilesAdapter.FileActionCallbacks fileActionCallbacks, StatusModel statusModel) {
        this.callBacks = fileActionCallbacks;
        this.statusModel = statusModel;
    }

    @Override
    public final void onClick(View view) {
        FilesAdapter.FileActionCallbacks fileActionCallbacks = this.callBacks;
        StatusModel statusModel = this.statusModel;
        // Both captured values are checked, so a null fails here with the parameter named rather
        // than inside onRepost.
        Intrinsics.checkNotNullParameter(fileActionCallbacks, "$callBacks");
        Intrinsics.checkNotNullParameter(statusModel, "$statusModel");
        fileActionCallbacks.onRepost(statusModel);
    }
}
