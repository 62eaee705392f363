/*
 * Fetches the order list for a FragmentActivity and posts the result into the caller's
 * MutableLiveData. The response callback posts the body only on HTTP 200, and posts null on other
 * codes and on a 401 body that can't be read or parsed. On a readable 401 it shows toasts and may
 * log the user out without posting anything. onFailure retries timeouts by calling getOrderList
 * again with the same arguments, counting them in the static retryCount.
 */
package com.lorvera.lunapro.repositories;

import android.accounts.NetworkErrorException;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.lorvera.lunapro.R;
import com.lorvera.lunapro.api.AppController;
import com.lorvera.lunapro.extra.CustomToastNotification;
import com.lorvera.lunapro.extra.Utils;
import com.lorvera.lunapro.model.BaseResponse;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.concurrent.TimeoutException;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderRepository {
    /**
     * Set once by getInstance. The class keeps no per-instance state.
     */
    public static OrderRepository orderRepository;
    /**
     * Static, so it is shared by every call. Any response resets it to 0, and so does a failure
     * that ends a call.
     */
    public static int retryCount = 0;

    /**
     * Creates the shared instance on the first call and returns that same instance afterwards.
     */
    public static OrderRepository getInstance() {
        if (orderRepository == null) {
            orderRepository = new OrderRepository();
        }
        return orderRepository;
    }

    public void getOrderList(final FragmentActivity context, HashMap<String, String> headers, final MutableLiveData<BaseResponse> data, RequestBody requestBody, boolean isProgressShow) {

        if (isProgressShow) {
            Utils.loadProgressBar(context);
        }
        // A Retrofit Call can be enqueued only once, so a retry re-enters this method to build a
        // new one.
        Call<BaseResponse> order = AppController.getInstance().getApiInterfaceTimeOut30Sec().getProOrderList(headers, requestBody);

        order.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (isProgressShow) {
                    Utils.dismissProgressBar();
                }
                // Any reply from the server ends a run of timeouts. For example, timeout, timeout,
                // then a 404 leaves the count at 0.
                retryCount = 0;

                // A 401 with a null error body skips this block and posts null from the last else.
                if (response.code() == 401 && response.errorBody() != null) {
                    String errorBody = "";
                    try {
                        errorBody = response.errorBody().string();
                        JSONObject jsonObject = new JSONObject(errorBody);
                        String errorMsg = "";
                        String messageMsg = "";

                        // A missing key leaves the string empty, and an empty messageMsg is still
                        // toasted when active is true.
                        if (jsonObject.has("error")) {
                            errorMsg = jsonObject.getString("error");
                        }

                        if (jsonObject.has("message")) {
                            messageMsg = jsonObject.getString("message");
                        }

                        if (jsonObject.has("active")) {
                            // A value other than a boolean or the strings "true"/"false" throws
                            // JSONException here, which lands in the catch that posts null.
                            boolean isUserActive = jsonObject.getBoolean("active");
                            if (isUserActive) {
                                new CustomToastNotification(context, messageMsg);
                            }
                            // Runs for active true and false alike; the "error" branch below then
                            // leaves the logout to it.
                            Utils.userLogoutDeleteAccount(context);
                        }

                        // Example {"active":false,"message":"m"}: logs out above, then toasts m
                        // here. With active true the message was already toasted, and optBoolean
                        // returns true, so this is skipped.
                        if (jsonObject.has("message") && !jsonObject.optBoolean("active")) {
                            new CustomToastNotification(context, messageMsg);
                        }

                        if (jsonObject.has("error")) {
                            new CustomToastNotification(context, errorMsg);
                            // Logs out only when active was absent, so each 401 triggers at most
                            // one logout. For example, {"error":"e"} toasts e and logs out here.
                            if (!jsonObject.has("active")) Utils.userLogoutDeleteAccount(context);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        data.postValue(null);
                    } catch (IOException e) {
                        e.printStackTrace();
                        data.postValue(null);
                    }
                } else if (response.isSuccessful() && response.code() == 200) {
                    data.postValue(response.body());
                } else {
                    data.postValue(null);
                }

            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                if (isProgressShow) {
                    // Dismissed before retrying, because the retried call shows the bar again when
                    // isProgressShow is true.
                    Utils.dismissProgressBar();
                }
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Allows three attempts in all: counts 1 and 2 retry, and 3 gives up.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    ++retryCount;
                    if (retryCount < 3) {
                        String msg = context.getString(R.string.msg_internet_seems_slow);
                        new CustomToastNotification(context, msg);

                        getOrderList(context, headers, data, requestBody, isProgressShow);

                    } else {
                        String msg = context.getString(R.string.msg_unable_connect_server);
                        new CustomToastNotification(context, msg);
                        retryCount = 0;
                        data.postValue(null);
                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    String msg = context.getString(R.string.msg_check_internet_connection);
                    new CustomToastNotification(context, msg);
                    retryCount = 0;
                    data.postValue(null);
                } else {
                    String msg = context.getString(R.string.msg_something_went_wrong);
                    new CustomToastNotification(context, msg);
                    retryCount = 0;
                    data.postValue(null);
                }
            }
        });
    }

}
