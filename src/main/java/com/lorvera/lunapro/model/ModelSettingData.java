package com.lorvera.lunapro.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * App settings: the whole body of the settings request, and also "settings" inside data and the
 * user profile. Saved to preferences with Gson, so the same keys are written back.
 */
public class ModelSettingData {

    /**
     * The server's current app version. Must be sent, because callers call isEmpty() on it.
     */
    @SerializedName("app_version")
    @Expose
    private String appVersion;
    /**
     * Whether the update dialog may be shown when the installed version differs.
     */
    @SerializedName("should_show_popup")
    @Expose
    private boolean shouldShowPopup;
    /**
     * True makes the update mandatory: the dialog then has no Later button.
     */
    @SerializedName("force_status")
    @Expose
    private boolean forceStatus;

    public String getAppVersion() {
        return appVersion;
    }

    public boolean getShouldShowPopup() {
        return shouldShowPopup;
    }

    public boolean getForceStatus() {
        return forceStatus;
    }
}
