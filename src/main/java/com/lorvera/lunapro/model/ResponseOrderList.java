/*
 * Wraps an order list response: a message string and, under the "data" key, an OrderData holding
 * two lists of ResponseOrderListData, one read from "upcoming" and one from "past".
 */
package com.lorvera.lunapro.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResponseOrderList {


    @SerializedName("message")
    public String message;
    @SerializedName("data")
    public OrderData orderData;


    public String getMessage() {
        return message;
    }

    public OrderData getOrderData() {
        return orderData;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOrderData(OrderData orderData) {
        this.orderData = orderData;
    }


    /**
     * A non-static inner class, so each OrderData belongs to an enclosing ResponseOrderList.
     * Either list stays null if its key is absent.
     */
    public class OrderData {


        @SerializedName("upcoming")
        public ArrayList<ResponseOrderListData> upcoming;
        @SerializedName("past")
        public ArrayList<ResponseOrderListData> past;

        public ArrayList<ResponseOrderListData> getUpcoming() {
            return upcoming;
        }

        public ArrayList<ResponseOrderListData> getPast() {
            return past;
        }

        public void setUpcoming(ArrayList<ResponseOrderListData> upcoming) {
            this.upcoming = upcoming;
        }

        public void setPast(ArrayList<ResponseOrderListData> past) {
            this.past = past;
        }
    }

}
