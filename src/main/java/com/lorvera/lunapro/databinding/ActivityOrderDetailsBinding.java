/*
 * Holds a final reference to each view of the activity_order_details layout: buttons, row
 * containers, two RecyclerViews, a shimmer container, text and image views, plain View entries,
 * and the included cart-detail toolbar's binding. Nothing here sets text, adapters or listeners;
 * it only keeps the references. The static factories inflate or bind
 * R.layout.activity_order_details through the data binding library. Each casts the object the
 * library builds for that layout, such as ActivityOrderDetailsBindingImpl, to this type.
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
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;

public abstract class ActivityOrderDetailsBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnCancel;
    @NonNull
    public final MaterialButton btnUpdate;
    @NonNull
    public final MaterialButton btnprepration;
    @NonNull
    public final ImageView imgInfoTax;
    /**
     * A ViewDataBinding for the included toolbar layout, not a View.
     * ActivityOrderDetailsBindingImpl forwards invalidation, the lifecycle owner and binding
     * execution to it.
     */
    @NonNull
    public final ToolbarMetarialDesigncartdetailBinding includeLayout;
    @NonNull
    public final LinearLayout llCardPayment;
    @NonNull
    public final LinearLayout llCaseDetail;
    @NonNull
    public final LinearLayout llCasePayment;
    @NonNull
    public final LinearLayout llDiscount;
    @NonNull
    public final LinearLayout llFinalPayment;
    @NonNull
    public final LinearLayout llPayment;
    @NonNull
    public final LinearLayout llRootLayout;
    @NonNull
    public final LinearLayout llServiceTax;
    @NonNull
    public final LinearLayout llStatus;
    @NonNull
    public final LinearLayout llcuponCards;
    @NonNull
    public final LinearLayout lltop;
    /**
     * Only references are held here. No adapter is attached, so these lists show no items until
     * one is set.
     */
    @NonNull
    public final RecyclerView rvTaxList;
    @NonNull
    public final RecyclerView rvorderList;
    /**
     * The view that contains the included activity_simer_order_details layout. That layout's
     * binding stays private in ActivityOrderDetailsBindingImpl and is not exposed through this
     * class.
     */
    @NonNull
    public final ShimmerFrameLayout sflMyTrips;
    @NonNull
    public final TextView totaltilte;
    @NonNull
    public final TextView tvCardNumber;
    @NonNull
    public final TextView tvCheckOutDate;
    @NonNull
    public final TextView tvCheckOutTitle;
    @NonNull
    public final TextView tvCollectPayment;
    @NonNull
    public final TextView tvDiscountPrice;
    @NonNull
    public final TextView tvDiscountTitle;
    @NonNull
    public final TextView tvGrossAmount;
    @NonNull
    public final TextView tvNumberOfTable;
    @NonNull
    public final TextView tvOrderDate;
    @NonNull
    public final TextView tvOrderId;
    @NonNull
    public final TextView tvOrderTitle;
    @NonNull
    public final TextView tvPaymentTitle;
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
    public final ImageView tvcardimg;
    @NonNull
    public final TextView tvdiluant;
    @NonNull
    public final TextView tvtvtitle;
    /**
     * These entries are typed as plain View, so only View methods such as setVisibility are
     * available on them without a cast.
     */
    @NonNull
    public final View vie;
    @NonNull
    public final View vie4;
    @NonNull
    public final View view;
    @NonNull
    public final View view11;
    @NonNull
    public final View view12;
    @NonNull
    public final View view13;
    @NonNull
    public final View view15;
    @NonNull
    public final View view16;
    @NonNull
    public final View view21;
    @NonNull
    public final View view3;
    @NonNull
    public final View view4;
    @NonNull
    public final View view5;
    /**
     * Typed as TextView, unlike the View-typed entries just above it.
     */
    @NonNull
    public final TextView viewDot;

    /**
     * Parameters run in the same order as the fields, and many share a type: 21 TextViews, 12
     * Views and 11 LinearLayouts. Swapping two same-typed arguments in a subclass call still
     * compiles but points a field at the wrong view. The argument order in
     * ActivityOrderDetailsBindingImpl must therefore match this list exactly.
     */
    protected ActivityOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnCancel, MaterialButton btnUpdate, MaterialButton btnprepration, ImageView imgInfoTax, ToolbarMetarialDesigncartdetailBinding includeLayout, LinearLayout llCardPayment, LinearLayout llCaseDetail, LinearLayout llCasePayment, LinearLayout llDiscount, LinearLayout llFinalPayment, LinearLayout llPayment, LinearLayout llRootLayout, LinearLayout llServiceTax, LinearLayout llStatus, LinearLayout llcuponCards, LinearLayout lltop, RecyclerView rvTaxList, RecyclerView rvorderList, ShimmerFrameLayout sflMyTrips, TextView totaltilte, TextView tvCardNumber, TextView tvCheckOutDate, TextView tvCheckOutTitle, TextView tvCollectPayment, TextView tvDiscountPrice, TextView tvDiscountTitle, TextView tvGrossAmount, TextView tvNumberOfTable, TextView tvOrderDate, TextView tvOrderId, TextView tvOrderTitle, TextView tvPaymentTitle, TextView tvServiceTaxAmount, TextView tvServiceTaxTitle, TextView tvStatusValue, TextView tvTitle, TextView tvTotalAmount, ImageView tvcardimg, TextView tvdiluant, TextView tvtvtitle, View vie, View vie4, View view, View view11, View view12, View view13, View view15, View view16, View view21, View view3, View view4, View view5, TextView viewDot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnUpdate = btnUpdate;
        this.btnprepration = btnprepration;
        this.imgInfoTax = imgInfoTax;
        this.includeLayout = includeLayout;
        this.llCardPayment = llCardPayment;
        this.llCaseDetail = llCaseDetail;
        this.llCasePayment = llCasePayment;
        this.llDiscount = llDiscount;
        this.llFinalPayment = llFinalPayment;
        this.llPayment = llPayment;
        this.llRootLayout = llRootLayout;
        this.llServiceTax = llServiceTax;
        this.llStatus = llStatus;
        this.llcuponCards = llcuponCards;
        this.lltop = lltop;
        this.rvTaxList = rvTaxList;
        this.rvorderList = rvorderList;
        this.sflMyTrips = sflMyTrips;
        this.totaltilte = totaltilte;
        this.tvCardNumber = tvCardNumber;
        this.tvCheckOutDate = tvCheckOutDate;
        this.tvCheckOutTitle = tvCheckOutTitle;
        this.tvCollectPayment = tvCollectPayment;
        this.tvDiscountPrice = tvDiscountPrice;
        this.tvDiscountTitle = tvDiscountTitle;
        this.tvGrossAmount = tvGrossAmount;
        this.tvNumberOfTable = tvNumberOfTable;
        this.tvOrderDate = tvOrderDate;
        this.tvOrderId = tvOrderId;
        this.tvOrderTitle = tvOrderTitle;
        this.tvPaymentTitle = tvPaymentTitle;
        this.tvServiceTaxAmount = tvServiceTaxAmount;
        this.tvServiceTaxTitle = tvServiceTaxTitle;
        this.tvStatusValue = tvStatusValue;
        this.tvTitle = tvTitle;
        this.tvTotalAmount = tvTotalAmount;
        this.tvcardimg = tvcardimg;
        this.tvdiluant = tvdiluant;
        this.tvtvtitle = tvtvtitle;
        this.vie = vie;
        this.vie4 = vie4;
        this.view = view;
        this.view11 = view11;
        this.view12 = view12;
        this.view13 = view13;
        this.view15 = view15;
        this.view16 = view16;
        this.view21 = view21;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
        this.viewDot = viewDot;
    }

    /**
     * Uses DataBindingUtil's default component. With attachToRoot true, the library adds the
     * inflated layout to root.
     */
    @NonNull
    public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This deprecated overload takes an explicit component, which the library hands to the binding
     * it creates. The cast holds as long as the layout id resolves to a subclass of this type.
     */
    @NonNull
    @Deprecated
    public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityOrderDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_details, root, attachToRoot, component);
    }

    /**
     * There is no parent and no attach, so the returned binding's root stays detached until a
     * caller adds it to a view hierarchy.
     */
    @NonNull
    public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the overload above, but with a caller-supplied component in place of the default
     * one.
     */
    @NonNull
    @Deprecated
    public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityOrderDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_details, null, false, component);
    }

    /**
     * Wraps an already inflated view of this layout instead of inflating a new one, using the
     * default component.
     */
    public static ActivityOrderDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to ViewDataBinding's protected bind with this layout id, so the library can pick
     * the concrete binding registered for the layout.
     */
    @Deprecated
    public static ActivityOrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityOrderDetailsBinding) bind(component, view, R.layout.activity_order_details);
    }
}
