/*
 * Gives typed access to the three named views of the row_simer_order_summary layout: two text
 * views and a plain View. Static factories either inflate that layout or bind to a view already
 * inflated from it. Every inflate overload ends in ViewDataBinding.inflateInternal with the same
 * layout resource. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The object returned is the binding subclass the data
 * binding library maps to this layout.
 */
package com.lorvera.lunapro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.lunapro.R;

public abstract class RowSimerOrderSummaryBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvOptionPrice;

  @NonNull
  public final TextView tvOptionTitle;

  @NonNull
  public final View view3;

  /**
   * Fields are final and set only here, from views the subclass found in the inflated tree. view3
   * is typed as a plain View, so only View methods are available on it.
   */
  protected RowSimerOrderSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvOptionPrice, TextView tvOptionTitle, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOptionPrice = tvOptionPrice;
    this.tvOptionTitle = tvOptionTitle;
    this.view3 = view3;
  }

  @NonNull
  public static RowSimerOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the row is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowSimerOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowSimerOrderSummaryBinding>inflateInternal(inflater, R.layout.row_simer_order_summary, root, attachToRoot, component);
  }

  @NonNull
  public static RowSimerOrderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowSimerOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the row is returned detached.
    return ViewDataBinding.<RowSimerOrderSummaryBinding>inflateInternal(inflater, R.layout.row_simer_order_summary, null, false, component);
  }

  public static RowSimerOrderSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSimerOrderSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a row_simer_order_summary inflation.
    return (RowSimerOrderSummaryBinding)bind(component, view, R.layout.row_simer_order_summary);
  }
}
