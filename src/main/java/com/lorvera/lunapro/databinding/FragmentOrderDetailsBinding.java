/*
 * Holds every view reference of the order details screen, plus the included toolbar binding,
 * together with static entry points that inflate or bind R.layout.fragment_order_details. The
 * subclass maps the view tree, casts each slot and passes the results to the protected
 * constructor, which assigns them once to the final fields. The inflate and bind overloads that
 * take no component look up DataBindingUtil's default component and forward to the deprecated
 * overloads, which call into ViewDataBinding. Callers read and change these views directly,
 * because the layout itself binds no data.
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

/**
 * Base binding for fragment_order_details (portrait and landscape). It holds the included toolbar
 * binding and one final reference for each view that OrderDetailsFragment uses. The content
 * container is llTop (the activity layout uses lltop), and view1 is the divider above the products.
 */
public abstract class FragmentOrderDetailsBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnCancel;
    @NonNull
    public final MaterialButton btnUpdate;
    @NonNull
    public final MaterialButton btnprepration;
    @NonNull
    public final ImageView imgInfoTax;
    /**
     * A child binding rather than a view: the subclass takes it from the toolbar_metarial_design
     * include and forwards invalidation, lifecycle owner and binding passes to it.
     */
    @NonNull
    public final ToolbarMetarialDesignBinding includeLayout;
    @NonNull
    public final LinearLayout llCardPayment;
    @NonNull
    public final LinearLayout llCaseDetail;
    @NonNull
    public final LinearLayout llDiscount;
    @NonNull
    public final LinearLayout llFinalPayment;
    @NonNull
    public final LinearLayout llStatus;
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    public final RecyclerView rvTaxList;
    /**
     * Order lines list; rvTaxList above holds the tax rows.
     */
    @NonNull
    public final RecyclerView rvorderList;
    /**
     * In the subclass this container is also the parent of the included
     * activity_simer_order_details binding, which this class does not expose.
     */
    @NonNull
    public final ShimmerFrameLayout sflMyTrips;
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
    public final TextView tvServiceTaxAmount;
    @NonNull
    public final TextView tvServiceTaxTitle;
    @NonNull
    public final TextView tvStatusValue;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTotalAmount;
    /**
     * Typed as ImageView; the subclass casts its slot 25 to ImageView.
     */
    @NonNull
    public final ImageView tvcardimg;
    @NonNull
    public final TextView tvtvtitle;
    /**
     * view and view1 are plain View fields, so only View methods such as setVisibility are
     * available without a cast.
     */
    @NonNull
    public final View view;
    @NonNull
    public final View view1;
    /**
     * Declared as TextView, so changing this widget's type in the layout makes the subclass cast
     * fail.
     */
    @NonNull
    public final TextView viewDot;

    /**
     * Parameters follow the field order, sorted by name in ASCII. The subclasses pass bindings[]
     * entries in exactly this order.
     */
    protected FragmentOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnCancel, MaterialButton btnUpdate, MaterialButton btnprepration, ImageView imgInfoTax, ToolbarMetarialDesignBinding includeLayout, LinearLayout llCardPayment, LinearLayout llCaseDetail, LinearLayout llDiscount, LinearLayout llFinalPayment, LinearLayout llStatus, LinearLayout llTop, RecyclerView rvTaxList, RecyclerView rvorderList, ShimmerFrameLayout sflMyTrips, TextView tvCardNumber, TextView tvCheckOutDate, TextView tvCheckOutTitle, TextView tvCollectPayment, TextView tvDiscountPrice, TextView tvDiscountTitle, TextView tvGrossAmount, TextView tvNumberOfTable, TextView tvOrderDate, TextView tvOrderId, TextView tvOrderTitle, TextView tvServiceTaxAmount, TextView tvServiceTaxTitle, TextView tvStatusValue, TextView tvTitle, TextView tvTotalAmount, ImageView tvcardimg, TextView tvtvtitle, View view, View view1, TextView viewDot) {
        // The subclass passes 1 as the local field count, giving one field that its onFieldChange
        // treats as the toolbar binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnUpdate = btnUpdate;
        this.btnprepration = btnprepration;
        this.imgInfoTax = imgInfoTax;
        // Stored as given; the subclass makes it a contained binding after this constructor
        // returns.
        this.includeLayout = includeLayout;
        this.llCardPayment = llCardPayment;
        this.llCaseDetail = llCaseDetail;
        this.llDiscount = llDiscount;
        this.llFinalPayment = llFinalPayment;
        this.llStatus = llStatus;
        this.llTop = llTop;
        this.rvTaxList = rvTaxList;
        this.rvorderList = rvorderList;
        this.sflMyTrips = sflMyTrips;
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
        this.tvServiceTaxAmount = tvServiceTaxAmount;
        this.tvServiceTaxTitle = tvServiceTaxTitle;
        this.tvStatusValue = tvStatusValue;
        this.tvTitle = tvTitle;
        this.tvTotalAmount = tvTotalAmount;
        this.tvcardimg = tvcardimg;
        this.tvtvtitle = tvtvtitle;
        this.view = view;
        this.view1 = view1;
        this.viewDot = viewDot;
    }

    @NonNull
    public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the parent only provides layout parameters; the caller adds the
        // returned root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding the library creates for it,
        // cast to this base type.
        return (FragmentOrderDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_details, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root view is returned detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentOrderDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_details, null, false, component);
    }

    public static FragmentOrderDetailsBinding bind(@NonNull View view) {
        // Looks up DataBindingUtil's default component and forwards to the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_order_details, in either
        // orientation.
        return (FragmentOrderDetailsBinding) bind(component, view, R.layout.fragment_order_details);
    }
}
