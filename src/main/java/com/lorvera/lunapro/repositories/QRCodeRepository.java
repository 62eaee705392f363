/*
 * Sends a scanned QR code request through the 30-second-timeout API interface and reports through
 * a MutableLiveData passed in by the caller. The progress bar is shown on entry and dismissed in
 * both callbacks. onResponse posts the body on HTTP 200 and null on other codes or on unreadable
 * 401 bodies. On a readable 401 it only toasts, logs out, or schedules a back press. Timeouts are
 * retried by calling getQRCodeDetail again, counted in the static retryCount.
 */
package com.lorvera.lunapro.repositories;

import android.accounts.NetworkErrorException;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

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

/**
 * Fetches scanned QR code details into the caller's LiveData. On a 401 it may log the user out, or
 * else close the current screen.
 */
public class QRCodeRepository {
    /**
     * Created on the first getInstance call and reused afterwards. It holds no state of its own.
     */
    public static QRCodeRepository instance;
    /**
     * Static, so it is shared by every call. Any response resets it to 0, and so does a failure
     * that ends a call.
     */
    public static int retryCount = 0;

    /**
     * Lazily creates the single instance and returns it on every call.
     */
    public static QRCodeRepository getInstance() {
        if (instance == null) {
            instance = new QRCodeRepository();
        }
        return instance;
    }

    public void getQRCodeDetail(final Activity context, HashMap<String, String> headers, final MutableLiveData<BaseResponse> data, RequestBody body) {
        // Shown on every call, including each retry, which runs after the previous attempt's bar
        // was dismissed in onFailure.
        Utils.loadProgressBar(context);
        AppController.getInstance().getApiInterfaceTimeOut30Sec().getQRCodeScanDetail(headers, body).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                Utils.dismissProgressBar();
                // An answer with any status code ends a run of timeouts.
                retryCount = 0;

                // A 401 with no error body posts null from the last else.
                if (response.code() == 401 && response.errorBody() != null) {
                    String errorBody = "";
                    try {
                        errorBody = response.errorBody().string();
                        JSONObject jsonObject = new JSONObject(errorBody);
                        String errorMsg = "";
                        String messageMsg = "";

                        if (jsonObject.has("error")) {
                            errorMsg = jsonObject.getString("error");
                        }

                        // A missing key leaves the string empty, and an empty messageMsg is still
                        // toasted when active is true.
                        if (jsonObject.has("message")) {
                            messageMsg = jsonObject.getString("message");
                        }
                        if (jsonObject.has("active")) {
                            // A non-boolean active value that is not "true" or "false" throws
                            // JSONException here and lands in the first catch.
                            boolean isUserActive = jsonObject.getBoolean("active");
                            if (isUserActive) {
                                new CustomToastNotification(context, messageMsg);
                            }
                            // Runs for active true and false alike. With "error" also present, the
                            // "error" branch below leaves the logout to this one.
                            Utils.userLogoutDeleteAccount(context);
                        }

                        // With a "message" key and no logout, the activity goes back 1 * 1000 =
                        // 1000 ms after the toast. Looper.myLooper() is the callback thread's
                        // looper, and Retrofit delivers Android callbacks on the main thread, so
                        // the back press runs there. The Runnable keeps a reference to the
                        // activity until it fires.
                        if (jsonObject.has("message") && !jsonObject.optBoolean("active")) {
                            new CustomToastNotification(context, messageMsg);
                            // Example {"message":"m","error":"e"}: toasts m here, with no back
                            // press because error is set. The error branch below then toasts e and
                            // logs out.
                            if (!jsonObject.has("active") && !jsonObject.has("error")) {
                                Handler handler = new Handler(Looper.myLooper());
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        context.onBackPressed();
                                    }
                                },1 * 1000);
                            }
                        }

                        if (jsonObject.has("error")) {
                            new CustomToastNotification(context, errorMsg);
                            // Example {"error":"e"}: toasts e and logs out here. With active
                            // present, the logout already ran above, so each 401 logs out at most
                            // once.
                            if (!jsonObject.has("active")) Utils.userLogoutDeleteAccount(context);
                        }

                    } catch (JSONException e) {
                        // Unlike the other 401 outcomes, a parse or read failure both toasts the
                        // generic message and posts null.
                        e.printStackTrace();
                        new CustomToastNotification(context, context.getString(R.string.msg_something_went_wrong));
                        data.postValue(null);
                    } catch (IOException e) {
                        e.printStackTrace();
                        new CustomToastNotification(context, context.getString(R.string.msg_something_went_wrong));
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
                // Dismissed before a retry, which shows the bar again at the top of
                // getQRCodeDetail.
                Utils.dismissProgressBar();
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Three attempts at most. Counts 1 and 2 toast and retry, and count 3 toasts the
                // give-up message, resets the count and posts null.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    ++retryCount;
                    if (retryCount < 3) {
                        String msg = context.getString(R.string.msg_internet_seems_slow);
                        new CustomToastNotification(context, msg);

                        getQRCodeDetail(context, headers, data, body);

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
