// Stand-in for the remote database client's ValueEventListener (com.google.firebase.database).
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
