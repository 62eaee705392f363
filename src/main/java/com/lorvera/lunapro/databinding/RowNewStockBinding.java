/*
 * Gives typed access to the two views of the row_new_stock layout, a RecyclerView and a TextView,
 * through AndroidX data binding. inflate creates a new view tree and bind wraps an existing one.
 * Both reach ViewDataBinding helpers that build the subclass, which stores the two views through
 * the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.lunapro.R;

public abstract class RowNewStockBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvFaqListTitle;

  /**
   * recycler and tvFaqListTitle are stored unchanged, in this argument order.
   */
  protected RowNewStockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, TextView tvFaqListTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.tvFaqListTitle = tvFaqListTitle;
  }

  public static RowNewStockBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowNewStockBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller adds the row
    // itself.
    return ViewDataBinding.<RowNewStockBinding>inflateInternal(inflater, R.layout.row_new_stock, root, attachToRoot, component);
  }

  public static RowNewStockBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowNewStockBinding inflate(LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root view stays detached until the caller adds it.
    return ViewDataBinding.<RowNewStockBinding>inflateInternal(inflater, R.layout.row_new_stock, null, false, component);
  }

  public static RowNewStockBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowNewStockBinding bind(View view, @Nullable Object component) {
    // Wraps a view already inflated from row_new_stock.
    return (RowNewStockBinding)bind(component, view, R.layout.row_new_stock);
  }
}
