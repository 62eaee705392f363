/*
 * Fetches a ticket's details and sends a ticket cancel request, each delivering its result through
 * a LiveData that the caller supplies. Both methods show the progress bar and enqueue their
 * request body on the 30-second-timeout API interface. In the callback they post the 200 body, or
 * post null, or handle a 401 body by showing its messages and possibly logging out.
 * getTicketCancel shows the 401 messages as red Alerter banners, where getTicketDetail uses
 * toasts. Timeouts re-run the calling method until the static retryCount, which both methods
 * share, reaches 3.
 */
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

public class TicketDetailRepository {
    /**
     * Set only by getInstance in this class, the first time it is called.
     */
    public static TicketDetailRepository instance;
    /**
     * Shared by getTicketDetail and getTicketCancel. A response to either one clears it, and a
     * timeout of either one adds to it.
     */
    public static int retryCount = 0;

    public static TicketDetailRepository getInstance() {
        if (instance == null) {
            instance = new TicketDetailRepository();
        }
        return instance;
    }


    /**
     * data gets the body on a 200, and null on other replies and on failures that end the call. A
     * retried timeout posts nothing until the attempts run out. The same requestBody is sent again
     * on each retry.
     */
    public void getTicketDetail(final Activity context, final HashMap<String, String> headers, final MutableLiveData<BaseResponse> data, RequestBody requestBody) {
        Utils.loadProgressBar(context);
        AppController.getInstance().getApiInterfaceTimeOut30Sec().getTicketDetail(headers, requestBody).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(@NotNull Call<BaseResponse> call, @NotNull Response<BaseResponse> response) {
                Utils.dismissProgressBar();
                // Any reply means the server answered, so the timeout count starts again.
                retryCount = 0;

                // The 401 body is parsed as JSON: the message is shown once, the error once, and
                // any "active" or "error" key logs the user out once. Nothing is posted to data on
                // this path unless the body can't be read, which posts null.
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
                        // Example: {"active": true, "message": "m"} toasts m and logs out, and the
                        // next check skips m because optBoolean is true. With "active": false, m
                        // is toasted by the next check instead, after the logout.
                        if (rootObj.has("active")) {
                            boolean status = rootObj.getBoolean("active");
                            if (status) {
                                new CustomToastNotification(context, message);
                            }

                            Utils.userLogoutDeleteAccount(context);

                        }
                        // optBoolean reads a missing key as false, so a message-only body is shown
                        // here without a logout.
                        if (rootObj.has("message") && !rootObj.optBoolean("active")) {
                            new CustomToastNotification(context, message);
                        }
                        if (rootObj.has("error")) {
                            new CustomToastNotification(context, errorData);
                            if (!rootObj.has("active")) Utils.userLogoutDeleteAccount(context);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        // A non-boolean "active" also lands here, because getBoolean throws.
                        data.postValue(null);
                    } catch (IOException e) {
                        e.printStackTrace();
                        data.postValue(null);
                    }

                } else if (response.isSuccessful() && response.code() == 200) {
                    // Only code 200 posts the body; any other 2xx code posts null.
                    data.postValue(response.body());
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
                // Trace: the first two timeouts raise the count to 1 and 2 and call this method
                // again, which reloads the bar. The third makes it 3, shows the unable-to-connect
                // toast and posts null.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCount = retryCount + 1;
                    if (retryCount < 3) {
                        String timeOutMsg = context.getString(R.string.msg_internet_seems_slow);
                        new CustomToastNotification(context, timeOutMsg);

                        getTicketDetail(context, headers, data, requestBody);
                    } else {
                        String timeOutMsg = context.getString(R.string.msg_unable_connect_server);
                        new CustomToastNotification(context, timeOutMsg);
                        retryCount = 0;
                        data.postValue(null);

                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    // Connection errors are not retried and end the call at once.
                    String noInet = context.getString(R.string.msg_check_internet_connection);
                    new CustomToastNotification(context, noInet);

                    // A failure ends the call, so the count goes back to 0 for the next one.
                    retryCount = 0;
                    data.postValue(null);
                } else {
                    // Any other throwable also ends the call without a retry.
                    String somethingWrong = context.getString(R.string.msg_something_went_wrong);
                    new CustomToastNotification(context, somethingWrong);

                    retryCount = 0;
                    data.postValue(null);
                }
            }
        });
    }

    /**
     * Sends the cancel request body and posts the 200 body or null to data, with the same retry
     * and logout rules as getTicketDetail. The difference is that 401 messages appear as red
     * banners instead of toasts. The retry count is the one shared with getTicketDetail.
     */
    public void getTicketCancel(final Activity context, final HashMap<String, String> headers, final MutableLiveData<BaseResponse> data, RequestBody requestBody) {
        Utils.loadProgressBar(context);
        AppController.getInstance().getApiInterfaceTimeOut30Sec().getTicketCancel(headers, requestBody).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(@NotNull Call<BaseResponse> call, @NotNull Response<BaseResponse> response) {

                Utils.dismissProgressBar();
                // Clears the count that both methods share, so a timeout streak from
                // getTicketDetail also starts over here.
                retryCount = 0;

                // Reading errorBody().string() consumes the body, so it is read once into
                // jsonError. A read or parse failure posts null and shows no banner.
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
                        // A true "active" shows the message banner and then logs out. A false one
                        // logs out without a banner here, and the message is shown by the next
                        // check.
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
                        // optBoolean reads a missing key as false, so a body with only a message
                        // still gets a banner, with no logout.
                        if (rootObj.has("message") && !rootObj.optBoolean("active")) {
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
                            // This logs out only when there is no "active" key, because the branch
                            // above already logged out in that case.
                            if (!rootObj.has("active")) Utils.userLogoutDeleteAccount(context);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        data.postValue(null);
                    } catch (IOException e) {
                        e.printStackTrace();
                        data.postValue(null);
                    }

                } else if (response.isSuccessful() && response.code() == 200) {
                    // Only code 200 posts the body; another 2xx code falls to the null post.
                    data.postValue(response.body());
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
                // Timeouts retry with the same headers, data and body. The count goes 1, 2, 3, and
                // at 3 a toast is shown, the count is reset and null is posted.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCount = retryCount + 1;
                    if (retryCount < 3) {
                        String timeOutMsg = context.getString(R.string.msg_internet_seems_slow);
                        new CustomToastNotification(context, timeOutMsg);

                        getTicketCancel(context, headers, data, requestBody);
                    } else {
                        String timeOutMsg = context.getString(R.string.msg_unable_connect_server);
                        new CustomToastNotification(context, timeOutMsg);
                        retryCount = 0;
                        data.postValue(null);

                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    // Connection errors are not retried, and null is posted at once.
                    String noInet = context.getString(R.string.msg_check_internet_connection);
                    new CustomToastNotification(context, noInet);

                    retryCount = 0;
                    data.postValue(null);
                } else {
                    // Any other throwable also ends the call with a null post.
                    String somethingWrong = context.getString(R.string.msg_something_went_wrong);
                    new CustomToastNotification(context, somethingWrong);

                    retryCount = 0;
                    data.postValue(null);
                }
            }
        });
    }
}
