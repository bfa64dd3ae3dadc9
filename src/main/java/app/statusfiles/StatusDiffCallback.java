/*
 * DiffUtil rules that let FilesAdapter update rows in place when a new status list is submitted.
 */
package app.statusfiles;

import model.StatusModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * areItemsTheSame matches items by path alone, while areContentsTheSame compares the whole models.
 */
public final class StatusDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        // A changed model at an unchanged path is rebound in place rather than removed and
        // inserted again.
        return Intrinsics.areEqual((StatusModel) oldItem, (StatusModel) newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        return Intrinsics.areEqual(((StatusModel) oldItem).path, ((StatusModel) newItem).path);
    }
}
