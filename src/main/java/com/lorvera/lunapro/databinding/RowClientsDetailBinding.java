/*
 * Gives typed, direct access to the views of the row_clients_detail layout through AndroidX data
 * binding. A caller gets an instance in one of two ways: by inflating the layout with an inflate
 * overload, or by wrapping an already inflated view with bind. Both routes go through
 * ViewDataBinding helpers that create the concrete subclass, and its constructor fills every
 * public view field once. Overloads without a component argument add DataBindingUtil's default
 * component and forward to the deprecated ones.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.lunapro.R;
import com.lorvera.lunapro.extra.NoPaddingTextView;
import com.google.android.material.card.MaterialCardView;

/**
 * Abstract so that a subclass such as RowClientsDetailBindingImpl can look the views up and pass
 * them into the protected constructor; callers only use these fields.
 */
public abstract class RowClientsDetailBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView imgPaid;

  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final LinearLayout llProgressbar;

  @NonNull
  public final LinearLayout llRootLayout;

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
   * Each argument is stored unchanged into its field, so a subclass must pass its looked-up views
   * in exactly this parameter order. _localFieldCount is the number of observable fields the base
   * class tracks.
   */
  protected RowClientsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, ImageView imgPaid, ImageView imgSelected,
      LinearLayout llProgressbar, LinearLayout llRootLayout, LinearLayout llStatus,
      TextView orderDate, TextView orderTitle, TextView orderid, ProgressBar progressBar1,
      TextView tvStatusValue, NoPaddingTextView tvTitle, TextView viewDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imgPaid = imgPaid;
    this.imgSelected = imgSelected;
    this.llProgressbar = llProgressbar;
    this.llRootLayout = llRootLayout;
    this.llStatus = llStatus;
    this.orderDate = orderDate;
    this.orderTitle = orderTitle;
    this.orderid = orderid;
    this.progressBar1 = progressBar1;
    this.tvStatusValue = tvStatusValue;
    this.tvTitle = tvTitle;
    this.viewDot = viewDot;
  }

  public static RowClientsDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowClientsDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.row_clients_detail under root and, only when attachToRoot
    // is true, adds the result to root.
    return ViewDataBinding.<RowClientsDetailBinding>inflateInternal(inflater, R.layout.row_clients_detail, root, attachToRoot, component);
  }

  public static RowClientsDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowClientsDetailBinding inflate(LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned binding's root view is not attached anywhere and
    // the caller must add getRoot() to a container.
    return ViewDataBinding.<RowClientsDetailBinding>inflateInternal(inflater, R.layout.row_clients_detail, null, false, component);
  }

  public static RowClientsDetailBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowClientsDetailBinding bind(View view, @Nullable Object component) {
    // Wraps a view that was already inflated; the cast relies on the layout id passed here
    // producing a binding of this type.
    return (RowClientsDetailBinding)bind(component, view, R.layout.row_clients_detail);
  }
}
