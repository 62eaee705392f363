/*
 * Typed handle on the activity_home views. Every inflate and bind factory ends in the data binding
 * runtime with R.layout.activity_home. The one-argument and three-argument inflate variants and
 * the plain bind pass DataBindingUtil's default component, while the overloads that take a
 * component are deprecated. The class is abstract, so the runtime supplies a concrete subclass for
 * this layout.
 */
package com.lorvera.lunapro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.lorvera.lunapro.R;
import com.google.android.material.navigation.NavigationView;

/**
 * Binding for R.layout.activity_home (layout and layout-land). The root DrawerLayout holds the
 * content, whose toolbar comes from the included toolbar_metarial_design_with_search, and the
 * NavigationView. The fragment containers frameLayout and frameLayout1 are looked up by id.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * This is the binding of the included toolbar layout, so its views are reached through
   * includeLayout, as in includeLayout.toolBar.
   */
  @NonNull
  public final ToolbarMetarialDesignWithSearchBinding includeLayout;

  /**
   * Typed as a plain View, so callers need a cast for any widget-specific method.
   */
  @NonNull
  public final View llFlash;

  @NonNull
  public final NavigationView navigationView;

  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerLayout, ToolbarMetarialDesignWithSearchBinding includeLayout, View llFlash,
      NavigationView navigationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.includeLayout = includeLayout;
    this.llFlash = llFlash;
    this.navigationView = navigationView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root is inflated detached (attachToRoot false), so no parent layout
    // params are applied.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  public static ActivityHomeBinding bind(@NonNull View view) {
    // Binds an already inflated view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_home.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
