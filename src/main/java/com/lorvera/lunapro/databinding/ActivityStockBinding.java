/*
 * Holds typed references to the views of the activity_stock layout, and offers static factories
 * that either inflate that layout or attach to a tree already inflated from it. Each factory ends
 * in ViewDataBinding's inflateInternal or bind, which create the concrete subclass and pass the
 * located views into the protected constructor. No data variables are declared, so callers use it
 * only to reach views.
 */
package com.lorvera.lunapro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.lunapro.R;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityStockBinding extends ViewDataBinding {
  /**
   * Root of the layout; the Impl takes it from slot 0 of its bindings array.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * A binding object for the included toolbar layout, not a view; reach the toolbar's children
   * through its own fields.
   */
  @NonNull
  public final ToolbarMetarialDesignWithSearchBinding includeLayout;

  @NonNull
  public final LinearLayout llEmptyOrderList;

  @NonNull
  public final View llFlash;

  @NonNull
  public final LinearLayout llOrderList;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final TextView production;

  @NonNull
  public final RecyclerView rvOrderList;

  @NonNull
  public final TabLayout tabLayout2;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvNoItem;

  @NonNull
  public final View vie4;

  @NonNull
  public final View view;

  /**
   * Parameters are in ASCII order of field name, not layout order, and the Impl casts each
   * bindings slot to match; changing this order without that call would store views in the wrong
   * fields or fail a cast.
   */
  protected ActivityStockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerLayout, ToolbarMetarialDesignWithSearchBinding includeLayout,
      LinearLayout llEmptyOrderList, View llFlash, LinearLayout llOrderList, LinearLayout llTop,
      NavigationView navigationView, TextView production, RecyclerView rvOrderList,
      TabLayout tabLayout2, TextView tvNo, TextView tvNoItem, View vie4, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.includeLayout = includeLayout;
    this.llEmptyOrderList = llEmptyOrderList;
    this.llFlash = llFlash;
    this.llOrderList = llOrderList;
    this.llTop = llTop;
    this.navigationView = navigationView;
    this.production = production;
    this.rvOrderList = rvOrderList;
    this.tabLayout2 = tabLayout2;
    this.tvNo = tvNo;
    this.tvNoItem = tvNoItem;
    this.vie4 = vie4;
    this.view = view;
  }

  @NonNull
  public static ActivityStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root is used only to build
    // the layout params.
    return ViewDataBinding.<ActivityStockBinding>inflateInternal(inflater, R.layout.activity_stock, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes are not applied until a container adds the
    // view.
    return ViewDataBinding.<ActivityStockBinding>inflateInternal(inflater, R.layout.activity_stock, null, false, component);
  }

  public static ActivityStockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStockBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a tree inflated from activity_stock; the cast holds because the
    // library creates the binding class registered for that layout.
    return (ActivityStockBinding)bind(component, view, R.layout.activity_stock);
  }
}
