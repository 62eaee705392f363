/*
 * Exposes the two views of the custom toast layout: a RelativeLayout container and the message
 * TextView. Overloads without a component pass DataBindingUtil's default component to deprecated
 * overloads. Those either inflate R.layout.custom_toast_notification through
 * ViewDataBinding.inflateInternal or bind an existing view to it.
 */
package com.lorvera.lunapro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.lunapro.R;

public abstract class CustomToastNotificationBinding extends ViewDataBinding {
  /**
   * Typed as RelativeLayout, so its children are positioned by relative rules.
   */
  @NonNull
  public final RelativeLayout rvCustomToast;

  @NonNull
  public final TextView tvMessage;

  /**
   * Arguments after _localFieldCount must match the field order, container first and message
   * second.
   */
  protected CustomToastNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rvCustomToast, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCustomToast = rvCustomToast;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static CustomToastNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and inflates under root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 
   * @deprecated
   * @use CustomToastNotificationBinding#inflate(LayoutInflater, ViewGroup, boolean)
   */
  @NonNull
  @Deprecated
  public static CustomToastNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters; attachToRoot decides whether the view is also added to
    // root.
    return ViewDataBinding.<CustomToastNotificationBinding>inflateInternal(inflater, R.layout.custom_toast_notification, root, attachToRoot, component);
  }

  @NonNull
  public static CustomToastNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the detached overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 
   * @deprecated
   * @use CustomToastNotificationBinding#inflate(LayoutInflater)
   */
  @NonNull
  @Deprecated
  public static CustomToastNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation suits a view handed to something else to display, such as a toast, rather
    // than added to a parent here.
    return ViewDataBinding.<CustomToastNotificationBinding>inflateInternal(inflater, R.layout.custom_toast_notification, null, false, component);
  }

  @NonNull
  public static CustomToastNotificationBinding bind(@NonNull View view) {
    // Binds a view already inflated from custom_toast_notification.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 
   * @deprecated
   * @use CustomToastNotificationBinding#bind(View)
   */
  @NonNull
  @Deprecated
  public static CustomToastNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding to produce; the cast narrows its result.
    return (CustomToastNotificationBinding)bind(component, view, R.layout.custom_toast_notification);
  }
}
