package app.input;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import m0.h0_2;
import app.input.f_2;
import app.input.g_2;

/**
 * Handles content committed by an input method by handing it to the view as a content payload.
 */
public final class CommitContentDelegate implements f_2 {
    public final View view;

    public CommitContentDelegate(View view) {
        this.view = view;
    }

    @Override
    public final boolean a(g_2 request, int flags, Bundle bundle) {
        boolean z;
        View view = this.view;
        // When flag bit 1 is set, permission must be requested first. If that request throws, the
        // commit is refused and false is returned.
        if (Build.VERSION.SDK_INT >= 25 && (flags & 1) != 0) {
            try {
                request.a.d();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            InputContentInfo contentInfo = (InputContentInfo) request.a.b();
            // The caller's bundle is copied rather than modified before the content info is added
            // to it.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", contentInfo);
        }
        ClipData clipData = new ClipData(request.a.a(), new ClipData.Item(request.a.c()));
        m0.c_2.b_2 builder = Build.VERSION.SDK_INT >= 31 ? new m0.c_2.a_2(clipData, 2) : new m0.c_2.c_3(clipData, 2);
        builder.a(request.a.e());
        builder.setExtras(bundle);
        // The method reports success only when h0_2.j returns null.
        if (h0_2.j(view, builder.build()) == null) {
            z = true;
        } else {
            z = false;
        }
        return z;
    }
}
