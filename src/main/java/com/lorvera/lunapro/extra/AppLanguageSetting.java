/*
 * Returns the language part of the default locale, for example "fr" for French, and logs it at
 * error level.
 */
package com.lorvera.lunapro.extra;

import android.util.Log;

import java.util.Locale;

public class AppLanguageSetting {
    public static String getDefaultLanguageCode() {
        String defaultLanguageTag = Locale.getDefault().getLanguage();
        Log.e("language", defaultLanguageTag);
        return defaultLanguageTag;
    }
}
