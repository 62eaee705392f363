package com.lorvera.lunapro.model;

/**
 * Client-side only: the id of one selected order, kept as text so the ids can be joined with
 * commas for the request.
 */
public class SelectedIDModel {

    private String id;

    public SelectedIDModel(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
