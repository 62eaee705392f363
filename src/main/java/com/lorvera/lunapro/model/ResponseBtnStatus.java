/*
 * Button state as sent by the server: titles, a numeric status id and a color string. The fields
 * carry @SerializedName but no @Expose, so a Gson built to require @Expose would leave them at
 * their defaults.
 */
package com.lorvera.lunapro.model;

import com.google.gson.annotations.SerializedName;

public class ResponseBtnStatus {

    @SerializedName("btn_title")
    public String btnTitle;
    @SerializedName("btn_status_id")
    public int btnStatusId;
    @SerializedName("btn_color")
    public String btnColor;
    /**
     * "button_title" is a key separate from "btn_title"; each fills its own field.
     */
    @SerializedName("button_title")
    public String buttonTitle;

    public int getBtnStatusId() {
        return btnStatusId;
    }

    public String getBtnTitle() {
        return btnTitle;
    }

    public String getBtnColor() {
        return btnColor;
    }

    public String getButtonTitle() {
        return buttonTitle;
    }

    public void setBtnStatusId(int btnStatusId) {
        this.btnStatusId = btnStatusId;
    }

    public void setBtnTitle(String btnTitle) {
        this.btnTitle = btnTitle;
    }

    public void setBtnColor(String btnColor) {
        this.btnColor = btnColor;
    }

    public void setButtonTitle(String buttonTitle) {
        this.buttonTitle = buttonTitle;
    }
}
