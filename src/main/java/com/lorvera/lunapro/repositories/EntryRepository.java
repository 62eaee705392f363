/*
 * Loads the entry order list and publishes the outcome through a MutableLiveData supplied by the
 * caller. On a 200 it posts the response body. Every other result posts null, so observers must
 * handle null. A 401 body can also show toasts and log the user out, based on its "active",
 * "message" and "error" keys. Timeouts re-enter getOrderList, limited by the static retryCount.
 * The class is reached through getInstance, which creates one shared object on first use and
 * returns it on later calls.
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

public class EntryRepository {

    /**
     * Holds the shared object that getInstance creates and returns.
     */
    public static EntryRepository instance;

    /**
     * Counts timeouts of the current order-list request. It is static, so all calls share it, and
     * every response or give-up path resets it to 0.
     */
    public static int retryCount = 0;

    /**
     * Creates the object on the first call and returns the same one afterwards.
     */
    public static EntryRepository getInstance() {
        if (instance == null) {
            instance = new EntryRepository();
        }
        return instance;
    }

    /**
     * The data argument is the only channel for the result. Each path through onResponse posts to
     * it once. In onFailure, only the retry branch does not post, leaving the post to the next
     * attempt.
     */
    public void getOrderList(final FragmentActivity context, HashMap<String, String> headersMap, final MutableLiveData<BaseResponse> data, RequestBody body, final boolean isProgressShow) {
        if (isProgressShow)
            Utils.loadProgressBar(context);
        Call<BaseResponse> call = AppController.getInstance().getApiInterfaceTimeOut30Sec().getProEntryOrderList(headersMap, body);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (isProgressShow)
                    Utils.dismissProgressBar();
                retryCount = 0;

                // On 401 the body's keys decide which toasts appear and whether the user is logged
                // out; null is posted either way.
                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        String errorString = response.errorBody().string();
                        // Only JSONException and IOException are caught, and both post null.
                        JSONObject jsonObject = new JSONObject(errorString);
                        String response_msg = "", error_msg = "";
                        // A missing key leaves its message as an empty string.
                        if (jsonObject.has("error"))
                            error_msg = jsonObject.getString("error");
                        if (jsonObject.has("message"))
                            response_msg = jsonObject.getString("message");

                        // Any "active" key logs the user out. Only true also shows the message,
                        // which the "message" check below then leaves out.
                        if (jsonObject.has("active")) {
                            if (jsonObject.getBoolean("active"))
                                new CustomToastNotification(context, response_msg);

                            Utils.userLogoutDeleteAccount(context);
                        }
                        // optBoolean returns false when "active" is missing. So {"message":"m"}
                        // shows m, {"active":false,"message":"m"} shows m here, and
                        // {"active":true,"message":"m"} already showed m above.
                        if (jsonObject.has("message") && !jsonObject.optBoolean("active"))
                            new CustomToastNotification(context, response_msg);

                        // With "active" present the logout has already run above.
                        if (jsonObject.has("error")) {
                            // Example: {"error":"e"} shows e and logs out here.
                            // {"error":"e","active":false} shows e but skips this logout, because
                            // the "active" branch already ran it.
                            new CustomToastNotification(context, error_msg);
                            if (!jsonObject.has("active")) Utils.userLogoutDeleteAccount(context);
                        }
                        // null is still posted after any toasts or logout, so observers see a 401
                        // the same way as any other failure.
                        data.postValue(null);

                    } catch (JSONException e) {
                        e.printStackTrace();
                        data.postValue(null);
                    } catch (IOException e) {
                        e.printStackTrace();
                        data.postValue(null);
                    }
                } else if (response.isSuccessful() && response.code() == 200) {
                    // The only path that posts a non-null value.
                    data.postValue(response.body());
                } else {
                    data.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                // Dismissed even when a retry follows; the retry shows it again.
                if (isProgressShow)
                    Utils.dismissProgressBar();
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Trace: the count goes 0 to 1 and retries, then 2 and retries, then 3, which
                // posts null and resets it.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCount++;
                    // Counts 1 and 2 retry, giving at most three attempts. Every other failure path
                    // posts null to data.
                    if (retryCount < 3) {
                        String response_msg = context.getString(R.string.msg_internet_seems_slow);
                        new CustomToastNotification(context, response_msg);
                        // The recursive call shows the progress bar again if isProgressShow is
                        // set, and posts to the same data when it finishes.
                        getOrderList(context, headersMap, data, body, isProgressShow);
                    } else {
                        String response_msg = context.getString(R.string.msg_unable_connect_server);
                        new CustomToastNotification(context, response_msg);
                        retryCount = 0;
                        data.postValue(null);
                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    String response_msg = context.getString(R.string.msg_check_internet_connection);
                    new CustomToastNotification(context, response_msg);
                    // A failure ends the call, so the count goes back to 0 for the next one.
                    retryCount = 0;
                    data.postValue(null);
                } else {
                    String response_msg = context.getString(R.string.msg_something_went_wrong);
                    new CustomToastNotification(context, response_msg);
                    retryCount = 0;
                    data.postValue(null);
                }
            }
        });
    }
}
