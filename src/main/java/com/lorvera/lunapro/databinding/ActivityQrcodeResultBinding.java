/*
 * Gives typed access to the views of the activity_qrcode_result layout through the Android data
 * binding library. Each public final field holds one view, or for includeLayout the nested toolbar
 * binding, and is filled once by the protected constructor after a concrete subclass has located
 * the views. The static inflate methods create the layout and its binding in one step. The bind
 * methods attach a binding to a view tree already inflated from the same layout. Calls that take
 * no component fall back to DataBindingUtil's default binding component.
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

/**
 * Abstract so that a subclass supplies the views; it declares no variables or expressions of its
 * own, only view references.
 */
public abstract class ActivityQrcodeResultBinding extends ViewDataBinding {

    /**
     * Each NonNull field is assigned exactly once, by the constructor, and cannot be reassigned
     * because it is final.
     */
    @NonNull
    public final ImageView CardImg;
    @NonNull
    public final MaterialButton btnCancel1;
    @NonNull
    public final LinearLayout btnViewdetails;
    @NonNull
    public final MaterialButton btnvalidticket;
    @NonNull
    public final ImageView imgChecked;
    @NonNull
    public final ImageView imgInfoTax;
    /**
     * Holds the binding of the included toolbar layout rather than a View, so its views are
     * reached through it; it is the only field marked nullable.
     */
    @Nullable
    public final ToolbarMetarialDesigncartdetailBinding includeLayout;
    @NonNull
    public final LinearLayout itemt;
    @NonNull
    public final LinearLayout itemtitle;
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
    public final LinearLayout llcuponCards;
    @NonNull
    public final LinearLayout paymentlayout;
    @NonNull
    public final ImageView profile;
    @NonNull
    public final RecyclerView rvTaxList;
    @NonNull
    public final RecyclerView rvorderList;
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
     * _localFieldCount tells the base class how many observable local fields to reserve. The
     * remaining parameters must arrive in exactly this order because the subclass passes them
     * positionally, and each one is stored unchanged in the field of the same name.
     */
    protected ActivityQrcodeResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView CardImg, MaterialButton btnCancel1, LinearLayout btnViewdetails,
        MaterialButton btnvalidticket, ImageView imgChecked, ImageView imgInfoTax,
        ToolbarMetarialDesigncartdetailBinding includeLayout, LinearLayout itemt,
        LinearLayout itemtitle, ImageView ivpaymentview, LinearLayout llDiscount,
        LinearLayout llFinalPayment, LinearLayout llPayment, LinearLayout llServiceTax,
        LinearLayout llcuponCards, LinearLayout paymentlayout, ImageView profile,
        RecyclerView rvTaxList, RecyclerView rvorderList, TextView totaltilte, TextView tvCardNumber,
        TextView tvDiscountPrice, TextView tvDiscountTitle, TextView tvEntryqtny,
        TextView tvExpireDate, TextView tvGrossAmount, TextView tvOrderDate, TextView tvOrderId,
        TextView tvOrderTitle, TextView tvServiceTaxAmount, TextView tvServiceTaxTitle,
        TextView tvTitle, TextView tvTotalAmount, TextView tvdiluant, TextView tvtitlepayment,
        TextView tvtvtitle, TextView username, View vi5, View vie, View vie2, View vie4, View vie5,
        View view, View view11, View view12, View view13, View view21, View view3, View view5) {
        // The base class keeps the root view and the binding component; the view fields below are
        // only references into that root's tree.
        super(_bindingComponent, _root, _localFieldCount);
        this.CardImg = CardImg;
        this.btnCancel1 = btnCancel1;
        this.btnViewdetails = btnViewdetails;
        this.btnvalidticket = btnvalidticket;
        this.imgChecked = imgChecked;
        this.imgInfoTax = imgInfoTax;
        this.includeLayout = includeLayout;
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

    /**
     * Uses the default component. When attachToRoot is true the new views are added to root;
     * otherwise root only supplies layout parameters. The binding is returned in both cases.
     */
    @NonNull
    public static ActivityQrcodeResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Variant that lets the caller choose the binding component; inflateInternal inflates
     * activity_qrcode_result and returns the matching binding, typed through the explicit generic
     * argument.
     */
    @NonNull
    @Deprecated
    public static ActivityQrcodeResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityQrcodeResultBinding>inflateInternal(inflater, R.layout.activity_qrcode_result, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the layout's root comes back detached, and its layout attributes
     * have no parent to resolve against until the caller attaches it.
     */
    @NonNull
    public static ActivityQrcodeResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the previous form but with a caller-chosen component; null and false are passed for
     * the parent and attach flag.
     */
    @NonNull
    @Deprecated
    public static ActivityQrcodeResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityQrcodeResultBinding>inflateInternal(inflater, R.layout.activity_qrcode_result, null, false, component);
    }

    /**
     * Binds an existing tree instead of inflating one; the view is expected to be the root of a
     * tree inflated from activity_qrcode_result, since that layout id is passed down.
     */
    public static ActivityQrcodeResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to the base class bind with the caller's component and this layout id, then casts
     * the result to this type.
     */
    @Deprecated
    public static ActivityQrcodeResultBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ActivityQrcodeResultBinding)bind(component, view, R.layout.activity_qrcode_result);
    }
}
