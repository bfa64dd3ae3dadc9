/*
 * Accepts rich content committed by an input method and hands it to the view's receive-content
 * pipeline through ViewCompat.performReceiveContent. The content URI, description, link URI and
 * extras are packed into a ContentInfoCompat whose source is the input method.
 */
package app.input;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

public final class CommitContentDelegate implements InputConnectionCompat.OnCommitContentListener {
    public final View view;

    public CommitContentDelegate(View view) {
        this.view = view;
    }

    @Override
    public final boolean onCommitContent(InputContentInfoCompat request, int flags, Bundle bundle) {
        boolean accepted;
        View view = this.view;
        // On API 25 and higher with the lowest flag bit set, permission on the URI is requested
        // before the content is used, and a failure logs a warning and rejects the content. The
        // extras are copied rather than edited, so the caller's Bundle is left as it was. The
        // platform InputContentInfo is stored under the androidx key, where receivers can retrieve
        // it. Below API 25 the extras pass through as given, possibly null.
        if (Build.VERSION.SDK_INT >= 25 && (flags & 1) != 0) {
            try {
                request.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            InputContentInfo contentInfo = (InputContentInfo) request.unwrap();
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", contentInfo);
        }
        ClipData clipData = new ClipData(request.getDescription(), new ClipData.Item(request.getContentUri()));
        ContentInfoCompat.Builder builder = new ContentInfoCompat.Builder(clipData, ContentInfoCompat.SOURCE_INPUT_METHOD);
        builder.setLinkUri(request.getLinkUri());
        builder.setExtras(bundle);
        // The method reports success only when performReceiveContent returns null.
        if (ViewCompat.performReceiveContent(view, builder.build()) == null) {
            accepted = true;
        } else {
            accepted = false;
        }
        return accepted;
    }
}
