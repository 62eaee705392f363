/*
 * Fetches settings into a MutableLiveData of ModelSettingData supplied by the caller. onResponse
 * posts the typed body on HTTP 200 and null on other codes. When a 401 body can't be read or
 * parsed, it posts null and shows a generic toast. On a readable 401 it posts nothing and shows
 * toasts, possibly logging the user out. Timeouts retry by calling getSettingData again, counted
 * in the static retryCount.
 */
package com.lorvera.lunapro.repositories;

import android.accounts.NetworkErrorException;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.lorvera.lunapro.R;
import com.lorvera.lunapro.api.AppController;
import com.lorvera.lunapro.extra.CustomToastNotification;
import com.lorvera.lunapro.extra.Utils;
import com.lorvera.lunapro.model.ModelSettingData;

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

public class SettingDataRepository {
    /**
     * Created by getInstance on first use. All the state this class keeps is static.
     */
    public static SettingDataRepository instance;
    /**
     * Static, so it is shared by every call. Any response resets it to 0, and so does a failure
     * that ends a call.
     */
    public static int retryCount = 0;

    /**
     * Returns the single lazily created instance.
     */
    public static SettingDataRepository getInstance() {
        if (instance == null) {
            instance = new SettingDataRepository();
        }
        return instance;
    }

    /**
     * Sends only headers, with no request body. This method shows no progress bar.
     */
    public void getSettingData(final FragmentActivity context, HashMap<String, String> headers, final MutableLiveData<ModelSettingData> data) {
        // A new Call is built on each entry, including retries, because a Retrofit Call can be
        // enqueued only once.
        Call<ModelSettingData> order = AppController.getInstance().getApiInterfaceTimeOut30Sec().getSettingData(headers);

        order.enqueue(new Callback<ModelSettingData>() {
            @Override
            public void onResponse(Call<ModelSettingData> call, Response<ModelSettingData> response) {
                // Any response, even an error code, clears the timeout count.
                retryCount = 0;

                // A 401 with a null error body falls to the last else and posts null.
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

                        // A missing key leaves an empty string. With active true and no message
                        // key, that empty message is still toasted.
                        if (jsonObject.has("message")) {
                            messageMsg = jsonObject.getString("message");
                        }

                        if (jsonObject.has("active")) {
                            // A value other than a boolean or the strings "true"/"false" throws
                            // JSONException and lands in the first catch.
                            boolean isUserActive = jsonObject.getBoolean("active");
                            if (isUserActive) {
                                new CustomToastNotification(context, messageMsg);
                            }
                            // Runs for active true and false alike; the "error" branch below then
                            // leaves the logout to it.
                            Utils.userLogoutDeleteAccount(context);
                        }

                        // optBoolean is false for a missing key, so a body of only {"message":"m"}
                        // toasts m here without any logout.
                        if (jsonObject.has("message") && !jsonObject.optBoolean("active")) {
                            new CustomToastNotification(context, messageMsg);
                        }

                        if (jsonObject.has("error")) {
                            new CustomToastNotification(context, errorMsg);
                            // Example {"error":"e"}: toasts e, then logs out here. If active was
                            // present, the logout ran above, so each 401 logs out at most once.
                            if (!jsonObject.has("active")) Utils.userLogoutDeleteAccount(context);
                        }

                    } catch (JSONException e) {
                        // A read or parse failure is the only 401 path that posts, pairing null
                        // with the generic toast.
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
            public void onFailure(Call<ModelSettingData> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Allows three attempts in all: counts 1 and 2 retry, and 3 shows the give-up
                // message.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    ++retryCount;
                    if (retryCount < 3) {
                        String msg = context.getString(R.string.msg_internet_seems_slow);
                        new CustomToastNotification(context, msg);

                        // Re-entry creates and enqueues a new Call with the same headers. No
                        // progress bar is involved, since this method shows none.
                        getSettingData(context, headers, data);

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
