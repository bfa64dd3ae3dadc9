// Stand-in for the remote database client's DatabaseError (com.google.firebase.database).
package com.google.firebase.database;

/**
 * Has no code or message, unlike the real class.
 */
public class DatabaseError {
}
