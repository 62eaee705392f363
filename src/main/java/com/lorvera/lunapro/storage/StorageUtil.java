/*
 * Keeps the app's session values and settings in one private SharedPreferences file named
 * "share_pref_timypro". Instance methods reach the file through the stored Context. Static methods
 * reach it through a cached handle built from the first Context they receive. Both routes open the
 * same file, so a value written one way can be read the other way, and clearAll() wipes both.
 * Objects and the status list are stored as Gson JSON strings and rebuilt on read, while missing
 * strings, ints, longs and booleans fall back to "", 0 or false. A small helper also turns
 * milliseconds into formatted date text.
 */
package com.lorvera.lunapro.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorvera.lunapro.constant.AppConstants;
import com.lorvera.lunapro.model.ModelSettingData;
import com.lorvera.lunapro.model.ResponseStatusList;
import com.lorvera.lunapro.model.ResponseUserProfile;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class StorageUtil {
    private Context context;
    /**
     * Shared by every caller and filled lazily by getSharedPref; nothing resets it, so a later
     * Context argument does not reopen the file.
     */
    private static SharedPreferences mSharedPreferences;

    public StorageUtil(Context context){
        this.context = context;
    }

    public static SharedPreferences getSharedPref(Context context) {
        if (mSharedPreferences == null) {
            // Uses the same file name and mode as getSharedPreferences(), which keeps the static
            // and instance accessors reading the same data.
            mSharedPreferences = context.getSharedPreferences("share_pref_timypro", Context.MODE_PRIVATE);
        }
        return mSharedPreferences;
    }

    /**
     * Returns false when the access token key is missing, because the getter then defaults to "".
     * It also returns false when an empty token was saved.
     */
    public boolean isLogin() {
        String token = getAccessToken();
        return token != null && !token.isEmpty();
    }

    public static String getString(Context context, String key){
        // Gives "" rather than null when the key is absent.
        return getSharedPref(context).getString(key, "");
    }



    public SharedPreferences getSharedPreferences(){
        return context.getSharedPreferences("share_pref_timypro", Context.MODE_PRIVATE);
    }

    public String getDeviceToken() {
        return getSharedPreferences().getString("timypro_device_token", "");
    }
    public void setDeviceToken(String token) {

        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // following getDeviceToken() already sees the new token.
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putString("timypro_device_token",token);
        editor.apply();

    }

    public String getAccessToken() {
        // The getter and setter must use the same key string, or a saved token reads back as "".
        return getSharedPreferences().getString("timypro_ccess_token", "");
    }
    public void setAccessToken(String token) {

        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putString("timypro_ccess_token",token);
        editor.apply();

    }

    public String getUpdateTime() {

      return   getSharedPreferences().getString("update_time","");
    }

    public void setUpdateTime(String updatetime) {

        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putString("update_time",updatetime);
        editor.apply();

    }

    public String getTokenType() {

        return   getSharedPreferences().getString("token_type","");
    }
    public void setTokenType(String token_type) {

        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putString("token_type",token_type);
        editor.apply();

    }

    public void setEmployeeId(int EmployeeId) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        // Stored under the "specificationId" key, and getEmployeeId returns 0 when nothing has
        // been saved, so a stored 0 looks the same as unset.
        editor.putInt("specificationId",EmployeeId);
        editor.apply();
    }

    public int getEmployeeId() {
        return   getSharedPreferences().getInt("specificationId",0);
    }

    public void saveUserInfo(ResponseUserProfile userInfo) {
        getSharedPreferences().edit().putString("user_info", new Gson().toJson(userInfo)).apply();
    }

    public ResponseUserProfile getUserInfo() {
        // Rebuilds the profile from the JSON written by saveUserInfo. With no saved entry the null
        // default makes Gson return null, so callers must check for null.
        return new Gson().fromJson(getSharedPreferences().getString("user_info", null),
                new TypeToken<ResponseUserProfile>() {
                }.getType());
    }

    public void saveSettingData(ModelSettingData settingData) {
        getSharedPreferences().edit().putString("setting_data", new Gson().toJson(settingData)).apply();
    }

    public ModelSettingData getSettingData() {
        // Returns null until saveSettingData has run, because Gson maps a null input string to a
        // null result.
        return new Gson().fromJson(getSharedPreferences().getString("setting_data", null),
                new TypeToken<ModelSettingData>() {
                }.getType());
    }

    public void clearAll() {

        // Removes every key in the file, including the tutorial flag, subscription end time and
        // status list written by the static methods, because they share this file.
        getSharedPreferences().edit().clear().apply();
    }

    public static void setSubscriptionEndTime(Context context, long timeInMilies){
        SharedPreferences.Editor editor = getSharedPref(context).edit();
        editor.putLong(AppConstants.SHARED_PREF_EndTime, timeInMilies);
        editor.apply();
    }
    public static void setTutorialShown(Context context, boolean isTutorialShown){

        SharedPreferences.Editor editor = getSharedPref(context).edit();
        editor.putBoolean("tooltip", isTutorialShown);
        editor.apply();
    }

    public static Boolean getTutorialShown(Context context){
        return getSharedPref(context).getBoolean("tooltip", false);
    }

    public static void setSelectSpecification(Context context, boolean selectSpecification){

        SharedPreferences.Editor editor = getSharedPref(context).edit();
        editor.putBoolean("SELECT_SPECIFICATION", selectSpecification);
        editor.apply();
    }

    public static Boolean getSelectSpecification(Context context){
        return getSharedPref(context).getBoolean("SELECT_SPECIFICATION", false);
    }
    /**
     * The instance's own Context is ignored here and in the isUpdate pair below; the Context
     * argument goes to the static cached handle.
     */
    public  void setDeviceType(Context context, boolean isTablete){

        SharedPreferences.Editor editor = getSharedPref(context).edit();
        editor.putBoolean("devicetype", isTablete);
        editor.apply();
    }

    public Boolean getDeviceType(Context context){
        return getSharedPref(context).getBoolean("devicetype", false);

    }

    public void setUpdateTicket(Context context, boolean isUpdate){

        SharedPreferences.Editor editor = getSharedPref(context).edit();
        editor.putBoolean("isUpdate", isUpdate);
        editor.apply();
    }

    public  Boolean isTicketUpdate(Context context){
        return getSharedPref(context).getBoolean("isUpdate", false);

    }

    public static long getSubscriptionEndTime(Context context){

        // Returns 0, the epoch instant, when no end time has been stored.
        return getSharedPref(context).getLong(AppConstants.SHARED_PREF_EndTime, 0);
    }


    /**
     * Formats with the device's default locale and time zone. For example, getDate(0,
     * "yyyy-MM-dd") gives "1970-01-01" on a UTC device but "1969-12-31" where the zone is behind
     * UTC. An invalid pattern makes SimpleDateFormat throw IllegalArgumentException.
     */
    public static String getDate(long milliSeconds, String dateFormat)
    {
        // Create a DateFormatter object for displaying date in specified format.
        SimpleDateFormat formatter = new SimpleDateFormat(dateFormat);

        // Create a calendar object that will convert the date and time value in milliseconds to date.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(milliSeconds);
        return formatter.format(calendar.getTime());
    }

    public static void saveStatusList(Context context,  ArrayList<ResponseStatusList> statusList) {

        Gson gson = new Gson();
        // The whole list is replaced on each save, not merged with what was stored before.
        String json = gson.toJson(statusList);
        SharedPreferences.Editor editor = getSharedPref(context).edit();
        editor.putString("statusList", json);
        editor.apply();
    }

    public static ArrayList<ResponseStatusList> getStatusList(Context context) {
        String json = getSharedPref(context).getString("statusList", null);
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the element type that erasure would drop, so Gson
        // builds ResponseStatusList objects rather than maps. The method returns null when no list
        // has been saved.
        Type type = new TypeToken<ArrayList<ResponseStatusList>>() {}.getType();
        return gson.fromJson(json, type);
    }
}
