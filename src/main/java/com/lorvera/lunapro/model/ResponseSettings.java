/*
 * Holds app settings parsed from JSON: five links, each paired with a boolean status flag, plus
 * two email strings. It also holds three strings for terms, confidentiality and code of conduct,
 * and two Stripe key strings. The getters and setters only read and write the fields, with no
 * checks and no defaults beyond Java's.
 */
package com.lorvera.lunapro.model;

import com.google.gson.annotations.SerializedName;

public class ResponseSettings {


    /**
     * Each URL string and its status boolean are separate fields read from separate keys. Nothing
     * here clears or checks the URL when its flag is false, so the flag has to be tested on its
     * own.
     */
    @SerializedName("web_url")
    public String webUrl;
    /**
     * A primitive boolean, so a missing "web_url_status" key reads as false. The same holds for
     * the other four status flags.
     */
    @SerializedName("web_url_status")
    public boolean webUrlStatus;

    @SerializedName("fb_url")
    public String fbUrl;
    @SerializedName("fb_url_status")
    public boolean fbUrlStatus;

    @SerializedName("insta_url")
    public String instaUrl;
    @SerializedName("insta_url_status")
    public boolean instaUrlStatus;

    @SerializedName("twitter_url")
    public String twitterUrl;
    @SerializedName("twitter_url_status")
    public boolean twitterUrlStatus;

    @SerializedName("linked_in_url")
    public String linkedInUrl;
    @SerializedName("linked_in_url_status")
    public boolean linkedInUrlStatus;


    /**
     * The key and the field are both "reportemail", with no separator, unlike the snake_case keys
     * above. The annotation value must stay exactly as written.
     */
    @SerializedName("reportemail")
    public String reportemail;


    @SerializedName("contactemail")
    public String contactemail;

    /**
     * The three strings starting here are stored as sent; this class does not tell whether each
     * one holds text or a link.
     */
    @SerializedName("terms_condition")
    public String termsCondition;

    @SerializedName("confidentiality")
    public String confidentiality;

    @SerializedName("code_of_conduct")
    public String codeOfConduct;


    /**
     * Both Stripe key strings are stored as sent, with no check of their form.
     */
    @SerializedName("stripe_secret_key")
    public String stripeSecretKey;

    @SerializedName("publishable_key")
    public String publishableKey;

    /**
     * Boolean getters use the "is" prefix, as in isWebUrlStatus(), while string getters use "get";
     * every setter uses "set".
     */
    public String getWebUrl() {
        return webUrl;
    }

    public boolean isWebUrlStatus() {
        return webUrlStatus;
    }

    public String getFbUrl() {
        return fbUrl;
    }

    public boolean isFbUrlStatus() {
        return fbUrlStatus;
    }

    public String getInstaUrl() {
        return instaUrl;
    }

    public boolean isInstaUrlStatus() {
        return instaUrlStatus;
    }

    public String getTwitterUrl() {
        return twitterUrl;
    }

    public boolean isTwitterUrlStatus() {
        return twitterUrlStatus;
    }

    public String getLinkedInUrl() {
        return linkedInUrl;
    }

    public boolean isLinkedInUrlStatus() {
        return linkedInUrlStatus;
    }

    public String getReportemail() {
        return reportemail;
    }

    public String getContactemail() {
        return contactemail;
    }

    public String getTermsCondition() {
        return termsCondition;
    }

    public String getConfidentiality() {
        return confidentiality;
    }

    public String getCodeOfConduct() {
        return codeOfConduct;
    }

    public String getStripeSecretKey() {
        return stripeSecretKey;
    }

    public String getPublishableKey() {
        return publishableKey;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    public void setWebUrlStatus(boolean webUrlStatus) {
        this.webUrlStatus = webUrlStatus;
    }

    public void setFbUrl(String fbUrl) {
        this.fbUrl = fbUrl;
    }

    public void setFbUrlStatus(boolean fbUrlStatus) {
        this.fbUrlStatus = fbUrlStatus;
    }

    public void setInstaUrl(String instaUrl) {
        this.instaUrl = instaUrl;
    }

    public void setInstaUrlStatus(boolean instaUrlStatus) {
        this.instaUrlStatus = instaUrlStatus;
    }

    public void setTwitterUrl(String twitterUrl) {
        this.twitterUrl = twitterUrl;
    }

    public void setTwitterUrlStatus(boolean twitterUrlStatus) {
        this.twitterUrlStatus = twitterUrlStatus;
    }

    public void setLinkedInUrl(String linkedInUrl) {
        this.linkedInUrl = linkedInUrl;
    }

    public void setLinkedInUrlStatus(boolean linkedInUrlStatus) {
        this.linkedInUrlStatus = linkedInUrlStatus;
    }

    public void setReportemail(String reportemail) {
        this.reportemail = reportemail;
    }

    public void setContactemail(String contactemail) {
        this.contactemail = contactemail;
    }

    public void setTermsCondition(String termsCondition) {
        this.termsCondition = termsCondition;
    }

    public void setConfidentiality(String confidentiality) {
        this.confidentiality = confidentiality;
    }

    public void setCodeOfConduct(String codeOfConduct) {
        this.codeOfConduct = codeOfConduct;
    }

    public void setStripeSecretKey(String stripeSecretKey) {
        this.stripeSecretKey = stripeSecretKey;
    }

    public void setPublishableKey(String publishableKey) {
        this.publishableKey = publishableKey;
    }
}
