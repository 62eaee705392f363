/*
 * Stand-in for the Alerter banner library, written for this project because the library is not
 * available here. show() puts a banner (a TextView in a FrameLayout) with the given text and
 * background colour at the top of the activity's content view, over the screen, and takes it away
 * after about 3 seconds or on hide(). One banner shows at a time: a new one replaces the old.
 */
package com.tapadoo.alerter;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class Alerter {

    private static final long DURATION_MS = 3000;

    /** The banner on screen, or null. */
    private static View showing;

    private final Activity activity;
    private CharSequence text;
    private int backgroundColorRes;

    private Alerter(Activity activity) {
        this.activity = activity;
    }

    public static Alerter create(Activity activity) {
        return new Alerter(activity);
    }

    public Alerter setText(CharSequence text) {
        this.text = text;
        return this;
    }

    public Alerter setBackgroundColorRes(int colorResId) {
        this.backgroundColorRes = colorResId;
        return this;
    }

    public void show() {
        hide();
        float density = activity.getResources().getDisplayMetrics().density;
        int padding = (int) (16 * density);

        TextView textView = new TextView(activity);
        textView.setText(text);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setPadding(padding, padding, padding, padding);

        FrameLayout banner = new FrameLayout(activity);
        banner.setBackgroundColor(activity.getResources().getColor(backgroundColorRes, activity.getTheme()));
        banner.setElevation(24 * density);
        banner.addView(textView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        ViewGroup parent = activity.findViewById(android.R.id.content);
        parent.addView(banner, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        showing = banner;

        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (showing == banner) {
                hide();
            }
        }, DURATION_MS);
    }

    public static boolean isShowing() {
        return showing != null;
    }

    public static void hide() {
        View banner = showing;
        showing = null;
        if (banner != null && banner.getParent() instanceof ViewGroup) {
            ((ViewGroup) banner.getParent()).removeView(banner);
        }
    }
}
