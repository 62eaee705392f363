/*
 * Gson-mapped envelope for a server reply: @SerializedName ties each field to a top-level JSON
 * key, and nested payloads arrive in ResponseData or ResponseLogin. The view callbacks hand this
 * object to screens, which read the fields they need through the getters. A key missing from the
 * JSON leaves its field at the Java default, so strings and objects read null, numbers 0 and
 * booleans false.
 */
package com.lorvera.lunapro.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BaseResponse {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private ResponseData data;
    /**
     * error and message come from separate keys, so either can be present or absent without the
     * other.
     */
    @SerializedName("error")
    @Expose
    private String error;

    /**
     * A missing "active" key reads as false, the same as an explicit false, so callers cannot tell
     * the two apart.
     */
    @SerializedName("active")
    @Expose
    private boolean active;

    @SerializedName("promo_discount")
    @Expose
    private float promoDiscount;

    @SerializedName("login")
    @Expose
    private ResponseLogin responseLogin;

    /**
     * These are top-level counts and totals; ResponseData has its own "order_count" key one JSON
     * level deeper, which fills a different field.
     */
    @SerializedName("total_count")
    @Expose
    private int totalCount;
    @SerializedName("favorite_status")
    @Expose
    private boolean favoriteStatus;

    @SerializedName("order_count")
    @Expose
    private int orderCount;
    @SerializedName("order_total")
    @Expose
    private float orderTotal;

    @SerializedName("business_pay_date")
    @Expose
    private String businessPayDate;

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public boolean isFavoriteStatus() {
        return favoriteStatus;
    }

    public String getError() {
        return error;
    }

    public boolean isActive() {
        return active;
    }

    public ResponseData getData() {
        return data;
    }

    public float getPromoDiscount() {
        return promoDiscount;
    }

    public ResponseLogin getResponseLogin() {
        return responseLogin;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setFavoriteStatus(boolean favoriteStatus) {
        this.favoriteStatus = favoriteStatus;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setData(ResponseData data) {
        this.data = data;
    }

    public void setPromoDiscount(float promoDiscount) {
        this.promoDiscount = promoDiscount;
    }

    public void setResponseLogin(ResponseLogin responseLogin) {
        this.responseLogin = responseLogin;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public float getOrderTotal() {
        return orderTotal;
    }

    public void setOrderTotal(float orderTotal) {
        this.orderTotal = orderTotal;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public String getBusinessPayDate() {
        return businessPayDate;
    }

    public void setBusinessPayDate(String businessPayDate) {
        this.businessPayDate = businessPayDate;
    }
}
