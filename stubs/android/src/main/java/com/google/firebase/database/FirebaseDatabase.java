/*
 * Stand-in for the Firebase Realtime Database entry point, written for this project because the
 * real client is not available here. getInstance() gives the database of the process (it holds no
 * state) and getReference() its root. The tree is served by the backend stand-in over HTTP: see
 * RealtimePoller for the URL setting (system property lunapro.firebase_url).
 */
package com.google.firebase.database;

public class FirebaseDatabase {

    private FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance() {
        return new FirebaseDatabase();
    }

    public DatabaseReference getReference() {
        return new DatabaseReference("");
    }
}
