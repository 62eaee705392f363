/*
 * Listens for a system broadcast and sends it on as the app's own broadcast. When a broadcast
 * arrives, it checks connectivity through NetworkAlertUtility.isInternetConnection. It then sends
 * the com.lorvera.timypro.CONNECTION_CHANGE action with notify_type "connectionChange" and a
 * boolean IsConnected extra for screens to react to.
 */
package com.lorvera.lunapro.extra;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class NetworkChangeReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(final Context context, final Intent intent) {
        // The check and the rebroadcast run as a task posted to the main looper, and any exception
        // inside it is only printed.
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                boolean isConnected = NetworkAlertUtility.isInternetConnection(context);
                Log.e("NetworkChangeReceiver", "IsConnected: " + isConnected);
                Intent connectionChangeIntent = new Intent(
                        "com.lorvera.timypro.CONNECTION_CHANGE");
                connectionChangeIntent.putExtra("notify_type",
                        "connectionChange");
                connectionChangeIntent.putExtra("IsConnected", isConnected);
                connectionChangeIntent
                        .addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
                context.sendBroadcast(connectionChangeIntent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }
}
