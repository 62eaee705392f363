package com.lorvera.lunapro.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The "client_detail" object: the client's profile shown in the info sheet, and the currency of
 * the order totals.
 */
public class ClientPersonalDetail {

    @SerializedName("first_name")
    @Expose
    private String firstName;
    @SerializedName("last_name")
    @Expose
    private String lastName;
    /**
     * Registration time, yyyy-MM-dd'T'HH:mm:ss.
     */
    @SerializedName("created")
    @Expose
    private String created;
    /**
     * Birthday, yyyy-MM-dd; null or "" hides the row.
     */
    @SerializedName("dob")
    @Expose
    private String dob;
    /**
     * Null or "" hides the phone row.
     */
    @SerializedName("mobile")
    @Expose
    private String mobile;
    @SerializedName("country_code")
    @Expose
    private String countryCode;
    /**
     * Null or "" hides the e-mail row.
     */
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("profile_pic")
    @Expose
    private String profilePic;
    @SerializedName("currency_type")
    @Expose
    private String currencyType;

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getCreated() {
        return created;
    }

    public String getDob() {
        return dob;
    }

    public String getMobile() {
        return mobile;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getEmail() {
        return email;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public String getCurrencyType() {
        return currencyType;
    }
}
