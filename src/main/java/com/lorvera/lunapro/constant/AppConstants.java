package com.lorvera.lunapro.constant;

/**
 * Shared constant values.
 */
public class AppConstants {

    /**
     * Preferences key of the subscription end time (epoch millis).
     */
    public static final String SHARED_PREF_EndTime = "subscription_end_time";
}
