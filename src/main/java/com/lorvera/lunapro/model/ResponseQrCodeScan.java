/*
 * Holds one ticket-and-order record parsed from JSON. It carries order and ticket identifiers,
 * user, date, price, a numeric status, a ticket status text with its colour and an expiry date. It
 * also holds a nested ResponseOrderDetailData read from "entry_order_detail". Every field carries
 * @Expose as well as @SerializedName, so the class parses the same whether or not the Gson
 * instance excludes unexposed fields.
 */
package com.lorvera.lunapro.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseQrCodeScan {


    @Expose
    @SerializedName("order_id")
    public int orderId;
    @Expose
    @SerializedName("ticket_id")
    public int ticketId;
    /**
     * ticketNo is text and ticketId is a number, read from separate keys.
     */
    @Expose
    @SerializedName("ticket_no")
    public String ticketNo;

    @Expose
    @SerializedName("order_no_of_day")
    public int orderNoOfDay;


    @Expose
    @SerializedName("order_no")
    public String orderNo;


    @Expose
    @SerializedName("user_name")
    public String userName;
    @Expose
    @SerializedName("order_date")
    public String orderDate;
    /**
     * A numeric status kept beside the text ticketStatus and the colour below. They come from
     * separate keys, and nothing here keeps them in step.
     */
    @Expose
    @SerializedName("status")
    public int status;
    @Expose
    @SerializedName("price")
    public float price;


    @Expose
    @SerializedName("ticket_status")
    public String ticketStatus;

    @Expose
    @SerializedName("status_color")
    public String statusColor;
    @Expose
    @SerializedName("expired_date")
    public String expiredDate;


    /**
     * Gson parses this nested object using ResponseOrderDetailData's own key mappings. It stays
     * null if the key is missing.
     */
    @Expose
    @SerializedName("entry_order_detail")
    public ResponseOrderDetailData orderDetailData;

    public String getTicketNo() {
        return ticketNo;
    }

    public int getOrderId() {
        return orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getOrderNoOfDay() {
        return orderNoOfDay;
    }

    public String getUserName() {
        return userName;
    }

    public float getPrice() {
        return price;
    }

    public String getOrderDate() {
        return orderDate;
    }


    public String getTicketStatus() {
        return ticketStatus;
    }

    public String getStatusColor() {
        return statusColor;
    }

    public String getExpiredDate() {
        return expiredDate;
    }

    public int getStatus() {
        return status;
    }

    public int getTicketId() {
        return ticketId;
    }

    public ResponseOrderDetailData getOrderDetailData() {
        return orderDetailData;
    }

    public void setTicketNo(String ticketNo) {
        this.ticketNo = ticketNo;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderNoOfDay(int orderNoOfDay) {
        this.orderNoOfDay = orderNoOfDay;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }


    public void setTicketStatus(String ticketStatus) {
        this.ticketStatus = ticketStatus;
    }

    public void setStatusColor(String statusColor) {
        this.statusColor = statusColor;
    }

    public void setExpiredDate(String expiredDate) {
        this.expiredDate = expiredDate;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTicketId(int ticketId) {
        this.ticketId = ticketId;
    }

    public void setOrderDetailData(ResponseOrderDetailData orderDetailData) {
        this.orderDetailData = orderDetailData;
    }
}
