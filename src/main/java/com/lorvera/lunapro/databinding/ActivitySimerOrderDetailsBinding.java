/*
 * Declares the binding for the order-details placeholder layout, which exposes no typed views,
 * together with static factories. The inflate overloads end in ViewDataBinding.inflateInternal
 * with R.layout.activity_simer_order_details. The bind overloads end in the layout-checked bind,
 * and the short forms supply DataBindingUtil.getDefaultComponent(). Subclasses only pass along the
 * root and their count of observed fields.
 */
package com.lorvera.lunapro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.lunapro.R;

/**
 * Binding for R.layout.activity_simer_order_details (layout and layout-land), the placeholder
 * shown inside the shimmer of activity_order_details while an order loads. It has no views
 * with ids.
 */
public abstract class ActivitySimerOrderDetailsBinding extends ViewDataBinding {
  /**
   * There are no view arguments, so only the root and the observed-field count reach the base
   * class.
   */
  protected ActivitySimerOrderDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * root supplies layout params, and attachToRoot true also adds the inflated placeholder to root,
   * following LayoutInflater rules.
   */
  @NonNull
  public static ActivitySimerOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySimerOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySimerOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_simer_order_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySimerOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This uses a null parent and does not attach, so the caller must place the returned root.
   */
  @Deprecated
  @NonNull
  public static ActivitySimerOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySimerOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_simer_order_details, null, false, component);
  }

  /**
   * The view must be the root of an activity_simer_order_details inflation, or the cast inside the
   * two-argument overload fails.
   */
  public static ActivitySimerOrderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySimerOrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_simer_order_details.
    return (ActivitySimerOrderDetailsBinding)bind(component, view, R.layout.activity_simer_order_details);
  }
}
