package com.lorvera.lunapro.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One order status from "statusList", kept in preferences with Gson. The screens look up a status
 * by id (3, 8) to colour their cancel buttons.
 */
public class ResponseStatusList {

    @SerializedName("id")
    @Expose
    private int id;
    /**
     * Six hex digits without '#', for example "E53935".
     */
    @SerializedName("color")
    @Expose
    private String color;

    public int getId() {
        return id;
    }

    public String getColor() {
        return color;
    }
}
