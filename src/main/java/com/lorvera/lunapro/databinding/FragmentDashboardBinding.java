/*
 * Declares the dashboard screen's shared view references and the static entry points that inflate
 * or bind its layout. Each field is final and filled once by the constructor, which the portrait
 * and landscape subclasses call with views taken from their mapped slots. The inflate overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads, which
 * call inflateInternal with R.layout.fragment_dashboard. The bind overloads take the same route
 * for a view that already exists.
 */
package com.lorvera.lunapro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.lunapro.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for R.layout.fragment_dashboard (layout and layout-land): the period tabs, the date
 * rows and the totals.
 */
public abstract class FragmentDashboardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView calender1;

  @NonNull
  public final ImageView calender2;

  @NonNull
  public final LinearLayout currentdatelayout;

  @NonNull
  public final TextView dateone;

  @NonNull
  public final TextView datetwo;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final TextView orderamount;

  @NonNull
  public final LinearLayout pesonalizelayout;

  @NonNull
  public final TabLayout tabLayout2;

  @NonNull
  public final TextView todaydate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvorder;

  /**
   * Arguments come in ASCII name order, so tvTitle precedes tvorder because 'T' sorts before 'o';
   * both subclasses depend on this order when they pass their slots.
   */
  protected FragmentDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView calender1, ImageView calender2, LinearLayout currentdatelayout, TextView dateone,
      TextView datetwo, LinearLayout llOrder, TextView orderamount, LinearLayout pesonalizelayout,
      TabLayout tabLayout2, TextView todaydate, TextView tvTitle, TextView tvorder) {
    // The local field count comes from the subclass; both dashboard subclasses pass 0 because
    // nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.calender1 = calender1;
    this.calender2 = calender2;
    this.currentdatelayout = currentdatelayout;
    this.dateone = dateone;
    this.datetwo = datetwo;
    this.llOrder = llOrder;
    this.orderamount = orderamount;
    this.pesonalizelayout = pesonalizelayout;
    this.tabLayout2 = tabLayout2;
    this.todaydate = todaydate;
    this.tvTitle = tvTitle;
    this.tvorder = tvorder;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters, and the caller must add
    // the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view comes back detached and without a parent's layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, null, false, component);
  }

  public static FragmentDashboardBinding bind(@NonNull View view) {
    // The returned object is whichever subclass matches the variant the view was inflated from, so
    // callers should hold it as FragmentDashboardBinding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_dashboard.
    return (FragmentDashboardBinding)bind(component, view, R.layout.fragment_dashboard);
  }
}
