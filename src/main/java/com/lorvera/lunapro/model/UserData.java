/*
 * Holds one user's account and profile data as read from JSON with Gson, each field bound to its
 * JSON key by @SerializedName, along with nested settings and employee objects. The fields are
 * public, and each also has a plain getter and setter, so reading or writing a field directly has
 * the same effect as going through its accessor. No method checks or converts a value: dates,
 * coordinates and ids stay as the server sent them, and keys missing from the JSON leave Java
 * defaults (null, 0 or false).
 */
package com.lorvera.lunapro.model;

import com.google.gson.annotations.SerializedName;

/**
 * Only the implicit no-argument constructor exists, so a new instance starts with every field at
 * its Java default until Gson or a setter fills it.
 */
public class UserData {

    /**
     * id, role, specificationId and the two notification counters are int, so a missing key reads
     * as 0 and cannot be told apart from a real 0.
     */
    @SerializedName("id")
    public int id;

    /**
     * dob, created, modified and serverTime are kept as raw strings; nothing here parses them as
     * dates, so any format check belongs to the code that reads them.
     */
    @SerializedName("dob")
    public String dob;

    @SerializedName("slug")
    public String slug;

    @SerializedName("city")
    public String city;

    @SerializedName("role")
    public int role;

    @SerializedName("email")
    public String email;

    @SerializedName("mobile")
    public String mobile;

    @SerializedName("gender")
    public String gender;

    /**
     * status and the three reminder flags are primitive booleans, so an absent key yields false
     * rather than null.
     */
    @SerializedName("status")
    public boolean status;

    @SerializedName("country")
    public String country;

    @SerializedName("created")
    public String created;

    /**
     * The Java names differ from the snake_case keys, so renaming a field is safe only while its
     * annotation still carries the server key.
     */
    @SerializedName("about_us")
    public String aboutUs;

    @SerializedName("modified")
    public String modified;

    @SerializedName("last_name")
    public String lastName;

    @SerializedName("first_name")
    public String firstName;

    @SerializedName("allow_push_notifications")
    public boolean allowPushNotifications;
    @SerializedName("reminder_for_daily_records")
    public boolean reminderForDailyRecords;
    @SerializedName("end_of_program_reminder")
    public boolean endOfProgramReminder;

    @SerializedName("country_code")
    public String countryCode;
    @SerializedName("country_flag")
    public String countryFlag;
    /**
     * Coordinates are held as text, not numbers; callers must parse them before any arithmetic.
     */
    @SerializedName("user_latitude")
    public String userLatitude;
    @SerializedName("user_longitude")
    public String userLongitude;
    /**
     * Gson fills this field only when the JSON key matches reffrence_code exactly as written.
     */
    @SerializedName("reffrence_code")
    public String reffrenceCode;
    @SerializedName("company_address")
    public String companyAddress;
    @SerializedName("national_number")
    public String nationalNumber;
    /**
     * This key has no underscores, unlike most keys in this class, so it must be matched as
     * written.
     */
    @SerializedName("stripecustomerid")
    public String stripeCustomerId;
    /**
     * The three social login ids are independent nullable strings; none is required, and more than
     * one may be set.
     */
    @SerializedName("facebook_user_id")
    public String facebookUserId;
    @SerializedName("apple_user_id")
    public String appleUserId;
    @SerializedName("google_user_id")
    public String googleUserId;
    @SerializedName("profile_pic")
    public String profilePic;
    @SerializedName("profile_thumb_pic")
    public String profileThumbPic;
    @SerializedName("server_time")
    public String serverTime;
    /**
     * settings and employeeInfo are nested objects that Gson parses into their own types; each is
     * null when the JSON has no such key.
     */
    @SerializedName("settings")
    public ModelSettingData settings;

    @SerializedName("specification_id")
    public int specificationId;

    @SerializedName("new_entry_notification")
    public int newEntryNotification;

    @SerializedName("new_order_notification")
    public int newOrderNotification;

    @SerializedName("company_name")
    public String companyName;

    @SerializedName("employee")
    public ResponseEmployeeInfo employeeInfo;

    /**
     * Getters return the field as is, with no copy and no default, so any String or object getter
     * can return null.
     */
    public int getId() {
        return id;
    }

    public String getDob() {
        return dob;
    }

    public String getSlug() {
        return slug;
    }

    public String getCity() {
        return city;
    }

    public int getRole() {
        return role;
    }

    public String getEmail() {
        return email;
    }

    public String getMobile() {
        return mobile;
    }

    public String getGender() {
        return gender;
    }

    public boolean isStatus() {
        return status;
    }

    public String getCountry() {
        return country;
    }

    public String getCreated() {
        return created;
    }

    public String getAboutUs() {
        return aboutUs;
    }

    public String getModified() {
        return modified;
    }

    public String getLastName() {
        return lastName;
    }

    public String getFirstName() {
        return firstName;
    }

    public boolean isAllowPushNotifications() {
        return allowPushNotifications;
    }

    public boolean isReminderForDailyRecords() {
        return reminderForDailyRecords;
    }

    public boolean isEndOfProgramReminder() {
        return endOfProgramReminder;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryFlag() {
        return countryFlag;
    }

    public String getUserLatitude() {
        return userLatitude;
    }

    public String getUserLongitude() {
        return userLongitude;
    }

    public String getReffrenceCode() {
        return reffrenceCode;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public String getNationalNumber() {
        return nationalNumber;
    }

    public String getStripeCustomerId() {
        return stripeCustomerId;
    }

    public String getFacebookUserId() {
        return facebookUserId;
    }

    public String getAppleUserId() {
        return appleUserId;
    }

    public String getGoogleUserId() {
        return googleUserId;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public String getProfileThumbPic() {
        return profileThumbPic;
    }

    public String getServerTime() {
        return serverTime;
    }

    /**
     * Returns the same ModelSettingData instance held here, so changes made through it also show
     * up in this UserData.
     */
    public ModelSettingData getSettings() {
        return settings;
    }

    public int getSpecificationId() {
        return specificationId;
    }

    public int getNewEntryNotification() {
        return newEntryNotification;
    }

    public int getNewOrderNotification() {
        return newOrderNotification;
    }

    public String getCompanyName() {
        return companyName;
    }

    public ResponseEmployeeInfo getEmployeeInfo() {
        return employeeInfo;
    }

    /**
     * Setters assign with no validation or null check, so any value, including null for object
     * fields, is stored as given.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setAboutUs(String aboutUs) {
        this.aboutUs = aboutUs;
    }

    public void setModified(String modified) {
        this.modified = modified;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setAllowPushNotifications(boolean allowPushNotifications) {
        this.allowPushNotifications = allowPushNotifications;
    }

    public void setReminderForDailyRecords(boolean reminderForDailyRecords) {
        this.reminderForDailyRecords = reminderForDailyRecords;
    }

    public void setEndOfProgramReminder(boolean endOfProgramReminder) {
        this.endOfProgramReminder = endOfProgramReminder;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCountryFlag(String countryFlag) {
        this.countryFlag = countryFlag;
    }

    public void setUserLatitude(String userLatitude) {
        this.userLatitude = userLatitude;
    }

    public void setUserLongitude(String userLongitude) {
        this.userLongitude = userLongitude;
    }

    public void setReffrenceCode(String reffrenceCode) {
        this.reffrenceCode = reffrenceCode;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public void setNationalNumber(String nationalNumber) {
        this.nationalNumber = nationalNumber;
    }

    public void setStripeCustomerId(String stripeCustomerId) {
        this.stripeCustomerId = stripeCustomerId;
    }

    public void setFacebookUserId(String facebookUserId) {
        this.facebookUserId = facebookUserId;
    }

    public void setAppleUserId(String appleUserId) {
        this.appleUserId = appleUserId;
    }

    public void setGoogleUserId(String googleUserId) {
        this.googleUserId = googleUserId;
    }

    public void setProfilePic(String profilePic) {
        this.profilePic = profilePic;
    }

    public void setProfileThumbPic(String profileThumbPic) {
        this.profileThumbPic = profileThumbPic;
    }

    public void setServerTime(String serverTime) {
        this.serverTime = serverTime;
    }

    /**
     * Stores the reference itself, so the caller and this object share one ModelSettingData
     * afterwards.
     */
    public void setSettings(ModelSettingData settings) {
        this.settings = settings;
    }

    public void setSpecificationId(int specificationId) {
        this.specificationId = specificationId;
    }

    public void setNewEntryNotification(int newEntryNotification) {
        this.newEntryNotification = newEntryNotification;
    }

    public void setNewOrderNotification(int newOrderNotification) {
        this.newOrderNotification = newOrderNotification;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    /**
     * The passed ResponseEmployeeInfo is likewise kept by reference, not copied.
     */
    public void setEmployeeInfo(ResponseEmployeeInfo employeeInfo) {
        this.employeeInfo = employeeInfo;
    }
}
