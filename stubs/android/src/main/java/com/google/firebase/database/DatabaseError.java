/*
 * Stand-in for the Firebase Realtime Database DatabaseError, written for this project. Says why a
 * node could not be read (the HTTP status or the I/O failure).
 */
package com.google.firebase.database;

public class DatabaseError {

    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
