/*
 * Gives typed access to the nine named views of the row_ticket_list layout: text, images, a
 * progress bar inside its container, and two plain Views. Static factories either inflate that
 * layout or bind to a view already inflated from it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the same layout resource. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). The object returned is the binding subclass
 * the data binding library maps to this layout. Callers read its fields instead of calling
 * findViewById.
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

public abstract class RowTicketListBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivdes;

  @NonNull
  public final ImageView ivimage;

  @NonNull
  public final LinearLayout llProgressbar;

  @NonNull
  public final TextView orderid;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final ImageView viewDot;

  @NonNull
  public final ImageView viewValidate;

  @NonNull
  public final View viewdown1;

  @NonNull
  public final View viewdown2;

  /**
   * Fields are final and set only here. The subclass passes views cast from slots of its bindings
   * array, so the parameter order here must match the order of its casts. _localFieldCount is the
   * number of observed fields, which that subclass passes as 0.
   */
  protected RowTicketListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivdes, ImageView ivimage, LinearLayout llProgressbar, TextView orderid,
      ProgressBar progressBar1, ImageView viewDot, ImageView viewValidate, View viewdown1,
      View viewdown2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivdes = ivdes;
    this.ivimage = ivimage;
    this.llProgressbar = llProgressbar;
    this.orderid = orderid;
    this.progressBar1 = progressBar1;
    this.viewDot = viewDot;
    this.viewValidate = viewValidate;
    this.viewdown1 = viewdown1;
    this.viewdown2 = viewdown2;
  }

  @NonNull
  public static RowTicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the row is returned
    // without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowTicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowTicketListBinding>inflateInternal(inflater, R.layout.row_ticket_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowTicketListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowTicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the row is returned detached.
    return ViewDataBinding.<RowTicketListBinding>inflateInternal(inflater, R.layout.row_ticket_list, null, false, component);
  }

  public static RowTicketListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowTicketListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a row_ticket_list inflation.
    return (RowTicketListBinding)bind(component, view, R.layout.row_ticket_list);
  }
}
