/*
 * Stand-in for the Firebase Realtime Database ValueEventListener, written for this project.
 * onDataChange receives the whole value of the watched node; onCancelled is called once when the
 * node cannot be read (server unreachable or answering with an error status).
 */
package com.google.firebase.database;

public interface ValueEventListener {

    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
