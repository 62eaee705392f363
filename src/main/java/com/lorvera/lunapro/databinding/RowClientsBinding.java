/*
 * Binds row_clients: a card with an image, a progress bar inside a LinearLayout, and two text
 * views. inflate builds the tree through ViewDataBinding, and bind wraps an existing tree. Both
 * fill the final fields through the protected constructor of a concrete subclass. Overloads
 * without a component use DataBindingUtil's default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.lunapro.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Every view field is final and set once, so one binding keeps the same views. Reusing it for
 * another item means changing those views' contents, not the references.
 */
public abstract class RowClientsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ShapeableImageView imgEmployee;

  @NonNull
  public final LinearLayout llProgressbar;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final TextView tvDetail1;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes views in this parameter order. _localFieldCount is the number of observed
   * fields ViewDataBinding tracks.
   */
  protected RowClientsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, ShapeableImageView imgEmployee, LinearLayout llProgressbar,
      ProgressBar progressBar1, TextView tvDetail1, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imgEmployee = imgEmployee;
    this.llProgressbar = llProgressbar;
    this.progressBar1 = progressBar1;
    this.tvDetail1 = tvDetail1;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RowClientsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The attachToRoot flag only matters when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowClientsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // R.layout.row_clients selects the binding class that inflateInternal builds.
    return ViewDataBinding.<RowClientsBinding>inflateInternal(inflater, R.layout.row_clients, root, attachToRoot, component);
  }

  @NonNull
  public static RowClientsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowClientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null here, so the row is returned detached and gets no layout params from a parent.
    return ViewDataBinding.<RowClientsBinding>inflateInternal(inflater, R.layout.row_clients, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from row_clients.
   */
  public static RowClientsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowClientsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because row_clients maps to a subclass of this type.
    return (RowClientsBinding)bind(component, view, R.layout.row_clients);
  }
}
