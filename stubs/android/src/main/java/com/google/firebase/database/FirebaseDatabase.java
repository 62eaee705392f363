/*
 * Stand-in for the Firebase Realtime Database entry point, written for this project because the
 * real client is not available here. getInstance() gives the one database of the process and
 * getReference() its root. The tree is served by the backend stand-in over HTTP: see
 * RealtimePoller for the URL setting (system property lunapro.firebase_url).
 */
package com.google.firebase.database;

public class FirebaseDatabase {

    private static FirebaseDatabase instance;

    private FirebaseDatabase() {
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference("");
    }
}
