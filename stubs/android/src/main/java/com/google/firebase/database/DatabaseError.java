/*
 * Stand-in for the Firebase Realtime Database DatabaseError, written for this project: handed to
 * onCancelled when a node could not be read.
 */
package com.google.firebase.database;

public class DatabaseError {

    DatabaseError() {
    }
}
