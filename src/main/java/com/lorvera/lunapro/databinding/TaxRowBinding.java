/*
 * Gives typed access to the single tvTax text view of the tax_row layout. Static factories either
 * inflate that layout through ViewDataBinding.inflateInternal or bind to a view already inflated
 * from it. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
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

public abstract class TaxRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTax;

  /**
   * tvTax is final and set only here, from the view the subclass found in the inflated tree.
   */
  protected TaxRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTax) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTax = tvTax;
  }

  @NonNull
  public static TaxRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the row is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TaxRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TaxRowBinding>inflateInternal(inflater, R.layout.tax_row, root, attachToRoot, component);
  }

  @NonNull
  public static TaxRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TaxRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the row is returned detached.
    return ViewDataBinding.<TaxRowBinding>inflateInternal(inflater, R.layout.tax_row, null, false, component);
  }

  public static TaxRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaxRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a tax_row inflation.
    return (TaxRowBinding)bind(component, view, R.layout.tax_row);
  }
}
