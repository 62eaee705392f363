package com.lorvera.lunapro.extra;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

import androidx.appcompat.app.AlertDialog;

import com.lorvera.lunapro.R;

/**
 * Connectivity checks made before each request, and the alert shown when there is no connection.
 */
public class NetworkAlertUtility {

    /**
     * True when the active network is connected (NetworkInfo form, used by the connectivity
     * receiver).
     */
    public static boolean isInternetConnection(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * True when the active network goes through Wi-Fi, mobile data or Ethernet. Before API 23
     * there are no network capabilities, so the NetworkInfo check is used.
     */
    public static boolean isInternetConnection2(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return isInternetConnection(context);
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = connectivityManager.getActiveNetwork();
        if (network == null) {
            return false;
        }
        NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
        return capabilities != null
                && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET));
    }

    /**
     * Tells the user there is no connection. context must be an activity with an AppCompat theme.
     */
    public static void showNetworkFailureAlert(Context context) {
        new AlertDialog.Builder(context, R.style.DarkAlertDialogTheme)
                .setMessage(context.getString(R.string.msg_check_internet_connection))
                .setPositiveButton(R.string.txt_close_btn, (dialog, which) -> dialog.dismiss())
                .show();
    }
}
