/*
 * Fetches a notification count through AppController's 30-second API client and posts the
 * BaseResponse to a MutableLiveData, using a lazily created singleton and a static timeout
 * counter. A 401 error body is handled as in the login flow, with each message shown and the
 * logout done at most once. Any other response posts the body on an exact 200 and null otherwise.
 * Timeouts call getNotificationCount again until the count reaches 3. Unlike the other
 * repositories shown, each failure that ends the call also posts null, so the observer gets a
 * value unless a 401 body was read and handled without an exception.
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

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationCountRepository {
    public static NotificationCountRepository instance;
    /**
     * Shared by all getNotificationCount calls, and reset by any response or by a failure that
     * ends the call.
     */
    public static int retryCount = 0;

    public static NotificationCountRepository getInstance() {
        if (instance == null) {
            instance = new NotificationCountRepository();
        }
        return instance;
    }

    /**
     * Shows no progress bar. A 401 with a readable body posts nothing; otherwise an exact 200 posts
     * the body and any other status, or a failure, posts null.
     */
    public void getNotificationCount(final FragmentActivity context, final HashMap<String, String> requestHeaders, final MutableLiveData<BaseResponse> data) {
        // Only headers are sent; this request has no body.
        AppController.getInstance().getApiInterfaceTimeOut30Sec().getNotificationCount(requestHeaders).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                retryCount =0;
                // A 401 without an error body falls to the else branch and posts null.
                if(response.code()==401&&response.errorBody()!=null){
                    try {
                        String errorBodyString = response.errorBody().string();
                        JSONObject jsonObject = new JSONObject(errorBodyString);
                        String errorString = jsonObject.has("error")?jsonObject.getString("error"):"";
                        String messageString = "";
                        if(jsonObject.has("message")){
                            messageString = jsonObject.getString("message");
                        }
                        // Present and boolean means logout regardless of value, with the message
                        // shown first if it is true.
                        if(jsonObject.has("active")){
                            if(jsonObject.getBoolean("active")){
                                new CustomToastNotification(context,messageString);
                            }
                            Utils.userLogoutDeleteAccount(context);
                        }
                        // Skipped when "active" is true, because that branch already showed the
                        // same message.
                        if(jsonObject.has("message") && !jsonObject.optBoolean("active")){
                            new CustomToastNotification(context,messageString);
                        }

                        if(jsonObject.has("error")){

                            new CustomToastNotification(context,errorString);
                            // Skipped when "active" is present, because that branch already logged
                            // out.
                            if(!jsonObject.has("active")) Utils.userLogoutDeleteAccount(context);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        data.postValue(null);
                    } catch (IOException e) {
                        e.printStackTrace();
                        data.postValue(null);
                    }
                }
                else {
                    if (response.isSuccessful() && response.code() == 200) {
                        data.postValue(response.body());
                    } else {
                        data.postValue(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                try {
                    t.printStackTrace();
                }catch (Exception e){
                    e.printStackTrace();
                }
                // Retries post nothing, so the observer sees only the last attempt's outcome. For
                // example, timeout, timeout, then a 200 posts just the body and resets the count.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCount++;
                    if(retryCount < 3) {
                        String retryMsg= context.getString(R.string.msg_internet_seems_slow);
                        new CustomToastNotification(context,retryMsg);
                        NotificationCountRepository.this.getNotificationCount(context, requestHeaders, data);
                    }
                    else{
                        String retryMsg= context.getString(R.string.msg_unable_connect_server);
                        new CustomToastNotification(context,retryMsg);
                        retryCount = 0;
                        // Null here means three attempts in a row timed out.
                        data.postValue(null);
                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    String retryMsg = context.getString(R.string.msg_check_internet_connection);
                    new CustomToastNotification(context,retryMsg);
                    // A failure ends the call, so the count goes back to 0 for the next one.
                    retryCount = 0;
                    data.postValue(null);
                } else {
                    String retryMsg = context.getString(R.string.msg_something_went_wrong);
                    new CustomToastNotification(context,retryMsg);
                    retryCount = 0;
                    // The generic failure also ends the call, so null is posted like in the other
                    // terminal branches.
                    data.postValue(null);
                }
            }
        });
    }

}
