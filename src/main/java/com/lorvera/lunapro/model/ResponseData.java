/*
 * Holds the "data" object of a BaseResponse; each field maps to one JSON key, and a reply fills
 * only the keys it sends while the rest stay null or 0. Getters return the very list instances
 * Gson built, so a caller changing a returned list changes the list held here. Some fields are
 * public with accessors and others private, but both paths reach the same value.
 */
package com.lorvera.lunapro.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ResponseData {

    /**
     * The "bookings" key fills the field named upcoming; "past" fills a second list of the same
     * element type.
     */
    @SerializedName("bookings")
    @Expose
    public ArrayList<ResponseOrderListData> upcoming;
    @SerializedName("past")
    @Expose
    public ArrayList<ResponseOrderListData> past;
    /**
     * orderDetail and entryOrderDetail share one type but come from different keys, "order_detail"
     * and "entry_order_detail".
     */
    @SerializedName("order_detail")
    @Expose
    public ResponseOrderDetailData orderDetail;
    @SerializedName("entry_order_detail")
    @Expose
    public ResponseOrderDetailData entryOrderDetail;
    @SerializedName("qr_code_scan")
    @Expose
    public ResponseQrCodeScan qrCodeScan;
    @SerializedName("order_cancel_complete")
    @Expose
    public ResponseOrderCancelComplete orderCancelComplete;
    /**
     * The "employeesList" key fills specificationList, whose elements are ResponseEmployeeInfo.
     */
    @SerializedName("employeesList")
    @Expose
    public ArrayList<ResponseEmployeeInfo> specificationList;
    @SerializedName("statusList")
    @Expose
    public ArrayList<ResponseStatusList> statusList;
    /**
     * Counts default to 0 when their key is absent, so a real 0 cannot be told apart from a
     * missing key.
     */
    @SerializedName("order_count")
    @Expose
    public int orderCount;
    @SerializedName("entry_count")
    @Expose
    public int entryCount;
    /**
     * "settings" is a single ModelSettingData object, not a list.
     */
    @SerializedName("settings")
    @Expose
    public ModelSettingData settings;
    /**
     * Set to null explicitly, matching the default; a reply without "categories" leaves it null,
     * so callers must check for null before iterating.
     */
    @SerializedName("categories")
    @Expose
    private List<StockCategory> categories = null;
    @SerializedName("sub_category_list")
    @Expose
    private List<SubCategoryModel> subCategoryList = null;

    @SerializedName("dashboard_detail")
    @Expose
    private DashboardDetail dashboardDetail;

    /**
     * Client list, client orders and client detail come from three keys; "client_order_list" fills
     * clientDetailModel, a list of ClientDetailModel rows.
     */
    @SerializedName("client_list")
    @Expose
    private List<ClientModel> clientList;

    @SerializedName("client_order_list")
    @Expose
    private List<ClientDetailModel> clientDetailModel;

    @SerializedName("client_detail")
    @Expose
    public ClientPersonalDetail clientDetail;

    /**
     * Returns the held list itself, which is null when the reply had no "bookings" key.
     */
    public ArrayList<ResponseOrderListData> getUpcoming() {
        return upcoming;
    }

    public ArrayList<ResponseOrderListData> getPast() {
        return past;
    }

    public ResponseOrderDetailData getOrderDetail() {
        return orderDetail;
    }

    public ResponseOrderDetailData getEntryOrderDetail() {
        return entryOrderDetail;
    }

    public ResponseOrderCancelComplete getOrderCancelComplete() {
        return orderCancelComplete;
    }

    public ResponseQrCodeScan getQrCodeScan() {
        return qrCodeScan;
    }

    /**
     * Same list instance as stored; null when "employeesList" was absent.
     */
    public ArrayList<ResponseEmployeeInfo> getSpecificationList() {
        return specificationList;
    }

    public ArrayList<ResponseStatusList> getStatusList() {
        return statusList;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public int getEntryCount() {
        return entryCount;
    }

    public ModelSettingData getSettings() {
        return settings;
    }

    public void setUpcoming(ArrayList<ResponseOrderListData> upcoming) {
        this.upcoming = upcoming;
    }

    public void setPast(ArrayList<ResponseOrderListData> past) {
        this.past = past;
    }

    public void setOrderDetail(ResponseOrderDetailData orderDetail) {
        this.orderDetail = orderDetail;
    }

    public void setEntryOrderDetail(ResponseOrderDetailData entryOrderDetail) {
        this.entryOrderDetail = entryOrderDetail;
    }

    public void setOrderCancelComplete(ResponseOrderCancelComplete orderCancelComplete) {
        this.orderCancelComplete = orderCancelComplete;
    }

    public void setQrCodeScan(ResponseQrCodeScan qrCodeScan) {
        this.qrCodeScan = qrCodeScan;
    }

    public void setSpecificationList(ArrayList<ResponseEmployeeInfo> specificationList) {
        this.specificationList = specificationList;
    }

    public void setStatusList(ArrayList<ResponseStatusList> statusList) {
        this.statusList = statusList;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public void setEntryCount(int entryCount) {
        this.entryCount = entryCount;
    }

    public void setSettings(ModelSettingData settings) {
        this.settings = settings;
    }

    public List<StockCategory> getCategories() {
        return categories;
    }

    public void setCategories(List<StockCategory> categories) {
        this.categories = categories;
    }

    public List<SubCategoryModel> getSubCategoryList() {
        return subCategoryList;
    }

    public void setSubCategoryList(List<SubCategoryModel> subCategoryList) {
        this.subCategoryList = subCategoryList;
    }

    public DashboardDetail getDashboardDetail() {
        return dashboardDetail;
    }

    public void setDashboardDetail(DashboardDetail dashboardDetail) {
        this.dashboardDetail = dashboardDetail;
    }

    public List<ClientModel> getClientList() {
        return clientList;
    }

    public void setClientList(List<ClientModel> clientList) {
        this.clientList = clientList;
    }

    /**
     * Returns the ClientDetailModel rows from "client_order_list", or null if that key was absent.
     */
    public List<ClientDetailModel> getClientDetailModel() {
        return clientDetailModel;
    }

    public void setClientDetailModel(List<ClientDetailModel> clientDetailModel) {
        this.clientDetailModel = clientDetailModel;
    }

    public ClientPersonalDetail getClientDetail() {
        return clientDetail;
    }

    public void setClientDetail(ClientPersonalDetail clientDetail) {
        this.clientDetail = clientDetail;
    }
}
