/*
 * Exposes the ten views of the row_entries_item layout as typed final fields for AndroidX data
 * binding. A caller inflates the layout with an inflate overload or wraps an existing view with
 * bind. Each path ends in a ViewDataBinding helper that builds the concrete subclass, whose call
 * to the protected constructor stores every view once. Overloads without a component argument
 * supply DataBindingUtil's default component.
 */
package com.lorvera.lunapro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Unlike RowClientsDetailBinding, this row's card is an androidx CardView, and it has no imgPaid
 * or imgSelected fields.
 */
public abstract class RowEntriesItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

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
   * Each view argument is stored unchanged, so a subclass must pass them in exactly this order.
   */
  protected RowEntriesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, LinearLayout llProgressbar, LinearLayout llStatus, TextView orderDate,
      TextView orderTitle, TextView orderid, ProgressBar progressBar1, TextView tvStatusValue,
      NoPaddingTextView tvTitle, TextView viewDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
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

  public static RowEntriesItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowEntriesItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated row is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<RowEntriesItemBinding>inflateInternal(inflater, R.layout.row_entries_item, root, attachToRoot, component);
  }

  public static RowEntriesItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowEntriesItemBinding inflate(LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must add the returned binding's root view to a container
    // itself.
    return ViewDataBinding.<RowEntriesItemBinding>inflateInternal(inflater, R.layout.row_entries_item, null, false, component);
  }

  public static RowEntriesItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowEntriesItemBinding bind(View view, @Nullable Object component) {
    // Binds to a view already inflated from row_entries_item instead of inflating a new one.
    return (RowEntriesItemBinding)bind(component, view, R.layout.row_entries_item);
  }
}
