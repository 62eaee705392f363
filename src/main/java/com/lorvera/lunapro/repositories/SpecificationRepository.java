/*
 * Fetches the specification list from the server and hands the result to a LiveData that the
 * caller supplies. getSpecificationList shows the progress bar and enqueues the request on the
 * 30-second-timeout API interface. Its callback posts the 200 body, or posts null, or for a 401
 * with a body shows the server's messages and may log the user out. Timeouts re-enter
 * getSpecificationList until the static retryCount reaches 3. Any response, and any failure that
 * ends the call, sets that count back to 0. Every error path that posts anything posts null, so
 * observers must treat null as failure.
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

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.concurrent.TimeoutException;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SpecificationRepository {
    /**
     * Set only by getInstance in this class, on the first call; every later call returns the same
     * object.
     */
    public static SpecificationRepository instance;
    /**
     * Shared by every call to this class, not kept per request. Each timeout adds 1, and a
     * response to any call sets it back to 0.
     */
    public static int retryCount = 0;

    public static SpecificationRepository getInstance() {
        if (instance == null) {
            instance = new SpecificationRepository();
        }
        return instance;
    }


    /**
     * The result arrives later on data: the body for a 200, or null for other replies and for
     * failures that end the call. A timeout that leads to a retry posts nothing. context is used
     * for the progress bar, string lookups, toasts and the logout on a 401.
     */
    public void getSpecificationList(final Activity context, final HashMap<String, String> headers, final MutableLiveData<BaseResponse> data) {
        Utils.loadProgressBar(context);
        AppController.getInstance().getApiInterfaceTimeOut30Sec().getSpecificationList(headers).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(@NotNull Call<BaseResponse> call, @NotNull Response<BaseResponse> response) {
                Utils.dismissProgressBar();
                // Any reply, even an error code, shows the server was reached, so the timeout
                // count starts over.
                retryCount = 0;
                // A 401 with a body is parsed as JSON, and nothing is posted to data on this path
                // unless the body can't be read. A 401 without a body falls through to the null
                // post below.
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
                        // Example: {"active": true, "message": "m", "error": "e"} toasts m and
                        // logs out. The message check below is then skipped because optBoolean is
                        // true, and e is toasted with no second logout. With "active": false, m is
                        // toasted by the next check instead. A non-boolean "active" makes
                        // getBoolean throw, which ends in the JSONException branch.
                        if (rootObj.has("active")) {
                            boolean status = rootObj.getBoolean("active");
                            if (status) {
                                new CustomToastNotification(context, message);
                            }

                            Utils.userLogoutDeleteAccount(context);

                        }
                        // optBoolean reads a missing key as false, so a body that holds only a
                        // message still gets its toast. It is logged out only if an "error" key is
                        // also present.
                        if (rootObj.has("message") && !rootObj.optBoolean("active")) {
                            new CustomToastNotification(context, message);
                        }
                        if (rootObj.has("error")) {
                            new CustomToastNotification(context, errorData);
                            // The user is logged out here only when there is no "active" key,
                            // because the branch above already logged out in that case.
                            if (!rootObj.has("active")) Utils.userLogoutDeleteAccount(context);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        new CustomToastNotification(context, context.getString(R.string.msg_something_went_wrong));
                        data.postValue(null);
                    } catch (IOException e) {
                        e.printStackTrace();
                        new CustomToastNotification(context, context.getString(R.string.msg_something_went_wrong));
                        data.postValue(null);
                    }

                } else if (response.isSuccessful() && response.code() == 200) {
                    // Only code 200 counts as success. Another 2xx code, such as 204, falls
                    // through to the null post.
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
                // Only timeouts are retried, with the same headers and data. Trace: the first and
                // second timeouts raise the count to 1 and 2 and re-enter this method, which loads
                // the bar and enqueues again. The third timeout makes the count 3, shows the toast
                // and posts null. With no other call in between, that is at most three requests.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCount = retryCount + 1;
                    if (retryCount < 3) {
                        String timeOutMsg = context.getString(R.string.msg_internet_seems_slow);
                        new CustomToastNotification(context, timeOutMsg);
                        getSpecificationList(context, headers, data);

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


}
