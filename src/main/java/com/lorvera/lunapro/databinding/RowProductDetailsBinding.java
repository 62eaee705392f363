/*
 * Gives typed access to the seven named views of the row_product_details layout and offers static
 * factories that inflate that layout or attach to a view already inflated from it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with the same layout resource. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). The object returned is
 * the binding subclass the data binding library maps to this layout. Callers read its fields
 * instead of calling findViewById for each view.
 */
package com.lorvera.lunapro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.lunapro.R;

public abstract class RowProductDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardViewEmpty;

  @NonNull
  public final SwitchCompat switchbox;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvdetail;

  @NonNull
  public final ImageView view2;

  /**
   * Each field is final and set only here. Subclasses pass in the views they located in the
   * inflated tree. _localFieldCount is the number of observable fields the binding tracks, and the
   * subclass shown with this layout passes 0.
   */
  protected RowProductDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, CardView cardViewEmpty, SwitchCompat switchbox, TextView tvEmpty,
      TextView tvTitle, TextView tvdetail, ImageView view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.cardViewEmpty = cardViewEmpty;
    this.switchbox = switchbox;
    this.tvEmpty = tvEmpty;
    this.tvTitle = tvTitle;
    this.tvdetail = tvdetail;
    this.view2 = view2;
  }

  @NonNull
  public static RowProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the row is returned
    // without being added to it. With true, the row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowProductDetailsBinding>inflateInternal(inflater, R.layout.row_product_details, root, attachToRoot, component);
  }

  @NonNull
  public static RowProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the row comes back detached, and its top-level layout_ attributes
    // have no parent to resolve against.
    return ViewDataBinding.<RowProductDetailsBinding>inflateInternal(inflater, R.layout.row_product_details, null, false, component);
  }

  public static RowProductDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowProductDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a row_product_details inflation.
    return (RowProductDetailsBinding)bind(component, view, R.layout.row_product_details);
  }
}
