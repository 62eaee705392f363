/*
 * Sends a mail request through the 30-second API client and hands the outcome to a
 * MutableLiveData: the body on a 200, null on most other outcomes. getInstance creates one shared
 * instance on first use. The static retryCount is shared by every call, so a timeout retry
 * re-enters sendMail with the same arguments and adds to the same total. Each attempt shows a
 * progress bar, and both callbacks dismiss it.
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

public class BugReportRepository {
    /**
     * Created on the first getInstance call and reused after that; it holds no per-instance state.
     */
    public static BugReportRepository instance;
    /**
     * Counts consecutive timeouts across calls; any response resets it to 0, and so does every
     * final failure.
     */
    public static int retryCount = 0;

    public static BugReportRepository getInstance() {
        if (instance == null) {
            instance = new BugReportRepository();
        }
        return instance;
    }

    /**
     * Shows the progress bar before enqueuing, so each retry shows it again; the result reaches
     * callers only through data, posted from a callback.
     */
    public void sendMail(FragmentActivity context, HashMap<String, String> headers, MutableLiveData<BaseResponse> data, RequestBody requestBody) {
        Utils.loadProgressBar(context);

        Call mailSend = AppController.getInstance().getApiInterfaceTimeOut30Sec().sendMail(headers, requestBody);

        mailSend.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                Utils.dismissProgressBar();
                retryCount = 0;

                // On a 401 toasts and logout happen, and only a body that can't be read posts null.
                // When "active" is present, the user is logged out whether it is true or false.
                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        String errorMessage = jsonObject.has("error") ? jsonObject.getString("error") : "";
                        String message = jsonObject.has("message") ? jsonObject.getString("message") : "";
                        // Trace: for {"message":"m","active":false} this block shows no toast and
                        // logs the user out, and the check below then toasts m. With
                        // "active":true, m is toasted here and logout follows.
                        if (jsonObject.has("active")) {
                            if (jsonObject.getBoolean("active")) {
                                new CustomToastNotification(context, message);
                            }
                            Utils.userLogoutDeleteAccount(context);
                        }
                        // optBoolean gives false when "active" is absent, so a body with only
                        // "message" toasts it without logging out.
                        if (jsonObject.has("message") && !jsonObject.optBoolean("active")) {
                            new CustomToastNotification(context, message);
                        }
                        // An "error" value is toasted too, and it forces logout only when "active"
                        // was absent, because the block above already logged out otherwise.
                        if (jsonObject.has("error")) {
                            new CustomToastNotification(context, errorMessage);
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

                // Timeouts are retried up to three times; other failures stop retrying
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCount++;
                    // Trace: the first and second timeouts raise the count to 1 and 2 and each
                    // start a new call; a third raises it to 3, so the unable-to-connect toast
                    // shows and null is posted after three attempts in all.
                    if (retryCount < 3) {
                        String message = context.getString(R.string.msg_internet_seems_slow);
                        new CustomToastNotification(context, message);
                        sendMail(context, headers, data, requestBody);
                    } else {
                        String message = context.getString(R.string.msg_unable_connect_server);
                        new CustomToastNotification(context, message);
                        retryCount = 0;
                        data.postValue(null);
                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    String message = context.getString(R.string.msg_check_internet_connection);
                    new CustomToastNotification(context, message);
                    // A failure ends the call, so the count goes back to 0 for the next one.
                    retryCount = 0;
                    data.postValue(null);
                } else {
                    String message = context.getString(R.string.msg_something_went_wrong);
                    new CustomToastNotification(context, message);
                    retryCount = 0;
                    data.postValue(null);
                }

            }
        });
    }

}
