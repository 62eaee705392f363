/*
 * Declares the typed views of the scanning layout (the flash button, the included toolbar binding,
 * the camera PreviewView and the result TextView) and the static factories for it. The inflate
 * overloads all reach ViewDataBinding.inflateInternal with R.layout.activity_main2, and the bind
 * overloads reach the layout-checked bind. The short forms fill in
 * DataBindingUtil.getDefaultComponent(). The fields are assigned once from views that a subclass
 * has already located.
 */
package com.lorvera.lunapro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.lunapro.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binding for R.layout.activity_main2 (layout and layout-land): the camera preview, the text of
 * the last scanned code, the flash button and the included toolbar.
 */
public abstract class ActivityMain2Binding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabCamflash;

  /**
   * This holds a binding, not a view. Its views live inside this layout, and subclasses register
   * it as a contained binding so that it is rebound with this one.
   */
  @NonNull
  public final ToolbarMetarialDesignBinding includeLayout;

  @NonNull
  public final PreviewView scanPreview;

  @NonNull
  public final TextView scanResultTextView;

  /**
   * _localFieldCount is the number of observable slots. The subclasses pass 1, for includeLayout.
   */
  protected ActivityMain2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabCamflash, ToolbarMetarialDesignBinding includeLayout,
      PreviewView scanPreview, TextView scanResultTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabCamflash = fabCamflash;
    this.includeLayout = includeLayout;
    this.scanPreview = scanPreview;
    this.scanResultTextView = scanResultTextView;
  }

  /**
   * This follows LayoutInflater rules: root provides layout params, and attachToRoot decides
   * whether the view is added to it.
   */
  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMain2Binding>inflateInternal(inflater, R.layout.activity_main2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view is inflated with no parent and not attached, so the caller must add it to a
   * container.
   */
  @Deprecated
  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMain2Binding>inflateInternal(inflater, R.layout.activity_main2, null, false, component);
  }

  /**
   * This works only on the root view of an activity_main2 inflation.
   */
  public static ActivityMain2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMain2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_main2.
    return (ActivityMain2Binding)bind(component, view, R.layout.activity_main2);
  }
}
