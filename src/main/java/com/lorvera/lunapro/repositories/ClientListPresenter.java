/*
 * Requests the client list through the 30-second-timeout API and reports the outcome to the
 * attached IClientListView. getClientList can show a progress bar and then enqueues the call. Its
 * callback does one of three things: it passes the body to onClientListSuccess, it opens the
 * deactivation dialog, or it shows an error toast. Timeouts call getClientList again and are
 * counted in the static retryCount, which every instance shares, so the count covers all
 * client-list requests in the process.
 */
package com.lorvera.lunapro.repositories;

import android.accounts.NetworkErrorException;
import android.app.Activity;

import com.lorvera.lunapro.R;
import com.lorvera.lunapro.api.AppController;
import com.lorvera.lunapro.extra.Utils;
import com.lorvera.lunapro.interfaces.IClientListView;
import com.lorvera.lunapro.model.BaseResponse;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.concurrent.TimeoutException;

import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ClientListPresenter extends BasePresenter<IClientListView> {

    /**
     * Counts timeouts in a row for the current request. It goes back to 0 on any response and on
     * each give-up path.
     */
    public static int retryCount = 0;

    public ClientListPresenter() {

    }

    /**
     * The isProgress flag decides whether a progress bar is shown here and dismissed on response,
     * and the same flag goes to each retry.
     */
    public void getClientList(final Activity context, HashMap<String, String> headersMap, RequestBody body, final boolean isProgress) {
        if (isProgress)
            Utils.loadProgressBar(context);
        Call<BaseResponse> call = AppController.getInstance().getApiInterfaceTimeOut30Sec().getClientList(headersMap, body);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (isProgress)
                    Utils.dismissProgressBar();
                retryCount = 0;
                boolean isActive = true;
                String errorMsg = "";
                // Only a 401 that has a body is inspected. isActive becomes false only when the
                // JSON has an "active" key whose value reads as false. For example,
                // {"active":false} gives false, while {}, {"active":true} or text that cannot be
                // parsed keep it true.
                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        errorMsg = response.errorBody().string();
                        JSONObject json = new JSONObject(errorMsg);
                        isActive = !json.has("active") || json.getBoolean("active");

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Any other status, including a 401 with active true or a non-200 success, gets the
                // error toast.
                if (!isActive) {
                    // Receives the raw 401 body text as a whole, not a field taken from it.
                    getView().dialogAccountDeactivate(!errorMsg.isEmpty() ? errorMsg : "");

                } else if (response.isSuccessful() && response.code() == 200) {
                    getView().onClientListSuccess(response.body());
                } else {
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Trace: the first timeout sets the count to 1 and retries, the second sets it to
                // 2 and retries, and the third sets it to 3 and gives up, so one request gets at
                // most three attempts.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    ClientListPresenter.retryCount++;
                    if (ClientListPresenter.retryCount < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        // The retry reuses the same headers and body, and it calls loadProgressBar
                        // again when isProgress is set.
                        getClientList(context, headersMap, body, isProgress);
                    } else {
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        ClientListPresenter.retryCount = 0;
                        Utils.dismissProgressBar();
                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                    // A failure ends the call, so the count goes back to 0 for the next one.
                    ClientListPresenter.retryCount = 0;
                    Utils.dismissProgressBar();
                } else {
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                    ClientListPresenter.retryCount = 0;
                    Utils.dismissProgressBar();
                }
            }
        });
    }
}
