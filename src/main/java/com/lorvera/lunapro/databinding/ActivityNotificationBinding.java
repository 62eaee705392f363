/*
 * Declares the view references for the activity_notification layout: the included toolbar's
 * binding and two switches, swtich1 and swtich2. Every static factory ends in the data binding
 * library's inflateInternal or bind with R.layout.activity_notification. The library builds the
 * concrete subclass for that layout, such as ActivityNotificationBindingImpl, and the result is
 * cast to this type. Overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent().
 */
package com.lorvera.lunapro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.lunapro.R;

public abstract class ActivityNotificationBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarMetarialDesignBinding includeLayout;
    @NonNull
    public final SwitchCompat swtich1;
    @NonNull
    public final SwitchCompat swtich2;

    /**
     * Each field is final and set once here from what a subclass passes. _localFieldCount goes to
     * ViewDataBinding, where it sizes the table of observed local fields that the subclass handles
     * in onFieldChange.
     */
    protected ActivityNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarMetarialDesignBinding includeLayout, SwitchCompat swtich1, SwitchCompat swtich2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeLayout = includeLayout;
        this.swtich1 = swtich1;
        this.swtich2 = swtich2;
    }

    @NonNull
    public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityNotificationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_notification, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityNotificationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_notification, null, false, component);
    }

    public static ActivityNotificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNotificationBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityNotificationBinding) bind(component, view, R.layout.activity_notification);
    }
}
