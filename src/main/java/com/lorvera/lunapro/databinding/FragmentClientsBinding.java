/*
 * Holds four views of the clients layout as public final fields, which a subclass fills once
 * through the protected constructor, along with static inflate and bind methods. Every overload
 * ends in ViewDataBinding with R.layout.fragment_clients, using DataBindingUtil's default
 * component unless a component is passed.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorvera.lunapro.R;

/**
 * Binding for R.layout.fragment_clients: the client list inside a SwipeRefreshLayout and the
 * empty view shown when there is no client.
 */
public abstract class FragmentClientsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEmptyClientList;

  @NonNull
  public final RecyclerView rvClientList;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh2;

  @NonNull
  public final TextView tvNoItem;

  /**
   * The views are stored in parameter order, so a subclass has to pass them in exactly that order.
   */
  protected FragmentClientsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEmptyClientList, RecyclerView rvClientList, SwipeRefreshLayout swipeToRefresh2,
      TextView tvNoItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmptyClientList = llEmptyClientList;
    this.rvClientList = rvClientList;
    this.swipeToRefresh2 = swipeToRefresh2;
    this.tvNoItem = tvNoItem;
  }

  @NonNull
  public static FragmentClientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new views are not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentClientsBinding>inflateInternal(inflater, R.layout.fragment_clients, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClientsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the tree is detached and its root LayoutParams are not resolved
    // against a container.
    return ViewDataBinding.<FragmentClientsBinding>inflateInternal(inflater, R.layout.fragment_clients, null, false, component);
  }

  public static FragmentClientsBinding bind(@NonNull View view) {
    // Binds a tree that is already inflated instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClientsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_clients.
    return (FragmentClientsBinding)bind(component, view, R.layout.fragment_clients);
  }
}
