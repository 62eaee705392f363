package com.lorvera.lunapro.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One product of a sub-category, with its stock switch. The id is sent as product_id when the
 * switch changes.
 */
public class ProductModel {

    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("price")
    @Expose
    private float price;
    /**
     * Currency code such as "EUR". Must be sent, because callers compare it without a null check.
     */
    @SerializedName("currency_type")
    @Expose
    private String currencyType;
    /**
     * Image URL; "" shows the bundled image. Must be sent, because callers call isEmpty() on it.
     */
    @SerializedName("mignature")
    @Expose
    private String mignature;
    /**
     * True when the product is in stock.
     */
    @SerializedName("is_stock")
    @Expose
    private boolean isStock;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public float getPrice() {
        return price;
    }

    public String getCurrencyType() {
        return currencyType;
    }

    public String getMignature() {
        return mignature;
    }

    public boolean isStock() {
        return isStock;
    }

    public void setStock(boolean stock) {
        isStock = stock;
    }
}
