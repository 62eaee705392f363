/*
 * Gives typed access to the views of the fragment_ticket_details layout, so callers use fields
 * instead of looking views up by id. The static inflate overloads build the view tree from that
 * layout, and the bind overloads wrap a tree that already exists. Both paths go through
 * ViewDataBinding, which creates the concrete subclass, and that subclass fills these fields
 * through the protected constructor. Every overload without a component argument passes
 * DataBindingUtil's default component on to the deprecated overload that takes one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.lunapro.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * The class is abstract because ViewDataBinding's factory supplies the instance. Every field is
 * final and is assigned once in the constructor, so a binding keeps the same view references for
 * its whole life.
 */
public abstract class FragmentTicketDetailsBinding extends ViewDataBinding {
  /**
   * The non-null marking here and on every view field below tells callers they need no null check.
   * The subclass constructor fills each field with a view found in the inflated tree.
   */
  @NonNull
  public final ImageView CardImg;

  @NonNull
  public final MaterialButton btnCancel1;

  /**
   * Field names follow the layout ids with underscores turned into camel case, so btn_viewdetails
   * becomes btnViewdetails and fab_camera becomes fabCamera.
   */
  @NonNull
  public final LinearLayout btnViewdetails;

  @NonNull
  public final FloatingActionButton fabCamera;

  @NonNull
  public final ImageView imgInfoTax;

  @NonNull
  public final ImageView ivpaymentview;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final LinearLayout llFinalPayment;

  @NonNull
  public final LinearLayout llPayment;

  @NonNull
  public final LinearLayout llServiceTax;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final LinearLayout llcuponCards;

  @NonNull
  public final TextView orderdate;

  @NonNull
  public final TextView orderid;

  @NonNull
  public final TextView ordertitle;

  @NonNull
  public final LinearLayout paymentlayout;

  /**
   * These RecyclerViews show nothing until the caller gives them an adapter and a layout manager.
   * The binding only exposes them.
   */
  @NonNull
  public final RecyclerView rvTaxList;

  @NonNull
  public final RecyclerView rvorderList;

  @NonNull
  public final RecyclerView rvticketList;

  @NonNull
  public final TextView totaltilte;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvDiscountTitle;

  @NonNull
  public final TextView tvGrossAmount;

  @NonNull
  public final TextView tvServiceTaxAmount;

  @NonNull
  public final TextView tvServiceTaxTitle;

  @NonNull
  public final TextView tvStatusValue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvdiluant;

  @NonNull
  public final TextView tvtitlepayment;

  @NonNull
  public final TextView tvtvtitle;

  @NonNull
  public final View vie;

  @NonNull
  public final View vie2;

  @NonNull
  public final View vie7;

  @NonNull
  public final View view;

  @NonNull
  public final View view11;

  @NonNull
  public final View view12;

  @NonNull
  public final View view13;

  @NonNull
  public final View view21;

  @NonNull
  public final View view3;

  @NonNull
  public final View view5;

  @NonNull
  public final TextView viewDot;

  /**
   * The subclass must pass the views in exactly this parameter order. Each view is already cast to
   * its parameter type, so a view of the wrong class fails at the subclass's cast, not here.
   * _localFieldCount is the number of observed fields ViewDataBinding must track.
   */
  protected FragmentTicketDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView CardImg, MaterialButton btnCancel1, LinearLayout btnViewdetails,
      FloatingActionButton fabCamera, ImageView imgInfoTax, ImageView ivpaymentview,
      LinearLayout llAmount, LinearLayout llDiscount, LinearLayout llFinalPayment,
      LinearLayout llPayment, LinearLayout llServiceTax, LinearLayout llStatus,
      LinearLayout llcuponCards, TextView orderdate, TextView orderid, TextView ordertitle,
      LinearLayout paymentlayout, RecyclerView rvTaxList, RecyclerView rvorderList,
      RecyclerView rvticketList, TextView totaltilte, TextView tvCardNumber,
      TextView tvDiscountPrice, TextView tvDiscountTitle, TextView tvGrossAmount,
      TextView tvServiceTaxAmount, TextView tvServiceTaxTitle, TextView tvStatusValue,
      TextView tvTitle, TextView tvTotalAmount, TextView tvdiluant, TextView tvtitlepayment,
      TextView tvtvtitle, View vie, View vie2, View vie7, View view, View view11, View view12,
      View view13, View view21, View view3, View view5, TextView viewDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CardImg = CardImg;
    this.btnCancel1 = btnCancel1;
    this.btnViewdetails = btnViewdetails;
    this.fabCamera = fabCamera;
    this.imgInfoTax = imgInfoTax;
    this.ivpaymentview = ivpaymentview;
    this.llAmount = llAmount;
    this.llDiscount = llDiscount;
    this.llFinalPayment = llFinalPayment;
    this.llPayment = llPayment;
    this.llServiceTax = llServiceTax;
    this.llStatus = llStatus;
    this.llcuponCards = llcuponCards;
    this.orderdate = orderdate;
    this.orderid = orderid;
    this.ordertitle = ordertitle;
    this.paymentlayout = paymentlayout;
    this.rvTaxList = rvTaxList;
    this.rvorderList = rvorderList;
    this.rvticketList = rvticketList;
    this.totaltilte = totaltilte;
    this.tvCardNumber = tvCardNumber;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvDiscountTitle = tvDiscountTitle;
    this.tvGrossAmount = tvGrossAmount;
    this.tvServiceTaxAmount = tvServiceTaxAmount;
    this.tvServiceTaxTitle = tvServiceTaxTitle;
    this.tvStatusValue = tvStatusValue;
    this.tvTitle = tvTitle;
    this.tvTotalAmount = tvTotalAmount;
    this.tvdiluant = tvdiluant;
    this.tvtitlepayment = tvtitlepayment;
    this.tvtvtitle = tvtvtitle;
    this.vie = vie;
    this.vie2 = vie2;
    this.vie7 = vie7;
    this.view = view;
    this.view11 = view11;
    this.view12 = view12;
    this.view13 = view13;
    this.view21 = view21;
    this.view3 = view3;
    this.view5 = view5;
    this.viewDot = viewDot;
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root. A null root returns the tree
   * unattached and without layout params from a parent.
   */
  @NonNull
  public static FragmentTicketDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTicketDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_ticket_details through DataBindingUtil.
    // DataBindingUtil maps that layout id to its binding class and returns an instance of it.
    return ViewDataBinding.<FragmentTicketDetailsBinding>inflateInternal(inflater, R.layout.fragment_ticket_details, root, attachToRoot, component);
  }

  /**
   * There is no parent here, so the tree is always returned detached (null root, attach false).
   */
  @NonNull
  public static FragmentTicketDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTicketDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTicketDetailsBinding>inflateInternal(inflater, R.layout.fragment_ticket_details, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from fragment_ticket_details, because the layout
   * id passed below selects the binding class.
   */
  public static FragmentTicketDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTicketDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because R.layout.fragment_ticket_details maps to a subclass of this type.
    return (FragmentTicketDetailsBinding)bind(component, view, R.layout.fragment_ticket_details);
  }
}
