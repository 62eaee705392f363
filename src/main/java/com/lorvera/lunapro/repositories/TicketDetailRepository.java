package com.lorvera.lunapro.repositories;

import android.accounts.NetworkErrorException;
import android.app.Activity;

import androidx.lifecycle.MutableLiveData;

import com.lorvera.lunapro.R;
import com.lorvera.lunapro.api.AppController;
import com.lorvera.lunapro.extra.CustomToastNotification;
import com.lorvera.lunapro.extra.Utils;
import com.lorvera.lunapro.model.BaseResponse;
import com.tapadoo.alerter.Alerter;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.concurrent.TimeoutException;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads and cancels tickets and posts results to the caller's MutableLiveData. Both methods retry
 * on timeouts.
 */
public class TicketDetailRepository {
    public static TicketDetailRepository orderRespository;
    /**
     * Static and shared by getTicketDetail and getTicketCancel. Any response from either resets
     * it, and each timeout adds 1. A retry happens while it is below 3, so a request is sent at
     * most three times before giving up.
     */
    public static int retryCount = 0;

    /**
     * Created lazily on the first call, after which all callers share the one instance.
     */
    public static TicketDetailRepository getInstance() {
        if (orderRespository == null) {
            orderRespository = new TicketDetailRepository();
        }
        return orderRespository;
    }


    /**
     * requestBody is passed unchanged to every retry.
     */
    public void getTicketDetail(final Activity context, final HashMap<String, String> commentHashMap, final MutableLiveData<BaseResponse> data, RequestBody requestBody) {
        Utils.loadProgressBar(context);
        AppController.getInstance().getApiInterfaceTimeOut30Sec().getTicketDetail(commentHashMap, requestBody).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(@NotNull Call<BaseResponse> call, @NotNull Response<BaseResponse> response) {
                Utils.dismissProgressBar();
                retryCount = 0;

                // The 401 body is parsed as JSON, and "active", "message" and "error" each act on
                // their own, so one body can produce several toasts. Nothing is posted to data on
                // this path, and a read or parse failure is only logged.
                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        String jsonError = response.errorBody().string();
                        JSONObject rootObj = new JSONObject(jsonError);
                        String errorData = "";
                        if (rootObj.has("error")) {
                            errorData = rootObj.getString("error");
                        }
                        String message = "";
                        if (rootObj.has("message")) {
                            message = rootObj.getString("message");
                        }
                        // Any "active" key logs the user out. Its value only decides whether the
                        // message is shown first.
                        if (rootObj.has("active")) {
                            boolean status = rootObj.getBoolean("active");
                            if (status) {
                                new CustomToastNotification(context, message);
                            }

                            Utils.userLogoutDeleteAccount(context);

                        }
                        if (rootObj.has("message")) {
                            new CustomToastNotification(context, message);
                        }
                        if (rootObj.has("error")) {
                            new CustomToastNotification(context, errorData);
                            Utils.userLogoutDeleteAccount(context);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                } else if (response.isSuccessful() && response.code() == 200) {
                    BaseResponse orderResponse = response.body();
                    data.postValue(orderResponse);
                } else {
                    data.postValue(null);
                }
            }

            @Override
            public void onFailure(@NotNull Call<BaseResponse> call, @NotNull Throwable t) {
                Utils.dismissProgressBar();
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCount = retryCount + 1;
                    if (retryCount < 3) {
                        String timeOutMsg = context.getString(R.string.msg_internet_seems_slow);
                        new CustomToastNotification(context, timeOutMsg);

                        // Re-enqueues with the same arguments, so the progress bar is loaded
                        // again.
                        getTicketDetail(context, commentHashMap, data, requestBody);
                    } else {
                        String timeOutMsg = context.getString(R.string.msg_unable_connect_server);
                        new CustomToastNotification(context, timeOutMsg);

                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    String noInet = context.getString(R.string.msg_check_internet_connection);
                    new CustomToastNotification(context, noInet);

                    // Pins the counter at its limit, so a later timeout in either method gives up
                    // at once until some response resets it.
                    retryCount = 3;
                } else {
                    String somethingWrong = context.getString(R.string.msg_something_went_wrong);
                    new CustomToastNotification(context, somethingWrong);

                    retryCount = 3;
                }
            }
        });
    }

    /**
     * Same flow as getTicketDetail, except that 401 messages appear as Alerter banners on
     * colorRed. Network failures still use CustomToastNotification.
     */
    public void getTicketCancel(final Activity context, final HashMap<String, String> commentHashMap, final MutableLiveData<BaseResponse> data, RequestBody requestBody) {
        Utils.loadProgressBar(context);
        AppController.getInstance().getApiInterfaceTimeOut30Sec().getTicketCancel(commentHashMap, requestBody).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(@NotNull Call<BaseResponse> call, @NotNull Response<BaseResponse> response) {

                Utils.dismissProgressBar();
                retryCount = 0;

                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        String jsonError = response.errorBody().string();
                        JSONObject rootObj = new JSONObject(jsonError);
                        String errorData = "";
                        if (rootObj.has("error")) {
                            errorData = rootObj.getString("error");
                        }
                        String message = "";
                        if (rootObj.has("message")) {
                            message = rootObj.getString("message");
                        }
                        // As in getTicketDetail, the key's presence alone triggers logout.
                        if (rootObj.has("active")) {
                            boolean status = rootObj.getBoolean("active");
                            if (status) {
                                Alerter.create(context).
                                        setText(message).
                                        setBackgroundColorRes(R.color.colorRed).
                                        show();
                            }

                            Utils.userLogoutDeleteAccount(context);

                        }
                        if (rootObj.has("message")) {
                            Alerter.create(context).
                                    setText(message).
                                    setBackgroundColorRes(R.color.colorRed).
                                    show();
                        }
                        if (rootObj.has("error")) {
                            Alerter.create(context).
                                    setText(errorData).
                                    setBackgroundColorRes(R.color.colorRed).
                                    show();
                            Utils.userLogoutDeleteAccount(context);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                } else if (response.isSuccessful() && response.code() == 200) {
                    BaseResponse orderResponse = response.body();
                    data.postValue(orderResponse);
                } else {
                    data.postValue(null);
                }
            }

            @Override
            public void onFailure(@NotNull Call<BaseResponse> call, @NotNull Throwable t) {
                Utils.dismissProgressBar();
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCount = retryCount + 1;
                    if (retryCount < 3) {
                        String timeOutMsg = context.getString(R.string.msg_internet_seems_slow);
                        new CustomToastNotification(context, timeOutMsg);

                        getTicketCancel(context, commentHashMap, data, requestBody);
                    } else {
                        String timeOutMsg = context.getString(R.string.msg_unable_connect_server);
                        new CustomToastNotification(context, timeOutMsg);

                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    String noInet = context.getString(R.string.msg_check_internet_connection);
                    new CustomToastNotification(context, noInet);

                    retryCount = 3;
                } else {
                    String somethingWrong = context.getString(R.string.msg_something_went_wrong);
                    new CustomToastNotification(context, somethingWrong);

                    retryCount = 3;
                }
            }
        });
    }
}
