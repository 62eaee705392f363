/*
 * Binds progres_bar_all, which exposes a single ProgressBar field. The inflate and bind overloads
 * create or wrap the tree through ViewDataBinding, which supplies the concrete subclass. Overloads
 * without a component argument pass DataBindingUtil's default component.
 */
package com.lorvera.lunapro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.lunapro.R;

/**
 * The class is abstract because ViewDataBinding's factory creates the concrete instance, which
 * fills the field through the protected constructor.
 */
public abstract class ProgresBarAllBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBarCyclic;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields to track.
   */
  protected ProgresBarAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBarCyclic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBarCyclic = progressBarCyclic;
  }

  @NonNull
  public static ProgresBarAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root, attachToRoot has no effect and the tree comes back detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProgresBarAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the binding class that inflateInternal returns.
    return ViewDataBinding.<ProgresBarAllBinding>inflateInternal(inflater, R.layout.progres_bar_all, root, attachToRoot, component);
  }

  @NonNull
  public static ProgresBarAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProgresBarAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload always inflates without a parent, so the tree is never attached.
    return ViewDataBinding.<ProgresBarAllBinding>inflateInternal(inflater, R.layout.progres_bar_all, null, false, component);
  }

  public static ProgresBarAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgresBarAllBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because progres_bar_all maps to a subclass of this type.
    return (ProgresBarAllBinding)bind(component, view, R.layout.progres_bar_all);
  }
}
