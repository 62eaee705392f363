/*
 * Holds typed references to the many views of the customdialog layout: order and payment texts,
 * discount and service-tax rows, two RecyclerViews, action buttons, images and plain View fields.
 * The class is abstract and its constructor protected, so callers obtain instances through the
 * static factories. Overloads without a component pass DataBindingUtil's default component to
 * deprecated overloads. Those inflate R.layout.customdialog with ViewDataBinding.inflateInternal
 * or bind an existing view tree to it. Every field is final and marked NonNull, so a subclass must
 * supply all of them.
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

public abstract class CustomdialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView CardImg;

  /**
   * btcancel is an ImageView, while btnCancel1 below is a MaterialButton, so the two need
   * different handling.
   */
  @NonNull
  public final ImageView btcancel;

  @NonNull
  public final MaterialButton btnCancel1;

  /**
   * btnViewdetails is a LinearLayout rather than a button, so any click listener goes on the
   * layout.
   */
  @NonNull
  public final LinearLayout btnViewdetails;

  /**
   * btnvalidticket is a MaterialButton and takes Material button styling.
   */
  @NonNull
  public final MaterialButton btnvalidticket;

  @NonNull
  public final ImageView imgChecked;

  @NonNull
  public final ImageView imgInfoTax;

  @NonNull
  public final LinearLayout itemt;

  @NonNull
  public final LinearLayout itemtitle;

  @NonNull
  public final ImageView ivpaymentview;

  /**
   * llDiscount, llFinalPayment, llPayment and llServiceTax are LinearLayout rows; each can be
   * shown or hidden as a whole through its visibility.
   */
  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final LinearLayout llFinalPayment;

  @NonNull
  public final LinearLayout llPayment;

  @NonNull
  public final LinearLayout llServiceTax;

  @NonNull
  public final LinearLayout llcuponCards;

  @NonNull
  public final LinearLayout paymentlayout;

  @NonNull
  public final ImageView profile;

  /**
   * rvTaxList and rvorderList display nothing until the caller gives them an adapter and a layout
   * manager.
   */
  @NonNull
  public final RecyclerView rvTaxList;

  @NonNull
  public final RecyclerView rvorderList;

  /**
   * Field names such as totaltilte and tvtvtitle are used exactly as written here.
   */
  @NonNull
  public final TextView totaltilte;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvDiscountTitle;

  @NonNull
  public final TextView tvEntryqtny;

  @NonNull
  public final TextView tvExpireDate;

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
  public final TextView username;

  /**
   * The View fields from vi5 to view5 are typed only as View, so only View methods apply without a
   * cast.
   */
  @NonNull
  public final View vi5;

  @NonNull
  public final View vie;

  @NonNull
  public final View vie2;

  @NonNull
  public final View vie4;

  @NonNull
  public final View vie5;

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
   * Arguments after _localFieldCount follow the field order, with names compared letter by letter
   * and capitals first, so CardImg leads; a subclass must pass views in this exact order.
   */
  protected CustomdialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView CardImg, ImageView btcancel, MaterialButton btnCancel1,
      LinearLayout btnViewdetails, MaterialButton btnvalidticket, ImageView imgChecked,
      ImageView imgInfoTax, LinearLayout itemt, LinearLayout itemtitle, ImageView ivpaymentview,
      LinearLayout llDiscount, LinearLayout llFinalPayment, LinearLayout llPayment,
      LinearLayout llServiceTax, LinearLayout llcuponCards, LinearLayout paymentlayout,
      ImageView profile, RecyclerView rvTaxList, RecyclerView rvorderList, TextView totaltilte,
      TextView tvCardNumber, TextView tvDiscountPrice, TextView tvDiscountTitle,
      TextView tvEntryqtny, TextView tvExpireDate, TextView tvGrossAmount, TextView tvOrderDate,
      TextView tvOrderId, TextView tvOrderTitle, TextView tvServiceTaxAmount,
      TextView tvServiceTaxTitle, TextView tvTitle, TextView tvTotalAmount, TextView tvdiluant,
      TextView tvtitlepayment, TextView tvtvtitle, TextView username, View vi5, View vie, View vie2,
      View vie4, View vie5, View view, View view11, View view12, View view13, View view21,
      View view3, View view5) {
    // The base class receives the component, root and observed-field count before any view is
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.CardImg = CardImg;
    this.btcancel = btcancel;
    this.btnCancel1 = btnCancel1;
    this.btnViewdetails = btnViewdetails;
    this.btnvalidticket = btnvalidticket;
    this.imgChecked = imgChecked;
    this.imgInfoTax = imgInfoTax;
    this.itemt = itemt;
    this.itemtitle = itemtitle;
    this.ivpaymentview = ivpaymentview;
    this.llDiscount = llDiscount;
    this.llFinalPayment = llFinalPayment;
    this.llPayment = llPayment;
    this.llServiceTax = llServiceTax;
    this.llcuponCards = llcuponCards;
    this.paymentlayout = paymentlayout;
    this.profile = profile;
    this.rvTaxList = rvTaxList;
    this.rvorderList = rvorderList;
    this.totaltilte = totaltilte;
    this.tvCardNumber = tvCardNumber;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvDiscountTitle = tvDiscountTitle;
    this.tvEntryqtny = tvEntryqtny;
    this.tvExpireDate = tvExpireDate;
    this.tvGrossAmount = tvGrossAmount;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderId = tvOrderId;
    this.tvOrderTitle = tvOrderTitle;
    this.tvServiceTaxAmount = tvServiceTaxAmount;
    this.tvServiceTaxTitle = tvServiceTaxTitle;
    this.tvTitle = tvTitle;
    this.tvTotalAmount = tvTotalAmount;
    this.tvdiluant = tvdiluant;
    this.tvtitlepayment = tvtitlepayment;
    this.tvtvtitle = tvtvtitle;
    this.username = username;
    this.vi5 = vi5;
    this.vie = vie;
    this.vie2 = vie2;
    this.vie4 = vie4;
    this.vie5 = vie5;
    this.view = view;
    this.view11 = view11;
    this.view12 = view12;
    this.view13 = view13;
    this.view21 = view21;
    this.view3 = view3;
    this.view5 = view5;
  }

  @NonNull
  public static CustomdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and inflates under root, honouring attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 
   * @deprecated
   * @use CustomdialogBinding#inflate(LayoutInflater, ViewGroup, boolean)
   */
  @NonNull
  @Deprecated
  public static CustomdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates customdialog and returns its binding; root supplies layout
    // parameters even when attachToRoot is false.
    return ViewDataBinding.<CustomdialogBinding>inflateInternal(inflater, R.layout.customdialog, root, attachToRoot, component);
  }

  @NonNull
  public static CustomdialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the detached overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 
   * @deprecated
   * @use CustomdialogBinding#inflate(LayoutInflater)
   */
  @NonNull
  @Deprecated
  public static CustomdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attach false create a detached tree, suited to use as a dialog's content
    // view.
    return ViewDataBinding.<CustomdialogBinding>inflateInternal(inflater, R.layout.customdialog, null, false, component);
  }

  @NonNull
  public static CustomdialogBinding bind(@NonNull View view) {
    // Binds a view tree that was already inflated from customdialog.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 
   * @deprecated
   * @use CustomdialogBinding#bind(View)
   */
  @NonNull
  @Deprecated
  public static CustomdialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class resolve this layout's binding; the cast narrows its result
    // to this type.
    return (CustomdialogBinding)bind(component, view, R.layout.customdialog);
  }
}
