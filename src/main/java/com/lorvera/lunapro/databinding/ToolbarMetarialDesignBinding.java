/*
 * Gives typed access to the MaterialToolbar in the toolbar_metarial_design layout. Static
 * factories either inflate that layout through ViewDataBinding.inflateInternal or bind to a view
 * already inflated from it. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The object returned is the binding subclass the data
 * binding library maps to this layout. The subclass shown fills toolBar from the root itself, so
 * the toolbar is also the root view.
 */
package com.lorvera.lunapro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.lunapro.R;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class ToolbarMetarialDesignBinding extends ViewDataBinding {
  @NonNull
  public final MaterialToolbar toolBar;

  /**
   * toolBar is final and set only here. _localFieldCount is the number of observed fields, which
   * the subclass shown passes as 0.
   */
  protected ToolbarMetarialDesignBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialToolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolBar = toolBar;
  }

  @NonNull
  public static ToolbarMetarialDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the toolbar is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarMetarialDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarMetarialDesignBinding>inflateInternal(inflater, R.layout.toolbar_metarial_design, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarMetarialDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarMetarialDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the toolbar is returned detached.
    return ViewDataBinding.<ToolbarMetarialDesignBinding>inflateInternal(inflater, R.layout.toolbar_metarial_design, null, false, component);
  }

  public static ToolbarMetarialDesignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarMetarialDesignBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a toolbar_metarial_design inflation.
    return (ToolbarMetarialDesignBinding)bind(component, view, R.layout.toolbar_metarial_design);
  }
}
