/*
 * One employee entry from the "employeesList" array in ResponseData: an id, a display name and an
 * image string.
 */
package com.lorvera.lunapro.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseEmployeeInfo {

    @SerializedName("employee_id")
    @Expose
    public int employeeId;

    /**
     * The JSON "name" key lands in the field called title, read with getTitle.
     */
    @SerializedName("name")
    @Expose
    public String title;
    @SerializedName("image")
    @Expose
    public String image;

    public int getEmployeeId() {
        return employeeId;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public void setEmployeeId(int employeeId) {
        this.employeeId = employeeId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
