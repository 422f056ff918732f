// Stand-in for the Firebase database client (README): events come as a listener is added.
package com.google.firebase.database;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class Query {
    final String path;
    private final String orderBy;

    Query(String path, String orderBy) {
        this.path = path;
        this.orderBy = orderBy;
    }

    public Query orderByChild(String key) { return new Query(path, key); }

    /**
     * Every current child is delivered at once, on the calling thread, and no later changes
     * follow. Firebase delivers events asynchronously and keeps listening.
     */
    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        DataSnapshot node = new DataSnapshot(new DatabaseReference(path));
        List<DataSnapshot> children = new ArrayList<>();
        if (node.value instanceof JSONObject) ((JSONObject) node.value).keys().forEachRemaining(key -> children.add(node.child(key)));
        children.sort(this::compare);
        for (int i = 0; i < children.size(); i++) listener.onChildAdded(children.get(i), i == 0 ? null : children.get(i - 1).getKey());
        return listener;
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        // Called once, at once and on the calling thread; Firebase delivers this asynchronously
        // and calls again on every change.
        listener.onDataChange(new DataSnapshot(new DatabaseReference(path)));
        return listener;
    }

    /**
     * Empty body: nothing is registered, so there is nothing to remove.
     */
    public void removeEventListener(ChildEventListener listener) {}

    public void removeEventListener(ValueEventListener listener) {}

    private int compare(DataSnapshot a, DataSnapshot b) {
        Object x = orderBy == null ? null : a.child(orderBy).value, y = orderBy == null ? null : b.child(orderBy).value;
        int order = rank(x) != rank(y) ? rank(x) - rank(y) : x instanceof Number ? Double.compare(((Number) x).doubleValue(), ((Number) y).doubleValue())
                : x instanceof String ? ((String) x).compareTo((String) y) : 0;
        return order != 0 ? order : a.getKey().compareTo(b.getKey());
    }

    private static int rank(Object value) {
        return value == null ? 0 : value instanceof Boolean ? ((Boolean) value ? 2 : 1) : value instanceof Number ? 3 : value instanceof String ? 4 : 5;
    }
}
