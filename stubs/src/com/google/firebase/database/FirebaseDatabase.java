// Stand-in for the Firebase database client (README).
package com.google.firebase.database;

import org.json.JSONObject;

import java.nio.file.Files;
import java.nio.file.Path;

public class FirebaseDatabase {
    static JSONObject root;

    public static FirebaseDatabase getInstance() {
        try {
            // Reads a local JSON file once, with no server involved. Each call returns a new
            // instance, unlike Firebase's per-app singleton.
            if (root == null) root = new JSONObject(Files.readString(Path.of(System.getProperty("firebase.database", "stubs/database.json"))));
            return new FirebaseDatabase();
        } catch (Exception e) {
            throw new DatabaseException(e.toString());
        }
    }

    public DatabaseReference getReference(String path) { return new DatabaseReference(path); }
}
