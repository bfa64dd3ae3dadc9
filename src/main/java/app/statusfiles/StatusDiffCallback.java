package app.statusfiles;

import model.StatusModel;
import n8.f_2;

/**
 * b matches items by path alone, while a compares the whole models.
 */
public final class StatusDiffCallback extends androidx.recyclerview.widget.r_2.d_2 {
    @Override
    public final boolean a(Object obj, Object obj2) {
        return f_2.a((StatusModel) obj, (StatusModel) obj2);
    }

    @Override
    public final boolean b(Object obj, Object obj2) {
        return f_2.a(((StatusModel) obj).path, ((StatusModel) obj2).path);
    }
}
