package app.statusfiles;

import model.StatusModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * b matches items by path alone, while a compares the whole models.
 */
public final class StatusDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        return Intrinsics.areEqual((StatusModel) obj, (StatusModel) obj2);
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        return Intrinsics.areEqual(((StatusModel) obj).path, ((StatusModel) obj2).path);
    }
}
