/*
 * Standalone reply wrapper pairing a "message" string with a "data" object read directly as
 * ResponseOrderDetailData, rather than through BaseResponse and ResponseData.
 */
package com.lorvera.lunapro.model;

import com.google.gson.annotations.SerializedName;

public class ResponseOrderDetail {

    @SerializedName("data")
    public ResponseOrderDetailData orderData;
    @SerializedName("message")
    public String message;

    public String getMessage() {
        return message;
    }

    public ResponseOrderDetailData getOrderData() {
        return orderData;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOrderData(ResponseOrderDetailData orderData) {
        this.orderData = orderData;
    }
}
