/*
 * Opens the system folder picker so the user can grant access to the status folder, starting it at
 * that folder on primary storage. The result comes back to the fragment under request code 999.
 */
package app.statusfiles;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.util.Log;
import android.view.View;

import com.syrenix.statussaver.downloadstatus.newstatus.saveit.ui.files.FilesFragment;

import kotlin.jvm.internal.Intrinsics;

public final class OpenDocumentTreeClickListener implements View.OnClickListener {
    public final FilesFragment fragment;

    public OpenDocumentTreeClickListener(FilesFragment filesFragment) {
        this.fragment = filesFragment;
    }

    @Override
    public final void onClick(View view) {
        FilesFragment filesFragment = this.fragment;
        int i = FilesFragment.INITIAL_MODE;
        Intrinsics.checkNotNullParameter(filesFragment, "this$0");
        // Below API 26 the click does nothing, since the initial-location extra it relies on
        // exists only from that level.
        if (Build.VERSION.SDK_INT >= 26) {
            StringBuilder b = new StringBuilder("primary:");
            // isWhatsAppBusiness picks one of the two status folder paths. The "primary:" prefix
            // makes the result a document id on primary storage for the external storage provider.
            b.append(filesFragment.isWhatsAppBusiness ? "Android/media/com.whatsapp.w4b/WhatsApp Business/Media/.Statuses" : "Android/media/com.whatsapp/WhatsApp/Media/.Statuses");
            Uri buildDocumentUri = DocumentsContract.buildDocumentUri("com.android.externalstorage.documents", b.toString());
            Log.d("FilesFragment", "initialuri: " + buildDocumentUri);
            Intrinsics.checkNotNullExpressionValue(buildDocumentUri, "initialUri");
            Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
            intent.putExtra("android.provider.extra.INITIAL_URI", buildDocumentUri);
            filesFragment.startActivityForResult(intent, 999);
        }
    }
}
