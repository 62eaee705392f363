/*
 * Sends two order requests through the 30-second-timeout API interface and reports each outcome
 * into a MutableLiveData the caller supplies. Each request is enqueued asynchronously. onResponse
 * sorts the reply into 401 handling, a 200 body, or null, and onFailure retries timeouts by
 * calling the same method again with the same arguments. Because the timeout counter is one static
 * field, a timeout in one method's call counts toward the limit of a call running in the other.
 * The order detail call only toasts on a 401, while the cancel/complete call can also log the user
 * out through Utils.userLogoutDeleteAccount.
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

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds the order detail and order cancel/complete calls. Results go to the caller's LiveData: the
 * body on HTTP 200, null on other codes and failures, and nothing on a 401 with a readable error
 * body, which only shows toasts.
 */
public class OrderDetailRepository {
    /**
     * Created lazily by getInstance. The class keeps no per-instance state, so this object only
     * serves as the way to reach the two methods.
     */
    public static OrderDetailRepository instance;
    /**
     * Counts consecutive timeouts for both methods of this class, since it is static. Any HTTP
     * response resets it to 0, and so does a failure that ends a call.
     */
    public static int retryCount = 0;

    /**
     * The first call creates the object, and every later call returns that same object.
     */
    public static OrderDetailRepository getInstance() {
        if (instance == null) {
            instance = new OrderDetailRepository();
        }
        return instance;
    }

    /**
     * isProgress decides whether the progress bar is shown here and dismissed on a response or a
     * failure.
     */
    public void getOrderDetail(final Activity context, HashMap<String, String> headers, final MutableLiveData<BaseResponse> data, RequestBody body, boolean isProgress) {
        if (isProgress) {
            Utils.loadProgressBar(context);
        }
        // enqueue returns at once, and the result arrives later in one of the two callbacks below.
        // Both callbacks capture context, headers, data, body and isProgress so that a retry can
        // reuse them.
        AppController.getInstance().getApiInterfaceTimeOut30Sec().getOrderDetail(headers, body).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (isProgress) {
                    Utils.dismissProgressBar();
                }
                // Reset before branching, so any answer from the server ends a run of timeouts.
                // For example, two timeouts followed by a 500 leave the count at 0, not 2.
                retryCount = 0;

                // A 401 whose error body is null skips this block, fails the 200 test below, and
                // posts null from the last else.
                if (response.code() == 401 && response.errorBody() != null) {
                    String errorBody = "";
                    try {
                        // string() reads the whole body stream and may throw IOException, which
                        // the second catch handles.
                        errorBody = response.errorBody().string();
                        JSONObject jsonObject = new JSONObject(errorBody);
                        String errorMsg = "";
                        String messageMsg = "";

                        // A missing key leaves errorMsg or messageMsg as an empty string, and that
                        // empty text is still toasted when active is true and no message key
                        // exists.
                        if (jsonObject.has("error")) {
                            errorMsg = jsonObject.getString("error");
                        }

                        if (jsonObject.has("message")) {
                            messageMsg = jsonObject.getString("message");
                        }

                        // Toast order for a 401 is: message (once, whether or not active is true),
                        // then error.
                        if (jsonObject.has("active")) {
                            // getBoolean also accepts the strings "true" and "false". Any other
                            // value throws JSONException and ends in the catch that posts null.
                            boolean isUserActive = jsonObject.getBoolean("active");
                            if (isUserActive) {
                                // show message error
                                new CustomToastNotification(context, messageMsg);
                            }
                        }

                        // optBoolean gives false for a missing key, so a body with a message and
                        // no active key toasts the message here. Example
                        // {"active":false,"message":"m","error":"e"}: skips the toast above,
                        // toasts m here, then toasts e.
                        if (jsonObject.has("message") && !jsonObject.optBoolean("active")) {
                            new CustomToastNotification(context, messageMsg);
                        }

                        if (jsonObject.has("error")) {
                            new CustomToastNotification(context, errorMsg);
                        }

                    } catch (JSONException e) {
                        // Reached when the body is not JSON or a key can't be read as the requested
                        // type. Nothing was shown, so null is posted.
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
                // Dismissed before any retry, because the retried call shows the bar again itself
                // when isProgress is true.
                if (isProgress) {
                    Utils.dismissProgressBar();
                }
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Three attempts at most. Count 0 becomes 1 and count 1 becomes 2, and both toast
                // and retry. Count 2 becomes 3, which toasts the give-up message, resets the count
                // and posts null.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    ++retryCount;
                    if (retryCount < 3) {
                        String msg = context.getString(R.string.msg_internet_seems_slow);
                        new CustomToastNotification(context, msg);

                        // The retry is a fresh enqueue, not a blocking call. This callback returns
                        // right away, and data stays unposted until a later attempt ends.
                        getOrderDetail(context, headers, data, body, isProgress);

                    } else {
                        String msg = context.getString(R.string.msg_unable_connect_server);
                        new CustomToastNotification(context, msg);
                        retryCount = 0;
                        data.postValue(null);
                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    String msg = context.getString(R.string.msg_check_internet_connection);
                    new CustomToastNotification(context, msg);

                    // A failure ends the call, so the count goes back to 0 for the next one.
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

    /**
     * Follows the same flow as getOrderDetail, with two differences. The progress bar is shown on
     * every call and dismissed in both callbacks, and a readable 401 can log the user out.
     */
    public void getOrderCancelComplete(final Activity context, HashMap<String, String> headers, final MutableLiveData<BaseResponse> data, RequestBody body) {
        Utils.loadProgressBar(context);
        AppController.getInstance().getApiInterfaceTimeOut30Sec().proOrderCancelComplete(headers, body).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                Utils.dismissProgressBar();
                retryCount = 0;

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

                        if (jsonObject.has("message")) {
                            messageMsg = jsonObject.getString("message");
                        }

                        // Example {"active":true,"message":"m"}: toasts m, logs out here, and the
                        // message branch below is skipped because optBoolean returns true.
                        if (jsonObject.has("active")) {
                            boolean isUserActive = jsonObject.getBoolean("active");
                            if (isUserActive) {
                                // show message error
                                new CustomToastNotification(context, messageMsg);
                            }
                            // Runs for active true and false alike; the "error" branch below then
                            // leaves the logout to it.
                            Utils.userLogoutDeleteAccount(context);
                        }

                        // When active is false, this toast runs after the logout above has already
                        // been called.
                        if (jsonObject.has("message") && !jsonObject.optBoolean("active")) {
                            new CustomToastNotification(context, messageMsg);
                        }

                        if (jsonObject.has("error")) {
                            new CustomToastNotification(context, errorMsg);
                            // Example {"error":"e"}: toasts e and logs out here. If active was
                            // present, the logout already ran above, so each 401 logs out at most
                            // once.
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
                Utils.dismissProgressBar();
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Uses the same three-attempt limit as getOrderDetail, counted on the shared
                // static field.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    ++retryCount;
                    if (retryCount < 3) {
                        String msg = context.getString(R.string.msg_internet_seems_slow);
                        new CustomToastNotification(context, msg);

                        // Re-entering the method starts a new enqueue and shows the progress bar
                        // again at its top.
                        getOrderCancelComplete(context, headers, data, body);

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
