/*
 * Holds one tax line read from JSON, a title and a float amount. currencySymbol has no key mapping
 * and is filled through its setter.
 */
package com.lorvera.lunapro.model;

import com.google.gson.annotations.SerializedName;

public class ResponseTax {


    @SerializedName("title")
    public String title;
    @SerializedName("amount")
    public float amount;

    public String currencySymbol;

    public String getTitle() {
        return title;
    }

    public float getAmount() {
        return amount;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }
}
