// Stand-in for the Firebase database client (README).
package com.google.firebase.database;

public class DatabaseError {
    /**
     * The message here is Object's default toString, not Firebase's error message.
     */
    public DatabaseException toException() { return new DatabaseException(toString()); }
}
