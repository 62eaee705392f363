/*
 * Gives typed access to the card, the shaped image and the title text of the row_user_typeitem
 * layout. Static factories either inflate that layout or bind to a view already inflated from it.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with the same layout resource.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The object
 * returned is the binding subclass the data binding library maps to this layout, and callers use
 * its fields in place of findViewById.
 */
package com.lorvera.lunapro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.lunapro.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class RowUserTypeitemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ShapeableImageView imgEmployee;

  @NonNull
  public final TextView tvTitle1;

  /**
   * Fields are final and set only here, from views the subclass found in the inflated tree.
   * _localFieldCount is the number of observed fields the binding tracks.
   */
  protected RowUserTypeitemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ShapeableImageView imgEmployee, TextView tvTitle1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imgEmployee = imgEmployee;
    this.tvTitle1 = tvTitle1;
  }

  @NonNull
  public static RowUserTypeitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the row is not added to
    // it. With true, the row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowUserTypeitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowUserTypeitemBinding>inflateInternal(inflater, R.layout.row_user_typeitem, root, attachToRoot, component);
  }

  @NonNull
  public static RowUserTypeitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowUserTypeitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the row is returned detached, and its top-level layout_ attributes
    // have no parent to resolve against.
    return ViewDataBinding.<RowUserTypeitemBinding>inflateInternal(inflater, R.layout.row_user_typeitem, null, false, component);
  }

  public static RowUserTypeitemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowUserTypeitemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a row_user_typeitem inflation.
    return (RowUserTypeitemBinding)bind(component, view, R.layout.row_user_typeitem);
  }
}
