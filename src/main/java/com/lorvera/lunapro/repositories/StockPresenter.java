/*
 * Requests stock categories, subcategories and a status update, and reports each outcome to the
 * attached view instead of through LiveData. Each of the three methods can show the progress bar,
 * and each enqueues its call on the 30-second-timeout API interface. In the callback, a 200 body
 * goes to that method's own success callback. A 401 body with "active": false goes to the
 * deactivation dialog, and everything else gets an error toast. getView, inherited from
 * BasePresenter, supplies the view that receives each result. Timeouts re-run the same method
 * until the static retryCount, which all three methods share, reaches 3.
 */
package com.lorvera.lunapro.repositories;

import android.accounts.NetworkErrorException;
import android.app.Activity;

import com.lorvera.lunapro.R;
import com.lorvera.lunapro.api.AppController;
import com.lorvera.lunapro.extra.Utils;
import com.lorvera.lunapro.interfaces.IStockCategoryView;
import com.lorvera.lunapro.model.BaseResponse;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.concurrent.TimeoutException;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StockPresenter extends BasePresenter<IStockCategoryView> {
    /**
     * One counter serves all three request methods. A response to any of them resets it, and a
     * timeout of any of them adds to it.
     */
    public static int retryCount = 0;

    /**
     * isProgress controls whether the bar is loaded here and dismissed on a response or on giving
     * up.
     */
    public void getStockCategoryList(final Activity context, HashMap<String, String> headerMap, RequestBody requestBody, final boolean isProgress) {
        if (isProgress)
            Utils.loadProgressBar(context);
        AppController.getInstance().getApiInterfaceTimeOut30Sec().getCategoryList(headerMap, requestBody).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(@NotNull Call<BaseResponse> call, @NotNull Response<BaseResponse> response) {
                if (isProgress)
                    Utils.dismissProgressBar();

                retryCount = 0;
                // Stays true unless a 401 body carries "active": false. A 401 with "active": true
                // or no such key, like any other non-200 reply, gets the error toast.
                boolean isActive = true;
                String errorData = "";
                // Only a 401 that has a body is read. Its raw text is kept in errorData so that it
                // can be passed on to the dialog.
                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        // string() consumes the body, so the text is stored once and then parsed
                        // from that copy.
                        errorData = response.errorBody().string();
                        JSONObject rootObj = new JSONObject(errorData);
                        if (rootObj.has("active")) {
                            isActive = rootObj.getBoolean("active");
                        }

                    } catch (Exception e) {
                        // A body that cannot be read or parsed, or an "active" value that is not a
                        // boolean, leaves isActive true, so the reply ends in the error toast.
                        e.printStackTrace();
                    }
                }

                if (!isActive) {
                    // The dialog gets the whole 401 body text, not a single field from it.
                    getView().dialogAccountDeactivate(!errorData.isEmpty() ? errorData : "");
                } else if (response.isSuccessful() && response.code() == 200) {
                    // Only code 200 reaches the success callback. Another 2xx code, such as 204,
                    // gets the error toast.
                    getView().onStockCategorySuccess(response.body());

                } else {
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                }
            }

            @Override
            public void onFailure(@NotNull Call<BaseResponse> call, @NotNull Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Only timeouts are retried, by calling this method again with the same arguments.
                // When isProgress is set, that call loads the bar again. Count trace: at 1 and 2
                // the method retries; at 3 it stops with the unable-to-connect toast.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCount = retryCount + 1;
                    // Nothing dismisses the bar before a retry. The repeated call loads it again,
                    // and its own reply or final failure dismisses it.
                    if (retryCount < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        getStockCategoryList(context, headerMap, requestBody, isProgress);
                    } else {
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        retryCount = 0;
                        if (isProgress)
                            Utils.dismissProgressBar();

                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    // Connection errors end the call without a retry.
                    getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                    // A failure ends the call, so the count goes back to 0 for the next one.
                    retryCount = 0;
                    if (isProgress)
                        Utils.dismissProgressBar();

                } else {
                    // Any other throwable, such as a body that fails conversion, also ends the
                    // call.
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                    retryCount = 0;
                    if (isProgress)
                        Utils.dismissProgressBar();

                }
            }
        });
    }


    /**
     * Follows the same steps as getStockCategoryList against the subcategory endpoint, and sends a
     * 200 body to onStockSubCategorySuccess. isProgress decides whether this call loads the bar
     * and whether its reply or final failure dismisses it.
     */
    public void getSubCategoryList(final Activity context, HashMap<String, String> headerMap, RequestBody requestBody, final boolean isProgress) {
        if (isProgress)
            Utils.loadProgressBar(context);
        AppController.getInstance().getApiInterfaceTimeOut30Sec().getsubCategoryList(headerMap, requestBody).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(@NotNull Call<BaseResponse> call, @NotNull Response<BaseResponse> response) {
                if (isProgress)
                    Utils.dismissProgressBar();
                // The count is shared with the other two methods, so this reply also clears a
                // count built up by their timeouts.
                retryCount = 0;
                boolean isActive = true;
                String errorData = "";
                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        // The body is read once, and the text is kept both for parsing and for the
                        // deactivation dialog. A failed read or parse leaves isActive true.
                        errorData = response.errorBody().string();
                        JSONObject rootObj = new JSONObject(errorData);
                        if (rootObj.has("active")) {
                            isActive = rootObj.getBoolean("active");
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                if (!isActive) {
                    getView().dialogAccountDeactivate(!errorData.isEmpty() ? errorData : "");
                } else if (response.isSuccessful() && response.code() == 200) {
                    getView().onStockSubCategorySuccess(response.body());

                } else {
                    // Any other code gets the generic error toast. That includes a 2xx code other
                    // than 200 and a 401 without a false "active".
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                }
            }

            @Override
            public void onFailure(@NotNull Call<BaseResponse> call, @NotNull Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Timeouts re-run this method with the same arguments until the shared count
                // reaches 3. Because timeouts of the other methods add to the same count, they can
                // make this method stop sooner.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCount = retryCount + 1;
                    if (retryCount < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        getSubCategoryList(context, headerMap, requestBody, isProgress);
                    } else {
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        retryCount = 0;
                        if (isProgress)
                            Utils.dismissProgressBar();

                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    // Connection errors are not retried, and the bar is dismissed when isProgress
                    // is set.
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

    /**
     * Sends the status update body and passes a 200 reply to onStatusupdateSuccess. Otherwise it
     * follows the same 401, retry and progress bar rules as the other two methods.
     */
    public void getStatusupdate(final Activity context, HashMap<String, String> headerMap, RequestBody requestBody, final boolean isProgress) {
        if (isProgress)
            Utils.loadProgressBar(context);
        AppController.getInstance().getApiInterfaceTimeOut30Sec().getstatusupdate(headerMap, requestBody).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(@NotNull Call<BaseResponse> call, @NotNull Response<BaseResponse> response) {
                if (isProgress)
                    Utils.dismissProgressBar();
                // Any reply clears the timeout count that all three methods share.
                retryCount = 0;
                boolean isActive = true;
                String errorData = "";
                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        // string() consumes the body, so the text is read once and reused for
                        // parsing and for the dialog.
                        errorData = response.errorBody().string();
                        JSONObject rootObj = new JSONObject(errorData);
                        if (rootObj.has("active")) {
                            isActive = rootObj.getBoolean("active");
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                if (!isActive) {
                    // This is reached only for a 401 whose body parses with "active" set to false.
                    getView().dialogAccountDeactivate(!errorData.isEmpty() ? errorData : "");
                } else if (response.isSuccessful() && response.code() == 200) {
                    getView().onStatusupdateSuccess(response.body());

                } else {
                    // Non-200 replies get the generic toast, including an unparsable 401 body and
                    // a 401 body without a false "active".
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                }
            }

            @Override
            public void onFailure(@NotNull Call<BaseResponse> call, @NotNull Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Only timeouts repeat this call with the same body and flags. The third timeout
                // in a row stops, toasts and, when isProgress is set, dismisses the bar.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCount = retryCount + 1;
                    if (retryCount < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        getStatusupdate(context, headerMap, requestBody, isProgress);
                    } else {
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        retryCount = 0;
                        if (isProgress)
                            Utils.dismissProgressBar();

                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    // Connection errors end the call at once.
                    getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                    retryCount = 0;
                    if (isProgress)
                        Utils.dismissProgressBar();

                } else {
                    // Any other throwable also ends the call without a retry.
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                    retryCount = 0;
                    if (isProgress)
                        Utils.dismissProgressBar();

                }
            }
        });
    }
}
