/*
 * Stand-in for the host's media store (authority "media"), which Robolectric lacks. A query on an
 * images or video collection puts the pictures or videos under the folder named by the system
 * property "stubs.storage.root" (default: the external storage directory) into an SQLite table
 * with the columns _data and date_modified (seconds), and runs the caller's projection, selection
 * and order on it.
 */
package com.android.providers.media;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.net.URLConnection;

public class MediaProvider extends ContentProvider {
    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Each query builds a new in-memory table from a fresh scan of the folder, unlike the
        // platform media store, which answers from its own index.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE files (_data TEXT, date_modified INTEGER)");
        String root = System.getProperty("stubs.storage.root", Environment.getExternalStorageDirectory().getPath());
        add(db, new File(root), "video".equals(uri.getPathSegments().get(1)) ? "video/" : "image/");
        return db.query("files", projection, selection, selectionArgs, null, null, sortOrder);
    }

    private static void add(SQLiteDatabase db, File dir, String typePrefix) {
        File[] files = dir.listFiles();
        for (int i = 0; files != null && i < files.length; i++) {
            String type = URLConnection.guessContentTypeFromName(files[i].getName());
            if (files[i].isDirectory()) {
                add(db, files[i], typePrefix);
            } else if (type != null && type.startsWith(typePrefix)) {
                db.execSQL("INSERT INTO files VALUES (?, ?)", new Object[]{files[i].getPath(), files[i].lastModified() / 1000});
            }
        }
    }

    @Override
    public String getType(Uri uri) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Throws here, while the platform media store accepts inserts, updates and deletes.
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
