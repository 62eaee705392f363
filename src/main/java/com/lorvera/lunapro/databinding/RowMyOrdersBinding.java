/*
 * Exposes the eleven views of the row_my_orders layout as typed final fields for AndroidX data
 * binding. Two subclasses in this package, RowMyOrdersBindingImpl and RowMyOrdersBindingLandImpl,
 * fill those fields through the protected constructor from the same slot table. Callers reach an
 * instance with an inflate overload or with bind. The overloads without a component forward to the
 * deprecated ones with DataBindingUtil's default component.
 */
package com.lorvera.lunapro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.lunapro.R;
import com.lorvera.lunapro.extra.NoPaddingTextView;

public abstract class RowMyOrdersBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgPaid;

  @NonNull
  public final LinearLayout llProgressbar;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final TextView orderDate;

  @NonNull
  public final TextView orderTitle;

  @NonNull
  public final TextView orderid;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final TextView tvStatusValue;

  @NonNull
  public final NoPaddingTextView tvTitle;

  @NonNull
  public final TextView viewDot;

  /**
   * Both subclasses pass their cast bindings-array slots in this parameter order, with
   * _localFieldCount 0. Reordering the parameters here would require changing both callers.
   */
  protected RowMyOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView imgPaid, LinearLayout llProgressbar, LinearLayout llStatus,
      TextView orderDate, TextView orderTitle, TextView orderid, ProgressBar progressBar1,
      TextView tvStatusValue, NoPaddingTextView tvTitle, TextView viewDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imgPaid = imgPaid;
    this.llProgressbar = llProgressbar;
    this.llStatus = llStatus;
    this.orderDate = orderDate;
    this.orderTitle = orderTitle;
    this.orderid = orderid;
    this.progressBar1 = progressBar1;
    this.tvStatusValue = tvStatusValue;
    this.tvTitle = tvTitle;
    this.viewDot = viewDot;
  }

  public static RowMyOrdersBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMyOrdersBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.row_my_orders and returns the binding created for that
    // layout, cast to this base type.
    return ViewDataBinding.<RowMyOrdersBinding>inflateInternal(inflater, R.layout.row_my_orders, root, attachToRoot, component);
  }

  public static RowMyOrdersBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMyOrdersBinding inflate(LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, leaving the root view detached until the caller adds it.
    return ViewDataBinding.<RowMyOrdersBinding>inflateInternal(inflater, R.layout.row_my_orders, null, false, component);
  }

  public static RowMyOrdersBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMyOrdersBinding bind(View view, @Nullable Object component) {
    // The cast holds for either subclass, since both extend this class.
    return (RowMyOrdersBinding)bind(component, view, R.layout.row_my_orders);
  }
}
