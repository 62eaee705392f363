/*
 * One order row in a client's order list, built by Gson from the "client_order_list" array that
 * ResponseData holds. The JSON-mapped fields are public and also reachable through getters and
 * setters that keep the snake_case key names, so both styles read and write the same storage.
 * Three boolean flags without annotations hold per-row display state through their own setters and
 * start out false.
 */
package com.lorvera.lunapro.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClientDetailModel {

    /**
     * order_id and orders_number_id come from separate keys; neither is derived from the other
     * here.
     */
    @SerializedName("order_id")
    @Expose
    public int order_id;
    @SerializedName("orders_number_id")
    @Expose
    public int orders_number_id;
    @SerializedName("client_id")
    @Expose
    public int client_id;
    @SerializedName("order_no")
    @Expose
    public String order_no;
    /**
     * No total is computed in this class; price is stored as sent, not derived from qty.
     */
    @SerializedName("qty")
    @Expose
    public int qty;
    @SerializedName("number_of_table")
    @Expose
    public int number_of_table;

    /**
     * order_status_id and the order_status string come from separate keys, and nothing here keeps
     * them consistent.
     */
    @SerializedName("order_status_id")
    @Expose
    public int order_status_id;

    @SerializedName("order_status")
    @Expose
    public String order_status;

    @SerializedName("order_type")
    @Expose
    public String order_type;

    /**
     * The only field whose Java name differs from its key: "currency_type" lands in currencyType.
     */
    @SerializedName("currency_type")
    @Expose
    public String currencyType;
    /**
     * pro_user_id and the two name parts arrive as separate keys; a full name has to be joined by
     * the caller, e.g. "A" and "B" into "A B".
     */
    @SerializedName("pro_user_id")
    @Expose
    public int pro_user_id;

    @SerializedName("bar_first_name")
    @Expose
    public String bar_first_name;
    @SerializedName("bar_last_name")
    @Expose
    public String bar_last_name;

    /**
     * Delivery date and time arrive as two separate strings and stay unparsed, so any sorting or
     * formatting must parse them first.
     */
    @SerializedName("delivery_date")
    @Expose
    public String delivery_date;

    @SerializedName("delivery_time")
    @Expose
    public String delivery_time;


    /**
     * total_tax and price are floats, so amounts carry binary rounding, e.g. 0.1f is stored as
     * about 0.100000001.
     */
    @SerializedName("total_tax")
    @Expose
    public float total_tax;

    @SerializedName("price")
    @Expose
    public float price;

    @SerializedName("status_color")
    @Expose
    public String status_color;

    /**
     * A missing "order_no_of_day" key reads as 0.
     */
    @SerializedName("order_no_of_day")
    @Expose
    public int order_no_of_day;

    /**
     * Display flags with no JSON key annotation; they are changed through setSelected, setVisible
     * and setShow and default to false.
     */
    private boolean isSelected;

    private boolean isVisible;

    private boolean isShow;


    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public int getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public float getTotal_tax() {
        return total_tax;
    }

    public void setTotal_tax(float total_tax) {
        this.total_tax = total_tax;
    }

    public int getClient_id() {
        return client_id;
    }

    public void setClient_id(int client_id) {
        this.client_id = client_id;
    }

    public String getOrder_type() {
        return order_type;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    public int getPro_user_id() {
        return pro_user_id;
    }

    public void setPro_user_id(int pro_user_id) {
        this.pro_user_id = pro_user_id;
    }

    public String getStatus_color() {
        return status_color;
    }

    public void setStatus_color(String status_color) {
        this.status_color = status_color;
    }

    public String getOrder_status() {
        return order_status;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public String getBar_last_name() {
        return bar_last_name;
    }

    public void setBar_last_name(String bar_last_name) {
        this.bar_last_name = bar_last_name;
    }

    public String getDelivery_date() {
        return delivery_date;
    }

    public void setDelivery_date(String delivery_date) {
        this.delivery_date = delivery_date;
    }

    public String getDelivery_time() {
        return delivery_time;
    }

    public void setDelivery_time(String delivery_time) {
        this.delivery_time = delivery_time;
    }

    public String getBar_first_name() {
        return bar_first_name;
    }

    public void setBar_first_name(String bar_first_name) {
        this.bar_first_name = bar_first_name;
    }

    public int getOrder_no_of_day() {
        return order_no_of_day;
    }

    public void setOrder_no_of_day(int order_no_of_day) {
        this.order_no_of_day = order_no_of_day;
    }


    public int getOrder_status_id() {
        return order_status_id;
    }

    public void setOrder_status_id(int order_status_id) {
        this.order_status_id = order_status_id;
    }

    public int getNumber_of_table() {
        return number_of_table;
    }

    public void setNumber_of_table(int number_of_table) {
        this.number_of_table = number_of_table;
    }

    public int getOrders_number_id() {
        return orders_number_id;
    }

    public void setOrders_number_id(int orders_number_id) {
        this.orders_number_id = orders_number_id;
    }


    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isVisible() {
        return isVisible;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }



    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }


    public String getCurrencyType() {
        return currencyType;
    }

    public void setCurrencyType(String currencyType) {
        this.currencyType = currencyType;
    }
}
