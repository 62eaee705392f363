package com.lorvera.lunapro.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One client from "client_list". Serializable because it travels to the client detail screen as
 * the Intent extra "ClientData".
 */
public class ClientModel implements Serializable {

    @SerializedName("client_id")
    @Expose
    private int clientId;
    @SerializedName("first_name")
    @Expose
    private String firstName;
    @SerializedName("last_name")
    @Expose
    private String lastName;
    /**
     * Currency code such as "EUR". Must be sent, because callers compare it without a null check.
     */
    @SerializedName("currency_type")
    @Expose
    private String currencytype;
    /**
     * Number of orders of the client.
     */
    @SerializedName("qty")
    @Expose
    private int qty;
    /**
     * Total amount of the client's orders.
     */
    @SerializedName("total")
    @Expose
    private float total;
    /**
     * May be null; the row then keeps its default picture.
     */
    @SerializedName("profile_pic")
    @Expose
    private String profilePic;

    /**
     * Client-side only: shows the row's loading spinner while the next page loads. transient, so
     * Gson neither reads it from the server's JSON nor writes it.
     */
    private transient boolean isShow;

    public int getClientId() {
        return clientId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getCurrencytype() {
        return currencytype;
    }

    public int getQty() {
        return qty;
    }

    public float getTotal() {
        return total;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }
}
