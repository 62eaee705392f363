/*
 * Stand-in for the Firebase Realtime Database DataSnapshot, written for this project. Holds the
 * JSON value of a node as read from the backend stand-in. getValue() gives a string leaf as a
 * String and an absent node as null (anything else comes as its JSON element).
 */
package com.google.firebase.database;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;

public class DataSnapshot {

    private final JsonElement value;

    DataSnapshot(JsonElement value) {
        this.value = value == null ? JsonNull.INSTANCE : value;
    }

    /** True when the child named key has a value. */
    public boolean hasChild(String key) {
        return !child(key).value.isJsonNull();
    }

    /** The child named key; an absent child has a null value. */
    public DataSnapshot child(String key) {
        return new DataSnapshot(value.isJsonObject() ? value.getAsJsonObject().get(key) : null);
    }

    public Object getValue() {
        if (value.isJsonNull()) {
            return null;
        }
        return value.isJsonPrimitive() && value.getAsJsonPrimitive().isString() ? value.getAsString() : value;
    }
}
