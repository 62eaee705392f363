package com.lorvera.lunapro.extra;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;
import android.text.style.MetricAffectingSpan;
import android.view.MenuItem;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.lorvera.lunapro.activities.LoginActivity;
import com.lorvera.lunapro.databinding.ProgresBarAllBinding;
import com.lorvera.lunapro.storage.StorageUtil;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Currency;
import java.util.Locale;

/**
 * App-wide helpers: the blocking progress dialog of the requests, logout, amount and date texts,
 * popup menu styling and the soft keyboard.
 */
public class Utils {

    /**
     * The progress dialog on screen, or null. Only one is shown at a time.
     */
    private static Dialog progressDialog;

    /**
     * Shows a non-cancelable progress dialog over the activity until dismissProgressBar. A dialog
     * still showing from an earlier call (a retry) is replaced, so one dismiss always clears the
     * screen.
     */
    public static void loadProgressBar(Activity activity) {
        dismissProgressBar();
        if (activity.isFinishing()) {
            return;
        }
        ProgresBarAllBinding binding = ProgresBarAllBinding.inflate(activity.getLayoutInflater());
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.show();
        progressDialog = dialog;
    }

    /**
     * Safe to call when no dialog is showing.
     */
    public static void dismissProgressBar() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }

    /**
     * Ends the session on this device: clears every stored value (tokens, profile, settings,
     * employee, status list and flags all live in the one preferences file), then opens the login
     * screen in a new task and closes the activities of this one.
     */
    public static void userLogoutDeleteAccount(Activity activity) {
        dismissProgressBar();
        new StorageUtil(activity).clearAll();
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finishAffinity();
    }

    /**
     * The symbol of an ISO 4217 code in the default locale, for example "$" or "$US" for "USD";
     * "" for a null or unknown code, which callers show in the euro form.
     */
    public static String getCurrencyType(Context context, String currencyCode) {
        if (currencyCode == null) {
            return "";
        }
        try {
            return Currency.getInstance(currencyCode.trim().toUpperCase(Locale.ROOT)).getSymbol(Locale.getDefault());
        } catch (IllegalArgumentException e) {
            return "";
        }
    }

    /**
     * An amount in euros, French style: 1234.5 gives "1 234,50 €".
     */
    public static String getNumberFormatValue(float value) {
        return getNumberFormat(value) + " €";
    }

    /**
     * An amount without currency, French style with two decimals: 1234.5 gives "1 234,50".
     */
    public static String getNumberFormat(float value) {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.FRANCE);
        symbols.setDecimalSeparator(',');
        symbols.setGroupingSeparator(' ');
        DecimalFormat format = new DecimalFormat("#,##0.00", symbols);
        return format.format(value);
    }

    /**
     * Rewrites a date from one SimpleDateFormat pattern to another in the default locale, e.g.
     * ("2024-03-05", "yyyy-MM-dd", "dd MMM yyyy") gives "05 mars 2024" under French. "" when the
     * date does not match fromFormat.
     */
    public static String getDateFormatFromOneToOther(String date, String fromFormat, String toFormat) {
        try {
            SimpleDateFormat in = new SimpleDateFormat(fromFormat, Locale.getDefault());
            SimpleDateFormat out = new SimpleDateFormat(toFormat, Locale.getDefault());
            return out.format(in.parse(date));
        } catch (ParseException e) {
            return "";
        }
    }

    /**
     * Draws the menu item's title in the typeface (when not null) and the colour resource.
     */
    public static void setMenuItemFontColor(Context context, MenuItem menuItem, Typeface typeface, int colorRes) {
        SpannableString title = new SpannableString(menuItem.getTitle());
        title.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, colorRes)), 0, title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (typeface != null) {
            title.setSpan(new TypefaceSpan(typeface), 0, title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        menuItem.setTitle(title);
    }

    public static void hideSofthKeyboaard(Activity activity, EditText editText) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    public static void showSofthKeyboaard(Activity activity, EditText editText) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Width of the display in pixels.
     */
    public static int getWindowWidth(Activity activity) {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Applies a Typeface object to text; the framework's TypefaceSpan takes one only from API 28.
     */
    private static class TypefaceSpan extends MetricAffectingSpan {
        private final Typeface typeface;

        TypefaceSpan(Typeface typeface) {
            this.typeface = typeface;
        }

        @Override
        public void updateDrawState(TextPaint paint) {
            apply(paint);
        }

        @Override
        public void updateMeasureState(TextPaint paint) {
            apply(paint);
        }

        private void apply(Paint paint) {
            paint.setTypeface(typeface);
        }
    }
}
