/*
 * Gives typed access to the views of the activity_ticket_details layout and to the binding of its
 * included toolbar, plus static factories that create it. The inflate overloads build a new tree
 * from R.layout.activity_ticket_details, while the bind overloads attach to a tree already
 * inflated from it. Both routes end in ViewDataBinding, which builds the concrete subclass and
 * passes every located view into the protected constructor, which only stores them.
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

public abstract class ActivityTicketDetailsBinding extends ViewDataBinding {
  /**
   * Like every field here, this is filled once from a fixed slot of the Impl's bindings array
   * (slot 39 for this one) and never reassigned.
   */
  @NonNull
  public final ImageView CardImg;

  @NonNull
  public final MaterialButton btnCancel1;

  /**
   * Declared as a LinearLayout; its layout id is btn_viewdetails, so the field name and the id
   * differ.
   */
  @NonNull
  public final LinearLayout btnViewdetails;

  @NonNull
  public final ImageView imgInfoTax;

  /**
   * Binding of the included toolbar_metarial_designcartdetail layout rather than a view; it sits
   * directly under the root.
   */
  @NonNull
  public final ToolbarMetarialDesigncartdetailBinding includeLayout;

  @NonNull
  public final ImageView ivpaymentview;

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
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llcuponCards;

  @NonNull
  public final LinearLayout paymentlayout;

  /**
   * No adapter or layout manager is set on these lists here, so callers must attach them before
   * any rows show.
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
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderTitle;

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

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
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

  /**
   * Typed TextView, filled from slot 8.
   */
  @NonNull
  public final TextView viewDot;

  /**
   * Parameters follow the ASCII order of field names, uppercase first, which is why CardImg leads.
   * The Impl supplies slot 39 for it, slot 44 for btnCancel1, and so on, so any reordering must be
   * mirrored in that call.
   */
  protected ActivityTicketDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView CardImg, MaterialButton btnCancel1, LinearLayout btnViewdetails,
      ImageView imgInfoTax, ToolbarMetarialDesigncartdetailBinding includeLayout,
      ImageView ivpaymentview, LinearLayout llDiscount, LinearLayout llFinalPayment,
      LinearLayout llPayment, LinearLayout llServiceTax, LinearLayout llStatus, LinearLayout llTop,
      LinearLayout llcuponCards, LinearLayout paymentlayout, RecyclerView rvTaxList,
      RecyclerView rvorderList, RecyclerView rvticketList, TextView totaltilte,
      TextView tvCardNumber, TextView tvDiscountPrice, TextView tvDiscountTitle,
      TextView tvGrossAmount, TextView tvOrderDate, TextView tvOrderId, TextView tvOrderTitle,
      TextView tvServiceTaxAmount, TextView tvServiceTaxTitle, TextView tvStatusValue,
      TextView tvTitle, TextView tvTotalAmount, TextView tvdiluant, TextView tvtitlepayment,
      TextView tvtvtitle, View vie, View vie2, View vie7, View view, View view11, View view12,
      View view13, View view21, View view3, View view5, TextView viewDot) {
    // _localFieldCount is how many observed fields the subclass tracks; the Impl passes 1 for the
    // included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.CardImg = CardImg;
    this.btnCancel1 = btnCancel1;
    this.btnViewdetails = btnViewdetails;
    this.imgInfoTax = imgInfoTax;
    this.includeLayout = includeLayout;
    this.ivpaymentview = ivpaymentview;
    this.llDiscount = llDiscount;
    this.llFinalPayment = llFinalPayment;
    this.llPayment = llPayment;
    this.llServiceTax = llServiceTax;
    this.llStatus = llStatus;
    this.llTop = llTop;
    this.llcuponCards = llcuponCards;
    this.paymentlayout = paymentlayout;
    this.rvTaxList = rvTaxList;
    this.rvorderList = rvorderList;
    this.rvticketList = rvticketList;
    this.totaltilte = totaltilte;
    this.tvCardNumber = tvCardNumber;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvDiscountTitle = tvDiscountTitle;
    this.tvGrossAmount = tvGrossAmount;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderId = tvOrderId;
    this.tvOrderTitle = tvOrderTitle;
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

  @NonNull
  public static ActivityTicketDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which stays null unless the app installs one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTicketDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root is used only for
    // layout params.
    return ViewDataBinding.<ActivityTicketDetailsBinding>inflateInternal(inflater, R.layout.activity_ticket_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTicketDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied until a container adds
    // the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTicketDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTicketDetailsBinding>inflateInternal(inflater, R.layout.activity_ticket_details, null, false, component);
  }

  public static ActivityTicketDetailsBinding bind(@NonNull View view) {
    // view must be the root of a tree inflated from activity_ticket_details.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTicketDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library creates the binding registered for that layout id.
    return (ActivityTicketDetailsBinding)bind(component, view, R.layout.activity_ticket_details);
  }
}
