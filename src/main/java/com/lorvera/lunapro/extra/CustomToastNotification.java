/*
 * Inflates custom_toast_notification, writes the message into it and shows it at once as a long
 * toast.
 */
package com.lorvera.lunapro.extra;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.Toast;

import com.lorvera.lunapro.databinding.CustomToastNotificationBinding;

/**
 * A toast drawn from custom_toast_notification. Creating one shows it at once.
 */
public class CustomToastNotification {

    public CustomToastNotification(Context context, String message) {
        CustomToastNotificationBinding binding = CustomToastNotificationBinding.inflate(LayoutInflater.from(context));
        binding.tvMessage.setText(message);
        Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_LONG);
        // The inflated root becomes the toast's whole view, so the message appears in the custom
        // layout.
        toast.setView(binding.getRoot());
        toast.show();
    }
}
