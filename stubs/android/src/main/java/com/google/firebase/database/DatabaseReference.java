/*
 * Stand-in for the Firebase Realtime Database DatabaseReference, written for this project. A
 * reference names one node of the tree by its path ("" is the root, "bookings_live/12" a child).
 * Value listeners added here are served by RealtimePoller: each gets the node's current value once
 * it has been read, then every change, on the main thread, until it is removed.
 */
package com.google.firebase.database;

public class DatabaseReference {

    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    /** The node named key under this one. */
    public DatabaseReference child(String key) {
        return new DatabaseReference(path.isEmpty() ? key : path + "/" + key);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        RealtimePoller.add(path, listener);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        RealtimePoller.remove(path, listener);
    }
}
