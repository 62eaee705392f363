/*
 * Three methods each send one request (getClientDetail, getOrderStatus, getExportMail on the
 * 30-second API client) through the same flow. Each optionally shows a progress bar, enqueues the
 * call and reports to the IClientDetailView set with setView. A 401 whose JSON body has "active"
 * false opens the deactivate dialog, a 200 calls that method's success callback, and any other
 * response shows a generic error toast. Timeouts re-run the same method with the same arguments,
 * counting in one static retryCount that all three methods and every instance share, so
 * interleaved calls move each other's count.
 */
package com.lorvera.lunapro.repositories;

import android.accounts.NetworkErrorException;
import android.app.Activity;

import com.lorvera.lunapro.R;
import com.lorvera.lunapro.api.AppController;
import com.lorvera.lunapro.extra.Utils;
import com.lorvera.lunapro.interfaces.IClientDetailView;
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

public class ClientDetailPresenter extends BasePresenter<IClientDetailView> {

    /**
     * Static, so it is shared by all three methods and all presenter instances; any response
     * resets it to 0.
     */
    public static int retryCount = 0;

    /**
     * isProgress decides only whether this attempt shows a progress bar; the final failure
     * branches dismiss it whether or not one was shown.
     */
    public void getClientDetailData(Activity activity, HashMap<String, String> map, RequestBody requestBody, boolean isProgress) {
        if (isProgress)
            Utils.loadProgressBar(activity);

        Call call = AppController.getInstance().getApiInterfaceTimeOut30Sec().getClientDetail(map, requestBody);

        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (isProgress)
                    Utils.dismissProgressBar();
                retryCount = 0;
                // isActive starts true, so only a 401 with a readable body can reach the
                // deactivate dialog.
                boolean isActive = true;
                String errorString = "";
                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        errorString = response.errorBody().string();
                        JSONObject jsonObject = new JSONObject(errorString);
                        // False only when "active" is present and false; a missing key or a parse
                        // error leaves it true, which sends the 401 to the error toast.
                        isActive = !jsonObject.has("active") || jsonObject.getBoolean("active");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (!isActive) {
                    // Passes the whole raw error body, not just its message; errorString always
                    // holds the JSON text here, because isActive turns false only after that text
                    // parsed.
                    getView().dialogAccountDeactivate(!errorString.isEmpty() ? errorString : "");
                } else if (response.isSuccessful() && response.code() == 200) {
                    // Only a 200 reaches the success callback. Other statuses, including a 401
                    // with active true, get the error toast.
                    getView().onClientDetailSuccess(response.body());
                } else {
                    getView().onErrorToast(activity.getString(R.string.msg_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Timeouts are retried up to three times; other failures stop retrying
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCount++;
                    // Trace: the first two timeouts raise the count to 1 and 2, and each re-enters
                    // getClientDetailData, which shows the progress bar again if isProgress is
                    // set; the third raises it to 3 and ends with the unable-to-connect toast.
                    if (retryCount < 3) {
                        getView().onErrorToast(activity.getString(R.string.msg_internet_seems_slow));
                        getClientDetailData(activity, map, requestBody, isProgress);
                    } else {
                        getView().onErrorToast(activity.getString(R.string.msg_unable_connect_server));
                        retryCount = 0;
                        // The bar is not dismissed before a retry; the re-entered call loads it
                        // again instead.
                        Utils.dismissProgressBar();
                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    getView().onErrorToast(activity.getString(R.string.msg_check_internet_connection));
                    // A failure ends the call, so the count goes back to 0 for the next one.
                    retryCount = 0;
                    Utils.dismissProgressBar();
                } else {
                    getView().onErrorToast(activity.getString(R.string.msg_something_went_wrong));
                    retryCount = 0;
                    Utils.dismissProgressBar();
                }

            }
        });
    }

    /**
     * Follows the same flow as getClientDetailData but reports a 200 to
     * onOrderStatusUpdateSuccess; its retries use the same static counter.
     */
    public void getOderUpdateStatus(Activity activity, HashMap<String, String> map, RequestBody requestBody, boolean isProgress) {
        if (isProgress)
            Utils.loadProgressBar(activity);

        Call call = AppController.getInstance().getApiInterfaceTimeOut30Sec().getOrderStatus(map, requestBody);

        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (isProgress)
                    Utils.dismissProgressBar();
                retryCount = 0;
                boolean isActive = true;
                String errorString = "";
                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        errorString = response.errorBody().string();
                        JSONObject jsonObject = new JSONObject(errorString);
                        // Same rule: only an explicit "active": false turns the 401 into the
                        // deactivate dialog.
                        isActive = !jsonObject.has("active") || jsonObject.getBoolean("active");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (!isActive) {
                    getView().dialogAccountDeactivate(!errorString.isEmpty() ? errorString : "");
                } else if (response.isSuccessful() && response.code() == 200) {
                    getView().onOrderStatusUpdateSuccess(response.body());
                } else {
                    getView().onErrorToast(activity.getString(R.string.msg_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCount++;
                    // A timeout here re-runs getOderUpdateStatus. Because the counter is shared
                    // and only a response resets it, timeouts in any of the three methods add to
                    // the same limit.
                    if (retryCount < 3) {
                        getView().onErrorToast(activity.getString(R.string.msg_internet_seems_slow));
                        getOderUpdateStatus(activity, map, requestBody, isProgress);
                    } else {
                        getView().onErrorToast(activity.getString(R.string.msg_unable_connect_server));
                        retryCount = 0;
                        Utils.dismissProgressBar();
                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    getView().onErrorToast(activity.getString(R.string.msg_check_internet_connection));
                    retryCount = 0;
                    Utils.dismissProgressBar();
                } else {
                    getView().onErrorToast(activity.getString(R.string.msg_something_went_wrong));
                    retryCount = 0;
                    Utils.dismissProgressBar();
                }

            }
        });
    }

    /**
     * Follows the same flow again, reporting a 200 to onExportMailSuccess.
     */
    public void getExportMail(Activity activity, HashMap<String, String> map, RequestBody requestBody, boolean isProgress) {
        if (isProgress)
            Utils.loadProgressBar(activity);

        Call call = AppController.getInstance().getApiInterfaceTimeOut30Sec().getExportMail(map, requestBody);

        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (isProgress)
                    Utils.dismissProgressBar();
                retryCount = 0;
                boolean isActive = true;
                String errorString = "";
                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        errorString = response.errorBody().string();
                        JSONObject jsonObject = new JSONObject(errorString);
                        isActive = !jsonObject.has("active") || jsonObject.getBoolean("active");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (!isActive) {
                    // errorString holds the full JSON body here, as in the other two methods.
                    getView().dialogAccountDeactivate(!errorString.isEmpty() ? errorString : "");
                } else if (response.isSuccessful() && response.code() == 200) {
                    getView().onExportMailSuccess(response.body());
                } else {
                    getView().onErrorToast(activity.getString(R.string.msg_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCount++;
                    // Each retry re-runs getExportMail with the same headers and the same
                    // RequestBody object.
                    if (retryCount < 3) {
                        getView().onErrorToast(activity.getString(R.string.msg_internet_seems_slow));
                        getExportMail(activity, map, requestBody, isProgress);
                    } else {
                        getView().onErrorToast(activity.getString(R.string.msg_unable_connect_server));
                        retryCount = 0;
                        Utils.dismissProgressBar();
                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    getView().onErrorToast(activity.getString(R.string.msg_check_internet_connection));
                    retryCount = 0;
                    Utils.dismissProgressBar();
                } else {
                    // Any other throwable, neither a timeout nor a socket or network error, gets
                    // the generic toast with no retry.
                    getView().onErrorToast(activity.getString(R.string.msg_something_went_wrong));
                    retryCount = 0;
                    Utils.dismissProgressBar();
                }

            }
        });
    }

}
