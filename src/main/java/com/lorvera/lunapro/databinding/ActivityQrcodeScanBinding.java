/*
 * Gives typed access to the views of the activity_qrcode_scan layout: an included toolbar binding,
 * a CameraX PreviewView and a TextView. A subclass locates these views and passes them to the
 * protected constructor, which stores them in final fields. The static inflate methods create the
 * layout together with its binding. The bind methods attach a binding to an already inflated tree,
 * and calls without a component use the default one.
 */
package com.lorvera.lunapro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.lunapro.R;

public abstract class ActivityQrcodeScanBinding extends ViewDataBinding {

    /**
     * Binding of the included toolbar rather than a plain view; its own views are reached through
     * it.
     */
    @NonNull
    public final ToolbarMetarialDesignBinding includeLayout;
    @NonNull
    public final PreviewView scanPreview;
    @NonNull
    public final TextView scanResultTextView;

    /**
     * Arguments must follow this order, because the subclass passes them positionally.
     */
    protected ActivityQrcodeScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ToolbarMetarialDesignBinding includeLayout, PreviewView scanPreview,
        TextView scanResultTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeLayout = includeLayout;
        this.scanPreview = scanPreview;
        this.scanResultTextView = scanResultTextView;
    }

    @NonNull
    public static ActivityQrcodeScanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityQrcodeScanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityQrcodeScanBinding>inflateInternal(inflater, R.layout.activity_qrcode_scan, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityQrcodeScanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityQrcodeScanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes null and false, so the returned root is not attached to any parent.
        return ViewDataBinding.<ActivityQrcodeScanBinding>inflateInternal(inflater, R.layout.activity_qrcode_scan, null, false, component);
    }

    public static ActivityQrcodeScanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityQrcodeScanBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityQrcodeScanBinding)bind(component, view, R.layout.activity_qrcode_scan);
    }
}
