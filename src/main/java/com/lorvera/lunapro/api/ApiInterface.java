/*
 * Declares the backend endpoints as Retrofit calls, covering session (login, profile, logout),
 * settings, employees and statuses, orders, entries and tickets, categories and stock, clients and
 * mail. Paths have no leading slash, so each is resolved against the base URL the Retrofit
 * instance was built with. Each method returns an unexecuted Call, which callers enqueue or
 * execute, and the Gson converter maps the JSON reply into the declared type. GET calls carry only
 * headers; POST calls also send the caller's body unchanged.
 */
package com.lorvera.lunapro.api;

import com.lorvera.lunapro.model.BaseResponse;
import com.lorvera.lunapro.model.ModelSettingData;
import com.lorvera.lunapro.model.ResponseUserProfile;

import java.util.Map;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

/**
 * The backend's REST calls. Bodies are multipart forms built by the callers; headers carry
 * Authorization and lc.
 */
public interface ApiInterface {

    /**
     * This is the only POST without a header map, since no token exists before login.
     */
    @POST("api/login")
    Call<BaseResponse> getUserLogin(@Body RequestBody body);

    /**
     * The reply is read as ResponseUserProfile rather than BaseResponse.
     */
    @POST("api/profile")
    Call<ResponseUserProfile> getUserProfileDetail(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    @POST("api/logout")
    Call<BaseResponse> userLogout(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * The reply has its own type, ModelSettingData, unlike the other GET endpoints, which return
     * BaseResponse.
     */
    @GET("api/settings")
    Call<ModelSettingData> getSettingData(@HeaderMap Map<String, String> headers);

    @GET("api/employees")
    Call<BaseResponse> getSpecificationList(@HeaderMap Map<String, String> headers);

    @GET("api/status-list")
    Call<BaseResponse> getStatusList(@HeaderMap Map<String, String> headers);

    @GET("api/notification-count")
    Call<BaseResponse> getNotificationCount(@HeaderMap Map<String, String> headers);

    @POST("api/send-mail")
    Call<BaseResponse> sendMail(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * This call and editNotification answer with a profile object, so the reply can carry the
     * updated user data.
     */
    @POST("api/add-specification")
    Call<ResponseUserProfile> addSpecification(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    @POST("api/edit-notification")
    Call<ResponseUserProfile> editNotification(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    @POST("api/orders")
    Call<BaseResponse> getProOrderList(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    @POST("api/order-detail")
    Call<BaseResponse> getOrderDetail(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * Method names and paths do not line up here and in the next call; getOrderStatus posts to
     * order-paid. Only the path string reaches the server.
     */
    @POST("api/order-status")
    Call<BaseResponse> proOrderCancelComplete(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    @POST("api/order-paid")
    Call<BaseResponse> getOrderStatus(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * Entries use their own path; the body fields are whatever the caller puts in the form.
     */
    @POST("api/entries")
    Call<BaseResponse> getProEntryOrderList(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    @POST("api/ticket-detail")
    Call<BaseResponse> getTicketDetail(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    @POST("api/ticket-cancel")
    Call<BaseResponse> getTicketCancel(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    @POST("api/qr-scan")
    Call<BaseResponse> getQRCodeScanDetail(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    @POST("api/dashboard")
    Call<BaseResponse> getdasboarddata(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    @POST("api/categories")
    Call<BaseResponse> getCategoryList(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    @POST("api/sub-categories")
    Call<BaseResponse> getsubCategoryList(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    @POST("api/stock-status")
    Call<BaseResponse> getstatusupdate(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    @POST("api/clients")
    Call<BaseResponse> getClientList(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    @POST("api/client-detail")
    Call<BaseResponse> getClientDetail(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    @POST("api/export-mail")
    Call<BaseResponse> getExportMail(@HeaderMap Map<String, String> headers, @Body RequestBody body);
}
