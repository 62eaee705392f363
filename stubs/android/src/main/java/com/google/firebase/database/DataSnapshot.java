/*
 * Stand-in for the Firebase Realtime Database DataSnapshot, written for this project. Holds the
 * JSON value of a node as read from the backend stand-in. getValue() turns it into Java values the
 * way the real client does: a string gives a String, a whole number a Long, another number a
 * Double, true/false a Boolean, an object a Map of its children, an array a List, and an absent
 * node null.
 */
package com.google.firebase.database;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DataSnapshot {

    private final JsonElement value;

    DataSnapshot(JsonElement value) {
        this.value = value == null ? JsonNull.INSTANCE : value;
    }

    /** True when the node at path (keys split by '/') under this one has a value. */
    public boolean hasChild(String path) {
        return !child(path).value.isJsonNull();
    }

    /** The node at path (keys split by '/') under this one; an absent node has a null value. */
    public DataSnapshot child(String path) {
        JsonElement node = value;
        for (String key : path.split("/")) {
            if (key.isEmpty()) {
                continue;
            }
            if (node.isJsonObject()) {
                node = node.getAsJsonObject().get(key);
            } else if (node.isJsonArray() && key.matches("\\d+")
                    && Integer.parseInt(key) < node.getAsJsonArray().size()) {
                node = node.getAsJsonArray().get(Integer.parseInt(key));
            } else {
                node = null;
            }
            if (node == null) {
                node = JsonNull.INSTANCE;
            }
        }
        return new DataSnapshot(node);
    }

    public Object getValue() {
        return toJava(value);
    }

    private static Object toJava(JsonElement element) {
        if (element.isJsonNull()) {
            return null;
        }
        if (element.isJsonObject()) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> entry : ((JsonObject) element).entrySet()) {
                map.put(entry.getKey(), toJava(entry.getValue()));
            }
            return map;
        }
        if (element.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement item : (JsonArray) element) {
                list.add(toJava(item));
            }
            return list;
        }
        JsonPrimitive primitive = (JsonPrimitive) element;
        if (primitive.isBoolean()) {
            return primitive.getAsBoolean();
        }
        if (primitive.isNumber()) {
            String number = primitive.getAsString();
            try {
                return Long.parseLong(number);
            } catch (NumberFormatException e) {
                return primitive.getAsDouble();
            }
        }
        return primitive.getAsString();
    }
}
