// Stand-in for the Firebase database client (README).
package com.google.firebase.database;

import com.google.gson.Gson;

import org.json.JSONObject;

public class DataSnapshot {
    private final DatabaseReference ref;
    final Object value;

    DataSnapshot(DatabaseReference ref) {
        Object node = FirebaseDatabase.root;
        for (String key : ref.path.split("/")) node = node instanceof JSONObject ? ((JSONObject) node).opt(key) : null;
        this.ref = ref;
        value = node;
    }

    public String getKey() { return ref.path.substring(ref.path.lastIndexOf('/') + 1); }

    public DatabaseReference getRef() { return ref; }

    public DataSnapshot child(String path) { return new DataSnapshot(ref.child(path)); }

    /**
     * Uses Gson for objects and a plain cast for leaf values, where Firebase converts both through
     * its own mapper.
     */
    public <T> T getValue(Class<T> type) {
        return value instanceof JSONObject ? new Gson().fromJson(value.toString(), type) : type.cast(value);
    }
}
