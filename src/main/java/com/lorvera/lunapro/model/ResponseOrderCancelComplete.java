/*
 * Result of an order cancel or complete action, which ResponseData holds under
 * "order_cancel_complete". It carries the order's id and number, a button state and an order
 * status, each as separate keys. None of the fields carry @Expose, only @SerializedName.
 */
package com.lorvera.lunapro.model;

import com.google.gson.annotations.SerializedName;

public class ResponseOrderCancelComplete {

    @SerializedName("order_id")
    public int orderId;
    @SerializedName("order_no")
    public String orderNo;

    /**
     * Button keys here are "button_title" and "button_color", while ResponseBtnStatus reads its
     * color from "btn_color", so the two classes do not read the same JSON alike.
     */
    @SerializedName("btn_status_id")
    public int btnStatusId;
    @SerializedName("button_title")
    public String buttonTitle;
    @SerializedName("button_color")
    public String buttonColor;

    /**
     * Status id, title and color come from three keys; the color is a string as sent.
     */
    @SerializedName("order_status_id")
    public int orderStatusId;
    @SerializedName("order_status_title")
    public String orderStatusTitle;
    @SerializedName("order_status_color")
    public String orderStatusColor;

    public int getOrderId() {
        return orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getBtnStatusId() {
        return btnStatusId;
    }

    public String getButtonTitle() {
        return buttonTitle;
    }

    public String getButtonColor() {
        return buttonColor;
    }

    public int getOrderStatusId() {
        return orderStatusId;
    }

    public String getOrderStatusTitle() {
        return orderStatusTitle;
    }

    public String getOrderStatusColor() {
        return orderStatusColor;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setBtnStatusId(int btnStatusId) {
        this.btnStatusId = btnStatusId;
    }

    public void setButtonTitle(String buttonTitle) {
        this.buttonTitle = buttonTitle;
    }

    public void setButtonColor(String buttonColor) {
        this.buttonColor = buttonColor;
    }

    public void setOrderStatusId(int orderStatusId) {
        this.orderStatusId = orderStatusId;
    }

    public void setOrderStatusTitle(String orderStatusTitle) {
        this.orderStatusTitle = orderStatusTitle;
    }

    public void setOrderStatusColor(String orderStatusColor) {
        this.orderStatusColor = orderStatusColor;
    }
}
