/*
 * Requests the order list and hands the outcome to the attached view through getView() instead of
 * LiveData. Each response produces exactly one of three calls: onOrderDetailSuccess,
 * dialogAccountDeactivate or onErrorToast. Each failure produces one onErrorToast. Timeouts are
 * retried by calling getOrderList again with the same arguments, counted in this class's own
 * static retryCount.
 */
package com.lorvera.lunapro.repositories;

import android.accounts.NetworkErrorException;
import android.app.Activity;

import com.lorvera.lunapro.R;
import com.lorvera.lunapro.api.AppController;
import com.lorvera.lunapro.extra.Utils;
import com.lorvera.lunapro.interfaces.IOrderDetailView;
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

public class OrderListPresenter extends BasePresenter<IOrderDetailView>{

    /**
     * Separate from the repositories' counters. Any response resets it to 0, and so does each
     * failure that gives up.
     */
    public static int retryCount = 0;

    /**
     * isProgress controls both showing the bar here and dismissing it in the callbacks.
     */
    public void getOrderList(final Activity context, HashMap<String, String> headers, RequestBody body, boolean isProgress) {
        if (isProgress) {
            Utils.loadProgressBar(context);
        }
        AppController.getInstance().getApiInterfaceTimeOut30Sec().getProOrderList(headers, body).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (isProgress)
                Utils.dismissProgressBar();
                retryCount = 0;

                String errorBody = "";
                // Starts true, so only a 401 body that parses and holds active false opens the
                // deactivation dialog. A 401 with unreadable JSON, with active true, or with a
                // null error body falls through to the generic error toast.
                boolean isActive = true;
                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        errorBody = response.errorBody().string();
                        JSONObject jsonObject = new JSONObject(errorBody);

                        if (jsonObject.has("active")) {
                            isActive = jsonObject.getBoolean("active");
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (!isActive) {
                    // Passes the raw error body text, not a parsed message, so the view receives
                    // the whole JSON string, for example {"active":false,...}.
                    getView().dialogAccountDeactivate(!errorBody.isEmpty() ? errorBody : "");
                } else if (response.isSuccessful() && response.code() == 200) {
                    getView().onOrderDetailSuccess(response.body());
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
                // Allows three attempts in all: counts 1 and 2 retry, and 3 gives up. The bar stays
                // up across retries and, when isProgress showed it, is dismissed on giving up or on
                // another failure type.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    ++retryCount;
                    if (retryCount < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));

                        // When isProgress is true, the retry calls loadProgressBar again while the
                        // bar from the previous attempt is still up.
                        getOrderList(context, headers, body, isProgress);

                    } else {
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        retryCount = 0;

                        if (isProgress)
                            Utils.dismissProgressBar();
                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                    retryCount = 0;
                    if (isProgress)
                        Utils.dismissProgressBar();
                } else {
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                    retryCount = 0;
                    if (isProgress)
                        Utils.dismissProgressBar();
                }
            }
        });

    }

}
