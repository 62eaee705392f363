/*
 * Gson-mapped entry line: id, title, price, quantity and an expiry date kept as an unparsed
 * string.
 */
package com.lorvera.lunapro.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseEntryDetail {
    @SerializedName("entry_id")
    @Expose
    public int entryId;
    @SerializedName("entry_title")
    @Expose
    public String entryTitle;
    /**
     * entryPrice is a float and entryQty an int; no total is computed here, so a caller
     * multiplying them, e.g. 2 times 12.5f, gets 25.0.
     */
    @SerializedName("entry_price")
    @Expose
    public float entryPrice;
    @SerializedName("entry_qty")
    @Expose
    public int entryQty;
    /**
     * expiredDate is stored exactly as sent, and a missing key leaves it null.
     */
    @SerializedName("expired_date")
    @Expose
    public String expiredDate;

    public int getEntryId() {
        return entryId;
    }

    public int getEntryQty() {
        return entryQty;
    }

    public float getEntryPrice() {
        return entryPrice;
    }

    public String getExpiredDate() {
        return expiredDate;
    }

    public String getEntryTitle() {
        return entryTitle;
    }

    public void setEntryId(int entryId) {
        this.entryId = entryId;
    }

    public void setEntryQty(int entryQty) {
        this.entryQty = entryQty;
    }

    public void setEntryPrice(float entryPrice) {
        this.entryPrice = entryPrice;
    }

    public void setExpiredDate(String expiredDate) {
        this.expiredDate = expiredDate;
    }

    public void setEntryTitle(String entryTitle) {
        this.entryTitle = entryTitle;
    }
}
