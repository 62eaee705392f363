/*
 * Wraps a profile response: a message string and a UserData object read from the "data" key, which
 * stays null if that key is missing.
 */
package com.lorvera.lunapro.model;

import com.google.gson.annotations.SerializedName;

public class ResponseUserProfile {


    @SerializedName("message")
    public String message;
    @SerializedName("data")
    public UserData userData;


    public String getMessage() {
        return message;
    }

    public UserData getUserData() {
        return userData;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setUserData(UserData userData) {
        this.userData = userData;
    }
}
