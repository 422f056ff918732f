// Stand-in for the Firebase database client (README).
package com.google.firebase.database;

public class DatabaseReference extends Query {
    DatabaseReference(String path) { super(path, null); }

    /**
     * Appends the path without the checks Firebase performs on it.
     */
    public DatabaseReference child(String path) { return new DatabaseReference(this.path + "/" + path); }
}
