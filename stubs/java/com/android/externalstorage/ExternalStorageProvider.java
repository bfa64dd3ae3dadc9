/*
 * Stand-in for the host's storage documents provider (authority
 * com.android.externalstorage.documents), which Robolectric lacks. Document "primary:<path>" is
 * the file <path> under the folder named by the system property "stubs.storage.root" (default: the
 * external storage directory). It answers DocumentsContract's document and children queries (plain
 * or under a tree) with id, type, name and last-modified, and opens files.
 */
package com.android.externalstorage;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.provider.DocumentsContract.Document;

import java.io.File;
import java.io.FileNotFoundException;
import java.net.URLConnection;
import java.util.List;

public class ExternalStorageProvider extends ContentProvider {
    private static final String[] COLUMNS = {Document.COLUMN_DOCUMENT_ID, Document.COLUMN_MIME_TYPE,
            Document.COLUMN_DISPLAY_NAME, Document.COLUMN_LAST_MODIFIED};

    @Override
    public boolean onCreate() {
        return true;
    }

    private static File file(String documentId) {
        String root = System.getProperty("stubs.storage.root", Environment.getExternalStorageDirectory().getPath());
        return new File(root, documentId.substring(documentId.indexOf(':') + 1));
    }

    /**
     * A missing document gives an empty cursor here, while the platform's documents provider
     * answers a missing file with a null cursor.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<String> segments = uri.getPathSegments();
        boolean children = "children".equals(segments.get(segments.size() - 1));
        String documentId = segments.get(segments.size() - (children ? 2 : 1));
        File file = file(documentId);
        MatrixCursor cursor = new MatrixCursor(projection != null ? projection : COLUMNS);
        if (children) {
            File[] files = file.listFiles();
            for (int i = 0; files != null && i < files.length; i++) {
                row(cursor, documentId + "/" + files[i].getName(), files[i]);
            }
        } else if (file.exists()) {
            row(cursor, documentId, file);
        }
        return cursor;
    }

    private static void row(MatrixCursor cursor, String documentId, File file) {
        String type = file.isDirectory() ? Document.MIME_TYPE_DIR : URLConnection.guessContentTypeFromName(file.getName());
        cursor.newRow().add(Document.COLUMN_DOCUMENT_ID, documentId)
                .add(Document.COLUMN_MIME_TYPE, type != null ? type : "application/octet-stream")
                .add(Document.COLUMN_DISPLAY_NAME, file.getName())
                .add(Document.COLUMN_LAST_MODIFIED, file.lastModified());
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(file(DocumentsContract.getDocumentId(uri)), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public String getType(Uri uri) {
        // Throws here, unlike the platform's documents provider, whose getType returns the
        // document's MIME type.
        throw new UnsupportedOperationException();
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }
}
