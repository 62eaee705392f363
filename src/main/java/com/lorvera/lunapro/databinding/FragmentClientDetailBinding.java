/*
 * Declares the views of the client-detail layout as public final fields, which a subclass sets
 * once through the protected constructor, along with the static factories that produce that
 * subclass. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_client_detail, and bind attaches to a view tree that is already inflated. The
 * overloads without a component pass DataBindingUtil's default one.
 */
package com.lorvera.lunapro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorvera.lunapro.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for R.layout.fragment_client_detail (layout and layout-land), used by
 * ClientDetailActivity and ClientDetailFragment: the orders of one client, the unpaid/paid tabs,
 * the header with the selection toggle and the bar of the selected orders.
 */
public abstract class FragmentClientDetailBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnUpdate;

  @NonNull
  public final ConstraintLayout clTotalAmount;

  /**
   * A nested binding for the included toolbar layout rather than a View; the toolbar's own views
   * are reached through it.
   */
  @NonNull
  public final ToolbarMetarialDesigncartdetailInfoBinding includeLayout;

  @NonNull
  public final LinearLayout llEmptyOrderList;

  @NonNull
  public final LinearLayout llTotalAmount;

  @NonNull
  public final RecyclerView rvClients;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh2;

  @NonNull
  public final TabLayout tabLayout2;

  @NonNull
  public final TextView tvExportByEmail;

  @NonNull
  public final TextView tvNoItem;

  @NonNull
  public final TextView tvSelection;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalQuantity;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks. The other
   * arguments are stored in parameter order, so subclasses must pass views in that same order.
   */
  protected FragmentClientDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnUpdate, ConstraintLayout clTotalAmount,
      ToolbarMetarialDesigncartdetailInfoBinding includeLayout, LinearLayout llEmptyOrderList,
      LinearLayout llTotalAmount, RecyclerView rvClients, SwipeRefreshLayout swipeToRefresh2,
      TabLayout tabLayout2, TextView tvExportByEmail, TextView tvNoItem, TextView tvSelection,
      TextView tvTitle, TextView tvTotalAmount, TextView tvTotalQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdate = btnUpdate;
    this.clTotalAmount = clTotalAmount;
    this.includeLayout = includeLayout;
    this.llEmptyOrderList = llEmptyOrderList;
    this.llTotalAmount = llTotalAmount;
    this.rvClients = rvClients;
    this.swipeToRefresh2 = swipeToRefresh2;
    this.tabLayout2 = tabLayout2;
    this.tvExportByEmail = tvExportByEmail;
    this.tvNoItem = tvNoItem;
    this.tvSelection = tvSelection;
    this.tvTitle = tvTitle;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalQuantity = tvTotalQuantity;
  }

  @NonNull
  public static FragmentClientDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new views are added to root; otherwise root, if given, only
    // supplies layout parameters for the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClientDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The object returned is whichever subclass matches the layout variant that was inflated, seen
    // through this type.
    return ViewDataBinding.<FragmentClientDetailBinding>inflateInternal(inflater, R.layout.fragment_client_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClientDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClientDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the new tree is detached and its root LayoutParams
    // are not resolved against any container.
    return ViewDataBinding.<FragmentClientDetailBinding>inflateInternal(inflater, R.layout.fragment_client_detail, null, false, component);
  }

  public static FragmentClientDetailBinding bind(@NonNull View view) {
    // Binds views already inflated instead of inflating new ones, passing on the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClientDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_client_detail.
    return (FragmentClientDetailBinding)bind(component, view, R.layout.fragment_client_detail);
  }
}
