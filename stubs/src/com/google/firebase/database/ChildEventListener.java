// Stand-in for the Firebase database client (README).
package com.google.firebase.database;

/**
 * Declares only onChildAdded; Firebase's interface also has changed, removed, moved and cancelled
 * callbacks.
 */
public interface ChildEventListener {
    void onChildAdded(DataSnapshot snapshot, String previousChildName);
}
