package com.lorvera.lunapro.extra;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class ContactUs {
    public static void contactUsEmailIntent(Activity activity, String[] email, String subject, String body) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri data;
        // Only the first address is used. An empty array produces a mailto with no recipient.
        // Subject and body are encoded, so '&', '?', '#' or a newline stay part of their text.
        if (email.length > 0) {
            data = Uri.parse("mailto:" + email[0] + "?subject=" + Uri.encode(subject) + "&body=" + Uri.encode(body));
        } else {
            data = Uri.parse("mailto:?subject=" + Uri.encode(subject) + "&body=" + Uri.encode(body));
        }
        intent.setData(data);
        activity.startActivity(intent);
    }
}
