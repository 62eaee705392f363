/*
 * Holds one ticket line parsed from JSON: quantity, id, number, QR code string, numeric status,
 * price, status text and colour, expiry date and title. Every field is marked @Expose as well as
 * @SerializedName, so parsing does not depend on whether Gson excludes unexposed fields. The
 * static fromEntry builds the same shape from a ResponseEntryDetail, so entries and tickets can
 * share one row type.
 */
package com.lorvera.lunapro.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseTicketDetail {


    @Expose
    @SerializedName("qty")
    public int qty;
    @Expose
    @SerializedName("ticket_id")
    public int ticketId;
    @Expose
    @SerializedName("ticket_no")
    public String ticketNo;
    /**
     * The QR code content arrives as a plain string; this class does not decode or render it.
     */
    @Expose
    @SerializedName("qrcode")
    public String qrcode;
    @Expose
    @SerializedName("status")
    public int status;
    @Expose
    @SerializedName("ticket_price")
    public float ticketPrice;

    @Expose
    @SerializedName("order_status")
    public String orderStatus;

    @Expose
    @SerializedName("status_color")
    public String statusColor;

    @Expose
    @SerializedName("expired_date")
    public String expiredDate;


    @Expose
    @SerializedName("ticket_title")
    public String ticketTitle;

    public int getTicketId() {
        return ticketId;
    }

    public String getTicketNo() {
        return ticketNo;
    }

    public String getQrcode() {
        return qrcode;
    }

    public int getStatus() {
        return status;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getStatusColor() {
        return statusColor;
    }

    public String getExpiredDate() {
        return expiredDate;
    }

    public String getTicketTitle() {
        return ticketTitle;
    }

    public float getTicketPrice() {
        return ticketPrice;
    }

    public int getQty() {
        return qty;
    }

    public void setTicketId(int ticketId) {
        this.ticketId = ticketId;
    }

    public void setTicketNo(String ticketNo) {
        this.ticketNo = ticketNo;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setStatusColor(String statusColor) {
        this.statusColor = statusColor;
    }

    public void setExpiredDate(String expiredDate) {
        this.expiredDate = expiredDate;
    }

    public void setTicketTitle(String ticketTitle) {
        this.ticketTitle = ticketTitle;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public void setTicketPrice(float ticketPrice) {
        this.ticketPrice = ticketPrice;
    }

    /**
     * A payment row for an entry: its quantity, title and unit price.
     */
    public static ResponseTicketDetail fromEntry(ResponseEntryDetail entry) {
        // Uses the no-argument constructor, so every field not set below keeps its default.
        // ticketId and status stay 0, and ticketNo, qrcode, orderStatus, statusColor and
        // expiredDate stay null.
        ResponseTicketDetail row = new ResponseTicketDetail();
        // A null entry throws NullPointerException here, on the first getter call. For example, an
        // entry with quantity 2, title "VIP" and price 15.0 gives a row with qty 2, ticketTitle
        // "VIP" and ticketPrice 15.0.
        row.setQty(entry.getEntryQty());
        row.setTicketTitle(entry.getEntryTitle());
        row.setTicketPrice(entry.getEntryPrice());
        return row;
    }
}
