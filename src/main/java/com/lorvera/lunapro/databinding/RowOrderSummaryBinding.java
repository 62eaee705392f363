/*
 * Gives typed access to the four views of the row_order_summary layout, three TextViews and a
 * plain View, through AndroidX data binding. Callers either inflate the layout or bind an existing
 * view. ViewDataBinding helpers build the subclass, whose call to the protected constructor stores
 * each view once in a final field. Overloads without a component use DataBindingUtil's default.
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

public abstract class RowOrderSummaryBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvOptionPrice;

  @NonNull
  public final TextView tvOptionTitle;

  @NonNull
  public final TextView tvdiluant;

  /**
   * Typed only as View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View view3;

  /**
   * The four views are stored unchanged, in this argument order.
   */
  protected RowOrderSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvOptionPrice, TextView tvOptionTitle, TextView tvdiluant, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOptionPrice = tvOptionPrice;
    this.tvOptionTitle = tvOptionTitle;
    this.tvdiluant = tvdiluant;
    this.view3 = view3;
  }

  public static RowOrderSummaryBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowOrderSummaryBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowOrderSummaryBinding>inflateInternal(inflater, R.layout.row_order_summary, root, attachToRoot, component);
  }

  public static RowOrderSummaryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowOrderSummaryBinding inflate(LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root view is detached until the caller adds it.
    return ViewDataBinding.<RowOrderSummaryBinding>inflateInternal(inflater, R.layout.row_order_summary, null, false, component);
  }

  public static RowOrderSummaryBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowOrderSummaryBinding bind(View view, @Nullable Object component) {
    // Wraps a view already inflated from row_order_summary.
    return (RowOrderSummaryBinding)bind(component, view, R.layout.row_order_summary);
  }
}
