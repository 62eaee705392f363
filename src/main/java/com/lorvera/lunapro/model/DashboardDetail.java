/*
 * Gson-mapped summary figures for the dashboard, held inside ResponseData under
 * "dashboard_detail". Counts are ints and amounts floats, and the default date range arrives as
 * two unparsed strings.
 */
package com.lorvera.lunapro.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DashboardDetail {

    @SerializedName("total_amount")
    @Expose
    private float totalAmount;

    @SerializedName("total_done_orders")
    @Expose
    private int totalDoneOrders;

    @SerializedName("total_done_entries")
    @Expose
    private int totalDoneEntries;

    /**
     * Gross totals for orders and entries are kept apart; nothing here adds them, and totalAmount
     * comes from its own key rather than being their sum.
     */
    @SerializedName("order_gross_total")
    @Expose
    private float orderGrossTotal;

    @SerializedName("entries_gross_total")
    @Expose
    private float entriesGrossTotal;

    /**
     * These two keys have no underscores and map to fields of the same spelling, unlike the other
     * fields here.
     */
    @SerializedName("defaulttodate")
    @Expose
    private String defaulttodate;

    @SerializedName("defaultfromdate")
    @Expose
    private String defaultfromdate;

    /**
     * currency_type is a plain string; the amounts carry no currency of their own.
     */
    @SerializedName("currency_type")
    @Expose
    private String currencyType;

    public float getOrderGrossTotal() {
        return orderGrossTotal;
    }

    public void setOrderGrossTotal(float orderGrossTotal) {
        this.orderGrossTotal = orderGrossTotal;
    }

    /**
     * Overload for int callers; the int widens to float, which is exact up to 16,777,216, so
     * 16,777,217 is stored as 16,777,216.
     */
    public void setOrderGrossTotal(int orderGrossTotal) {
        this.orderGrossTotal = orderGrossTotal;
    }

    public int getTotalDoneOrders() {
        return totalDoneOrders;
    }

    public void setTotalDoneOrders(int totalDoneOrders) {
        this.totalDoneOrders = totalDoneOrders;
    }

    public float getEntriesGrossTotal() {
        return entriesGrossTotal;
    }

    public void setEntriesGrossTotal(float entriesGrossTotal) {
        this.entriesGrossTotal = entriesGrossTotal;
    }

    public int getTotalDoneEntries() {
        return totalDoneEntries;
    }

    public void setTotalDoneEntries(int totalDoneEntries) {
        this.totalDoneEntries = totalDoneEntries;
    }

    public float getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(float totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getDefaulttodate() {
        return defaulttodate;
    }

    public void setDefaulttodate(String defaulttodate) {
        this.defaulttodate = defaulttodate;
    }

    public String getDefaultfromdate() {
        return defaultfromdate;
    }

    public void setDefaultfromdate(String defaultfromdate) {
        this.defaultfromdate = defaultfromdate;
    }

    public String getCurrencyType() {
        return currencyType;
    }

    public void setCurrencyType(String currencyType) {
        this.currencyType = currencyType;
    }
}
