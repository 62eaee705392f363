/*
 * Holds one order summary row as parsed from JSON: ids, order numbers, user name, date, status
 * text and colour, price with its currency, and a paid flag. Gson fills the annotated fields by
 * key. isProgress has no @SerializedName and starts false until setProgress changes it.
 */
package com.lorvera.lunapro.model;

import com.google.gson.annotations.SerializedName;

public class ResponseOrderListData {


    @SerializedName("order_id")
    public int orderId;
    /**
     * orderId, orderNoOfDay and ordersNumberId are three separate ints from three keys; none is
     * derived from another.
     */
    @SerializedName("order_no_of_day")
    public int orderNoOfDay;

    @SerializedName("orders_number_id")
    public int ordersNumberId;
    /**
     * A primitive boolean, so a missing "paid_status" key reads as false, the same as an explicit
     * false.
     */
    @SerializedName("paid_status")
    public boolean paidStatus;

    @SerializedName("order_no")
    public String orderNo;


    @SerializedName("user_name")
    public String userName;
    @SerializedName("order_date")
    public String orderDate;
    @SerializedName("order_status")
    public String orderStatus;

    @SerializedName("status_color")
    public String statusColor;
    /**
     * A float amount, with its currency held as a separate string; this class never combines the
     * two.
     */
    @SerializedName("price")
    public float price;
    @SerializedName("currency_type")
    public String currencyType;
    /**
     * Its getter and setter drop the "is" prefix: isProgress() reads it and setProgress(boolean)
     * writes it.
     */
    public boolean isProgress = false;


    public float getPrice() {
        return price;
    }

    public int getOrderId() {
        return orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getUserName() {
        return userName;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getStatusColor() {
        return statusColor;
    }

    public int getOrderNoOfDay() {
        return orderNoOfDay;
    }

    public int getOrdersNumberId() {
        return ordersNumberId;
    }

    public boolean isProgress() {
        return isProgress;
    }

    public String getCurrencyType() {
        return currencyType;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setStatusColor(String statusColor) {
        this.statusColor = statusColor;
    }

    public void setOrderNoOfDay(int orderNoOfDay) {
        this.orderNoOfDay = orderNoOfDay;
    }

    public void setOrdersNumberId(int ordersNumberId) {
        this.ordersNumberId = ordersNumberId;
    }

    public void setProgress(boolean progress) {
        isProgress = progress;
    }

    public boolean isPaidStatus() {
        return paidStatus;
    }

    public void setPaidStatus(boolean paidStatus) {
        this.paidStatus = paidStatus;
    }

    public void setCurrencyType(String currencyType) {
        this.currencyType = currencyType;
    }
}
