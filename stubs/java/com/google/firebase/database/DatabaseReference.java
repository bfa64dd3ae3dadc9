// Stand-in for the remote database client's DatabaseReference (com.google.firebase.database): a path in the JSON file that the system property "remote.database.file" names.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import org.json.JSONObject;

public class DatabaseReference {
    private static final String FILE_PROPERTY = "remote.database.file";

    private final String[] path;

    DatabaseReference(String[] path) {
        this.path = path;
    }

    /**
     * Accepts any key without checks and as one segment, unlike the real client, which rejects
     * invalid keys and splits slash-separated paths.
     */
    public DatabaseReference child(String key) {
        String[] childPath = Arrays.copyOf(path, path.length + 1);
        childPath[path.length] = key;
        return new DatabaseReference(childPath);
    }

    // The file is read now; the node's snapshot, or the failure to read it, reaches the listener on the main thread.
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        String file = System.getProperty(FILE_PROPERTY);
        if (file == null) {
            DatabaseError error = new DatabaseError();
            main.post(() -> listener.onCancelled(error));
            return;
        }
        Object node;
        try {
            node = new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
        } catch (Exception e) {
            DatabaseError error = new DatabaseError();
            main.post(() -> listener.onCancelled(error));
            return;
        }
        DataSnapshot snapshot = new DataSnapshot(node);
        for (String key : path) snapshot = snapshot.child(key);
        DataSnapshot result = snapshot;
        main.post(() -> listener.onDataChange(result));
    }
}
