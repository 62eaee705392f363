/*
 * Sends a login request through AppController's 30-second API client and posts the result to a
 * MutableLiveData, using a lazily created singleton and a static timeout counter. The callback
 * either reads a 401 error body as JSON to show its messages and log out, or posts the body on an
 * exact 200 and null otherwise. Timeouts call getUserLogin again until the count reaches 3, while
 * other failures show a message and reset it. Unlike the profile repository, this 401 handling
 * shows each message and logs out at most once.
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
import java.util.concurrent.TimeoutException;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginRepository {
    public static LoginRepository instance;
    /**
     * Shared by every getUserLogin call. Any response or a failure that ends the call resets it,
     * so the next login starts with a full budget of three attempts.
     */
    public static int retryCount = 0;

    public static LoginRepository getInstance() {
        if (instance == null) {
            instance = new LoginRepository();
        }
        return instance;
    }

    /**
     * Sends only the request body, with no headers. The progress bar is always shown. A 401 with a
     * readable body posts nothing; otherwise an exact 200 posts the body and anything else posts
     * null.
     */
    public void getUserLogin(final Activity context, final MutableLiveData<BaseResponse> data, final RequestBody requestBody) {
        Utils.loadProgressBar(context);
        AppController.getInstance().getApiInterfaceTimeOut30Sec().getUserLogin(requestBody).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                Utils.dismissProgressBar();
                retryCount =0;
                // A 401 with a null error body goes to the else branch and posts null.
                if(response.code()==401&&response.errorBody()!=null){
                    try {
                        String errorBodyString = response.errorBody().string();
                        JSONObject jsonObject = new JSONObject(errorBodyString);
                        String errorString = jsonObject.has("error")?jsonObject.getString("error"):"";
                        String messageString = "";
                        if(jsonObject.has("message")){
                            messageString = jsonObject.getString("message");
                        }
                        // Logs out whenever "active" is present and reads as a boolean, showing
                        // the message first only if it is true.
                        if(jsonObject.has("active")){
                            if(jsonObject.getBoolean("active")){
                                new CustomToastNotification(context,messageString);
                            }
                            Utils.userLogoutDeleteAccount(context);
                        }
                        // optBoolean gives false for a missing or non-boolean "active", so the
                        // message shows once: for {"active":true,"message":"m"} only the branch
                        // above shows it, and for {"active":false,"message":"m"} only this one
                        // does.
                        if(jsonObject.has("message") && !jsonObject.optBoolean("active")){
                            new CustomToastNotification(context,messageString);
                        }

                        if(jsonObject.has("error")){

                            new CustomToastNotification(context,errorString);
                            // Logs out here only when "active" is absent, because the "active"
                            // branch already did, so a body with both keys logs out once.
                            if(!jsonObject.has("active")) Utils.userLogoutDeleteAccount(context);
                        }
                    } catch (JSONException e) {
                        // Unlike the parsed 401 path, a read or parse failure posts null so the
                        // observer still gets an answer.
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
                Utils.dismissProgressBar();
                try {
                    t.printStackTrace();
                }catch (Exception e){
                    e.printStackTrace();
                }
                // Three timeouts in a row from 0: counts 1 and 2 retry, and count 3 shows the
                // unable-to-connect message and resets. No failure branch posts a value to data.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCount++;
                    if(retryCount < 3) {
                        String retryMsg= context.getString(R.string.msg_internet_seems_slow);
                        new CustomToastNotification(context,retryMsg);
                        // Goes back through the public method, so the progress bar is shown again
                        // for each retry.
                        LoginRepository.this.getUserLogin(context, data, requestBody);
                    }
                    else{
                        String retryMsg= context.getString(R.string.msg_unable_connect_server);
                        new CustomToastNotification(context,retryMsg);
                        retryCount = 0;
                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    String retryMsg = context.getString(R.string.msg_check_internet_connection);
                    new CustomToastNotification(context,retryMsg);
                    // A failure ends the call, so the count goes back to 0 for the next one.
                    retryCount = 0;
                } else {
                    String retryMsg = context.getString(R.string.msg_something_went_wrong);
                    new CustomToastNotification(context,retryMsg);
                    retryCount = 0;
                }
            }
        });
    }

}
