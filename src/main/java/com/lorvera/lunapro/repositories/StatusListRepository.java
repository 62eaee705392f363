/*
 * Loads the status list for a FragmentActivity caller and reports it through a LiveData that the
 * caller supplies. getStatusList enqueues the request on the 30-second-timeout API interface and
 * shows no progress bar. The callback posts the 200 body, or posts null for other replies and for
 * final failures. For a 401 with a body, it shows the server's messages and may log the user out.
 * Timeouts re-enter getStatusList while the static retryCount, which every call shares, stays
 * below 3. Each response, and each failure that ends the call, sets the count back to 0.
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

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StatusListRepository {
    /**
     * Created on the first getInstance call and returned to every later one.
     */
    public static StatusListRepository instance;
    /**
     * Counts timeouts across all calls to this class. A response to any of them clears it.
     */
    public static int retryCount = 0;

    public static StatusListRepository getInstance() {
        if (instance == null) {
            instance = new StatusListRepository();
        }
        return instance;
    }


    /**
     * data receives the body on a 200. It receives null on other replies, on an unreadable 401
     * body, and on failures that end the call. A 401 whose body parses posts nothing. This method
     * never loads or dismisses the progress bar.
     */
    public void getStatusList(final FragmentActivity context, final HashMap<String, String> headers, final MutableLiveData<BaseResponse> data) {
        AppController.getInstance().getApiInterfaceTimeOut30Sec().getStatusList(headers).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(@NotNull Call<BaseResponse> call, @NotNull Response<BaseResponse> response) {
                // A reply with any code means the server was reached, so the timeout count starts
                // again.
                retryCount = 0;
                // Reading errorBody().string() consumes the body, so it is read once into
                // jsonError. Read or parse failures post null.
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
                        // A true "active" toasts the message and then logs out. A false one logs
                        // out without a toast here and leaves the message to the next check. In
                        // both cases the error branch below does not log out a second time.
                        if (rootObj.has("active")) {
                            boolean status = rootObj.getBoolean("active");
                            if (status) {
                                new CustomToastNotification(context, message);
                            }

                            Utils.userLogoutDeleteAccount(context);

                        }
                        // optBoolean reads a missing key as false, so a body with only a message
                        // is toasted without a logout.
                        if (rootObj.has("message") && !rootObj.optBoolean("active")) {
                            new CustomToastNotification(context, message);
                        }
                        if (rootObj.has("error")) {
                            new CustomToastNotification(context, errorData);
                            // An "error" with no "active" key is the one case in which this branch
                            // logs the user out.
                            if (!rootObj.has("active")) Utils.userLogoutDeleteAccount(context);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        // A malformed or unreadable 401 body, or a non-boolean "active", shows
                        // nothing and only posts null.
                        data.postValue(null);
                    } catch (IOException e) {
                        e.printStackTrace();
                        data.postValue(null);
                    }

                } else if (response.isSuccessful() && response.code() == 200) {
                    // Only code 200 posts the body; any other 2xx code is posted as null.
                    data.postValue(response.body());
                } else {
                    data.postValue(null);
                }
            }

            @Override
            public void onFailure(@NotNull Call<BaseResponse> call, @NotNull Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Timeouts retry with the same headers and data. The count goes to 1, then 2, then
                // 3, and the third timeout stops, toasts and posts null. With no other call in
                // between, three requests are made.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCount = retryCount + 1;
                    if (retryCount < 3) {
                        String timeOutMsg = context.getString(R.string.msg_internet_seems_slow);
                        new CustomToastNotification(context, timeOutMsg);

                        getStatusList(context, headers, data);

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
