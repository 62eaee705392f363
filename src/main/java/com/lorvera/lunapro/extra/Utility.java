package com.lorvera.lunapro.extra;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lorvera.lunapro.R;

/**
 * App and device information, date texts of the order lists, and small helpers of the client
 * screens.
 */
public class Utility {

    /**
     * versionName of the installed app; "" when the manifest has none.
     */
    public static String getAppVersionName(Context context) {
        try {
            String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return versionName != null ? versionName : "";
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getAppPackageName(Context context) {
        return context.getPackageName();
    }

    /**
     * The device's ANDROID_ID, sent as device_id with login and logout.
     */
    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * An order time, yyyy-MM-dd'T'HH:mm:ss, as "dd MMM yyyy · HH'h'mm"; "" when it does not parse.
     */
    public static String formattedDate(Context context, String date) {
        return Utils.getDateFormatFromOneToOther(date, "yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy · HH'h'mm");
    }

    /**
     * A delivery date, yyyy-MM-dd, as "dd MMM yyyy"; "" when it does not parse.
     */
    public static String formattedOnlyDate(Context context, String date) {
        return Utils.getDateFormatFromOneToOther(date, "yyyy-MM-dd", "dd MMM yyyy");
    }

    /**
     * The time of a delivery date and time joined by a space, "yyyy-MM-dd HH:mm:ss", as
     * "HH'h'mm"; "" when it does not parse.
     */
    public static String formattedOnlyTime(Context context, String dateTime) {
        return Utils.getDateFormatFromOneToOther(dateTime, "yyyy-MM-dd HH:mm:ss", "HH'h'mm");
    }

    /**
     * Gives the shown bottom sheet the height in pixels and opens it fully.
     */
    public static void setupFullHeight(BottomSheetDialog bottomSheetDialog, int height) {
        FrameLayout bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
        ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
        layoutParams.height = height;
        bottomSheet.setLayoutParams(layoutParams);
        BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * Opens the mail app on a new message to the address. Nothing happens when no app handles
     * mailto.
     */
    public static void openOtherEmail(Activity activity, String email) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
