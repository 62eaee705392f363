/*
 * Base class for presenters that report to a view of type I. The view is stored with setView and
 * read with getView, and handleError turns a Retrofit error body into a view callback.
 */
package com.lorvera.lunapro.repositories;

import com.lorvera.lunapro.interfaces.IView;

import org.json.JSONObject;

import retrofit2.Response;

public abstract class BasePresenter<I extends IView> {

    private I iView;

    public I getView() {
        return iView;
    }

    public void setView(I iView) {
        this.iView = iView;
    }

    /**
     * Returns true whenever an error body exists: it shows the deactivate dialog when "active" is
     * false and calls onError otherwise. A missing "message" or an unreadable body ends in
     * onError(null). setView must be called first.
     */
    boolean handleError(Response response) {
        if (response.errorBody() != null) {
            String message;
            try {
                String errorString = response.errorBody().string();
                JSONObject object = new JSONObject(errorString);
                message = object.getString("message");
                if (object.has("active") && !object.getBoolean("active")) {
                    getView().dialogAccountDeactivate(!message.isEmpty() ? message : "");
                } else {
                    getView().onError(!message.isEmpty() ? message : null);
                }
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                getView().onError(null);
                return true;
            }
        } else {
            return false;
        }
    }
}
