/*
 * Sends four requests to profile-related endpoints (profile detail, add specification, edit
 * notification, logout) through AppController's 30-second API client, and hands each result to the
 * MutableLiveData the caller passes in. Each method follows the same path: it may show a progress
 * bar, then enqueues the call. On a response, a 401 with an error body is read as JSON and turned
 * into messages and a local logout. Any other response posts the body on an exact 200 and null
 * otherwise. On a timeout the callback calls the same public method again with the same arguments,
 * counting attempts in the static retryCount that all four methods share; other failures show a
 * message and reset the count.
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
import com.lorvera.lunapro.model.ResponseUserProfile;
import com.tapadoo.alerter.Alerter;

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
 * Holds no per-instance state, so results reach the caller only through the LiveData argument and
 * through toasts or banners shown on the given activity.
 */
public class GetEditProfileRepository {
    /**
     * Created by the first getInstance call and returned unchanged on every later call.
     */
    public static GetEditProfileRepository instance;
    /**
     * Counts timeout retries across every method of this class, because the field is static. Any
     * response resets it to 0, and so does a failure that ends a call.
     */
    public static int retryCount = 0;

    public static GetEditProfileRepository getInstance() {
        if (instance == null) {
            instance = new GetEditProfileRepository();
        }
        return instance;
    }

    /**
     * isProgress decides only whether the progress bar is shown, and it is passed on unchanged
     * when a timeout retries. The result arrives later on data: the body on an exact 200, and null
     * on any other status that is not a 401 with a body. A 401 with a body posts nothing, and
     * neither does a failure of any kind, so observers learn of those only through the messages
     * shown.
     */
    public void getUserProfileDetail(final FragmentActivity context, final HashMap<String, String> requestHeaders, final MutableLiveData<ResponseUserProfile> data, final RequestBody requestBody, boolean isProgress) {
        if (isProgress)
            Utils.loadProgressBar(context);
        AppController.getInstance().getApiInterfaceTimeOut30Sec().getUserProfileDetail(requestHeaders, requestBody).enqueue(new Callback<ResponseUserProfile>() {
            @Override
            public void onResponse(Call<ResponseUserProfile> call, Response<ResponseUserProfile> response) {
                // Dismissed even when isProgress was false, because the callback does not check
                // whether a bar was shown.
                Utils.dismissProgressBar();
                GetEditProfileRepository.retryCount = 0;
                // A 401 with a null error body skips this branch; in the else branch isSuccessful
                // is false for 401, so null is posted.
                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        // OkHttp's ResponseBody.string() consumes the body, so it is read once
                        // into a local before parsing.
                        String errorBodyString = response.errorBody().string();
                        JSONObject jsonObject = new JSONObject(errorBodyString);
                        // A missing key leaves its default, and each toast below is guarded by its
                        // own has() check, so only keys that are present produce a message.
                        String errorString = jsonObject.has("error") ? jsonObject.getString("error") : "";
                        String messageString = "";
                        if (jsonObject.has("message")) {
                            messageString = jsonObject.getString("message");
                        }
                        // When "active" is present and reads as a boolean, the user is logged out
                        // whatever its value, and the message is shown first if it is true. A
                        // value that is not a boolean makes getBoolean throw, which skips every
                        // later step of this block.
                        if (jsonObject.has("active")) {
                            if (jsonObject.getBoolean("active")) {
                                 new CustomToastNotification(context,messageString);
                            }
                            Utils.userLogoutDeleteAccount(context);
                        }
                        // Not guarded by "active", so for {"active":true,"message":"m"} the
                        // message is shown twice: once in the branch above and once here.
                        if (jsonObject.has("message")) {
                             new CustomToastNotification(context,messageString);
                        }

                        // An "error" key shows its text and logs out again, even if the "active"
                        // branch already did, so a body with both keys calls
                        // Utils.userLogoutDeleteAccount twice.
                        if (jsonObject.has("error")) {

                             new CustomToastNotification(context,errorString);
                            Utils.userLogoutDeleteAccount(context);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    // Both checks matter: isSuccessful accepts any 2xx, but only 200 posts the
                    // body, so a 201 or 204 posts null like an error status.
                    if (response.isSuccessful() && response.code() == 200) {
                        // postValue delivers to observers on the main thread, and if it is called
                        // again before delivery only the latest value is kept.
                        data.postValue(response.body());
                    } else {
                        data.postValue(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseUserProfile> call, Throwable t) {
                Utils.dismissProgressBar();
                // Wrapped so that an exception while printing cannot stop the message and retry
                // handling below.
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Repeated timeouts starting from 0 go: the first makes the count 1 and retries,
                // the second makes it 2 and retries, the third makes it 3, shows the
                // unable-to-connect message and resets it to 0. A request therefore gets at most
                // three attempts, fewer if other methods of this class timed out meanwhile and
                // raised the shared count.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    GetEditProfileRepository.retryCount++;
                    if (GetEditProfileRepository.retryCount < 3) {
                        String retryMsg = context.getString(R.string.msg_internet_seems_slow);
                        new CustomToastNotification(context,retryMsg);
                        // Goes back through the public method, so each retry shows the progress
                        // bar again when isProgress is true and enqueues a fresh call with the
                        // same headers and body.
                        GetEditProfileRepository.this.getUserProfileDetail(context, requestHeaders, data, requestBody, isProgress);
                    } else {
                        String retryMsg = context.getString(R.string.msg_unable_connect_server);
                        new CustomToastNotification(context,retryMsg);
                        GetEditProfileRepository.retryCount = 0;
                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    String retryMsg = context.getString(R.string.msg_check_internet_connection);
                    new CustomToastNotification(context,retryMsg);
                    // A failure ends the call, so the count goes back to 0 for the next one.
                    GetEditProfileRepository.retryCount = 0;
                } else {
                    // Any other Throwable gets the generic message and no retry.
                    String retryMsg = context.getString(R.string.msg_something_went_wrong);
                    new CustomToastNotification(context,retryMsg);
                    GetEditProfileRepository.retryCount = 0;
                }
            }
        });
    }

    /**
     * Same flow as getUserProfileDetail, except that the progress bar is always shown and 401
     * messages appear as red Alerter banners instead of CustomToastNotification; timeout and
     * network messages still use CustomToastNotification.
     */
    public void addSpecification(final FragmentActivity context, final HashMap<String, String> requestHeaders, final MutableLiveData<ResponseUserProfile> data, final RequestBody requestBody) {
        Utils.loadProgressBar(context);
        AppController.getInstance().getApiInterfaceTimeOut30Sec().addSpecification(requestHeaders, requestBody).enqueue(new Callback<ResponseUserProfile>() {
            @Override
            public void onResponse(Call<ResponseUserProfile> call, Response<ResponseUserProfile> response) {
                Utils.dismissProgressBar();
                GetEditProfileRepository.retryCount = 0;
                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        String errorBodyString = response.errorBody().string();
                        JSONObject jsonObject = new JSONObject(errorBodyString);
                        String errorString = jsonObject.has("error") ? jsonObject.getString("error") : "";
                        String messageString = "";
                        if (jsonObject.has("message")) {
                            messageString = jsonObject.getString("message");
                        }
                        // Logs out for any boolean "active" value, with a red banner first if it
                        // is true; a non-boolean value throws and skips the rest.
                        if (jsonObject.has("active")) {
                            if (jsonObject.getBoolean("active")) {
                                Alerter.create(context).setText(messageString).setBackgroundColorRes(R.color.colorRed).show();
                            }
                            Utils.userLogoutDeleteAccount(context);
                        }
                        // With "active" true, this shows the same message text a second time.
                        if (jsonObject.has("message")) {
                            Alerter.create(context).setText(messageString).setBackgroundColorRes(R.color.colorRed).show();
                        }

                        if (jsonObject.has("error")) {

                            Alerter.create(context).setText(errorString).setBackgroundColorRes(R.color.colorRed).show();
                            // Runs even when the "active" branch already logged out, so a body
                            // with both keys logs out twice.
                            Utils.userLogoutDeleteAccount(context);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    // Only an exact 200 posts the body; other statuses, including other 2xx codes,
                    // post null.
                    if (response.isSuccessful() && response.code() == 200) {
                        data.postValue(response.body());
                    } else {
                        data.postValue(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseUserProfile> call, Throwable t) {
                Utils.dismissProgressBar();
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Same three-attempt count as the other methods, and it is shared with them
                // because retryCount is static.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    GetEditProfileRepository.retryCount++;
                    if (GetEditProfileRepository.retryCount < 3) {
                        String retryMsg = context.getString(R.string.msg_internet_seems_slow);
                        new CustomToastNotification(context,retryMsg);
                        // Calls the public method again, so the progress bar reappears for every
                        // retry.
                        GetEditProfileRepository.this.addSpecification(context, requestHeaders, data, requestBody);
                    } else {
                        String retryMsg = context.getString(R.string.msg_unable_connect_server);
                        new CustomToastNotification(context,retryMsg);
                        GetEditProfileRepository.retryCount = 0;
                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    String retryMsg = context.getString(R.string.msg_check_internet_connection);
                    new CustomToastNotification(context,retryMsg);
                    GetEditProfileRepository.retryCount = 0;
                } else {
                    String retryMsg = context.getString(R.string.msg_something_went_wrong);
                    new CustomToastNotification(context,retryMsg);
                    GetEditProfileRepository.retryCount = 0;
                }
            }
        });
    }


    /**
     * Same flow as addSpecification but sent to editNotification with no progress bar, so neither
     * callback dismisses one. The only visible feedback is banners on a 401 and toasts on failure.
     */
    public void setNotification(final FragmentActivity context, final HashMap<String, String> requestHeaders, final MutableLiveData<ResponseUserProfile> data, final RequestBody requestBody) {
        AppController.getInstance().getApiInterfaceTimeOut30Sec().editNotification(requestHeaders, requestBody).enqueue(new Callback<ResponseUserProfile>() {
            @Override
            public void onResponse(Call<ResponseUserProfile> call, Response<ResponseUserProfile> response) {
                // A response here also clears timeouts counted by the other methods of this class,
                // since the counter is shared.
                GetEditProfileRepository.retryCount = 0;
                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        String errorBodyString = response.errorBody().string();
                        JSONObject jsonObject = new JSONObject(errorBodyString);
                        String errorString = jsonObject.has("error") ? jsonObject.getString("error") : "";
                        String messageString = "";
                        if (jsonObject.has("message")) {
                            messageString = jsonObject.getString("message");
                        }
                        if (jsonObject.has("active")) {
                            if (jsonObject.getBoolean("active")) {
                                Alerter.create(context).setText(messageString).setBackgroundColorRes(R.color.colorRed).show();
                            }
                            Utils.userLogoutDeleteAccount(context);
                        }
                        if (jsonObject.has("message")) {
                            Alerter.create(context).setText(messageString).setBackgroundColorRes(R.color.colorRed).show();
                        }

                        if (jsonObject.has("error")) {

                            Alerter.create(context).setText(errorString).setBackgroundColorRes(R.color.colorRed).show();
                            Utils.userLogoutDeleteAccount(context);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    if (response.isSuccessful() && response.code() == 200) {
                        data.postValue(response.body());
                    } else {
                        data.postValue(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseUserProfile> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    GetEditProfileRepository.retryCount++;
                    if (GetEditProfileRepository.retryCount < 3) {
                        String retryMsg = context.getString(R.string.msg_internet_seems_slow);
                        new CustomToastNotification(context,retryMsg);
                        // Retries silently apart from the slow-internet toast, since this method
                        // never shows a progress bar.
                        GetEditProfileRepository.this.setNotification(context, requestHeaders, data, requestBody);
                    } else {
                        String retryMsg = context.getString(R.string.msg_unable_connect_server);
                        new CustomToastNotification(context,retryMsg);
                        GetEditProfileRepository.retryCount = 0;
                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    String retryMsg = context.getString(R.string.msg_check_internet_connection);
                    new CustomToastNotification(context,retryMsg);
                    GetEditProfileRepository.retryCount = 0;
                } else {
                    String retryMsg = context.getString(R.string.msg_something_went_wrong);
                    new CustomToastNotification(context,retryMsg);
                    GetEditProfileRepository.retryCount = 0;
                }
            }
        });
    }


    /**
     * Posts a BaseResponse rather than a profile, and the progress bar is always shown. A 401
     * whose body carries "error" or a boolean "active" clears the session locally through
     * Utils.userLogoutDeleteAccount. A 200 only posts the body.
     */
    public void userLogout(final FragmentActivity context, final HashMap<String, String> requestHeaders, final MutableLiveData<BaseResponse> data, final RequestBody requestBody) {
        Utils.loadProgressBar(context);
        AppController.getInstance().getApiInterfaceTimeOut30Sec().userLogout(requestHeaders, requestBody).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                Utils.dismissProgressBar();
                GetEditProfileRepository.retryCount = 0;
                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        String errorBodyString = response.errorBody().string();
                        JSONObject jsonObject = new JSONObject(errorBodyString);
                        String errorString = jsonObject.has("error") ? jsonObject.getString("error") : "";
                        String messageString = "";
                        if (jsonObject.has("message")) {
                            messageString = jsonObject.getString("message");
                        }
                        if (jsonObject.has("active")) {
                            if (jsonObject.getBoolean("active")) {
                                Alerter.create(context).setText(messageString).setBackgroundColorRes(R.color.colorRed).show();
                            }
                            Utils.userLogoutDeleteAccount(context);
                        }
                        if (jsonObject.has("message")) {
                            Alerter.create(context).setText(messageString).setBackgroundColorRes(R.color.colorRed).show();
                        }

                        if (jsonObject.has("error")) {

                            Alerter.create(context).setText(errorString).setBackgroundColorRes(R.color.colorRed).show();
                            Utils.userLogoutDeleteAccount(context);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    // Exact 200 only; any other non-401 status posts null.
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
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A timed-out logout is sent again with the same headers and body, using up the
                // shared count.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    GetEditProfileRepository.retryCount++;
                    if (GetEditProfileRepository.retryCount < 3) {
                        String retryMsg = context.getString(R.string.msg_internet_seems_slow);
                        new CustomToastNotification(context,retryMsg);
                        GetEditProfileRepository.this.userLogout(context, requestHeaders, data, requestBody);
                    } else {
                        String retryMsg = context.getString(R.string.msg_unable_connect_server);
                        new CustomToastNotification(context,retryMsg);
                        GetEditProfileRepository.retryCount = 0;
                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    String retryMsg = context.getString(R.string.msg_check_internet_connection);
                    new CustomToastNotification(context,retryMsg);
                    GetEditProfileRepository.retryCount = 0;
                } else {
                    String retryMsg = context.getString(R.string.msg_something_went_wrong);
                    new CustomToastNotification(context,retryMsg);
                    GetEditProfileRepository.retryCount = 0;
                }
            }
        });
    }

}
