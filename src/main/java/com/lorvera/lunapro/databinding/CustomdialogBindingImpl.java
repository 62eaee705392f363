/*
 * Wires 49 views found by id plus the root into one binding. The static table gives each id a slot
 * from 1 to 49, mapBindings fills a 50-slot array by walking the view tree, and the private
 * constructor casts each slot to its view type and passes it to the superclass. Only the root
 * LinearLayout is kept in a private field. After that the only state is the dirty bit:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package com.lorvera.lunapro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvera.lunapro.R;

/**
 * Binds customdialog with no variables or expressions. It finds the views once and tracks a single
 * dirty bit.
 */
public class CustomdialogBindingImpl extends CustomdialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 49 with no gap or repeat. An added id takes the next number, 50, and
        // the slot count passed to mapBindings has to grow with it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btcancel, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvOrderId, 3);
        sViewsWithIds.put(R.id.tvOrderTitle, 4);
        sViewsWithIds.put(R.id.tvOrderDate, 5);
        sViewsWithIds.put(R.id.vie4, 6);
        sViewsWithIds.put(R.id.profile, 7);
        sViewsWithIds.put(R.id.username, 8);
        sViewsWithIds.put(R.id.vie5, 9);
        sViewsWithIds.put(R.id.itemtitle, 10);
        sViewsWithIds.put(R.id.tvEntryqtny, 11);
        sViewsWithIds.put(R.id.itemt, 12);
        sViewsWithIds.put(R.id.imgChecked, 13);
        sViewsWithIds.put(R.id.tvExpireDate, 14);
        sViewsWithIds.put(R.id.vi5, 15);
        sViewsWithIds.put(R.id.btnvalidticket, 16);
        sViewsWithIds.put(R.id.btn_viewdetails, 17);
        sViewsWithIds.put(R.id.tvtitlepayment, 18);
        sViewsWithIds.put(R.id.ivpaymentview, 19);
        sViewsWithIds.put(R.id.paymentlayout, 20);
        sViewsWithIds.put(R.id.view, 21);
        sViewsWithIds.put(R.id.rvorderList, 22);
        sViewsWithIds.put(R.id.vie, 23);
        sViewsWithIds.put(R.id.vie2, 24);
        sViewsWithIds.put(R.id.llPayment, 25);
        sViewsWithIds.put(R.id.llcuponCards, 26);
        sViewsWithIds.put(R.id.totaltilte, 27);
        sViewsWithIds.put(R.id.tvGrossAmount, 28);
        sViewsWithIds.put(R.id.rvTaxList, 29);
        sViewsWithIds.put(R.id.view11, 30);
        sViewsWithIds.put(R.id.llServiceTax, 31);
        sViewsWithIds.put(R.id.tvServiceTaxTitle, 32);
        sViewsWithIds.put(R.id.imgInfoTax, 33);
        sViewsWithIds.put(R.id.tvServiceTaxAmount, 34);
        sViewsWithIds.put(R.id.view5, 35);
        sViewsWithIds.put(R.id.llDiscount, 36);
        sViewsWithIds.put(R.id.view21, 37);
        sViewsWithIds.put(R.id.tvDiscountTitle, 38);
        sViewsWithIds.put(R.id.tvdiluant, 39);
        sViewsWithIds.put(R.id.tvDiscountPrice, 40);
        sViewsWithIds.put(R.id.view3, 41);
        sViewsWithIds.put(R.id.llFinalPayment, 42);
        sViewsWithIds.put(R.id.view12, 43);
        sViewsWithIds.put(R.id.CardImg, 44);
        sViewsWithIds.put(R.id.tvtvtitle, 45);
        sViewsWithIds.put(R.id.tvCardNumber, 46);
        sViewsWithIds.put(R.id.tvTotalAmount, 47);
        sViewsWithIds.put(R.id.view13, 48);
        sViewsWithIds.put(R.id.btnCancel1, 49);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CustomdialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 50 slots cover index 0, the root, through 49, the highest id slot in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private CustomdialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: first
        // bindings[44] from R.id.CardImg, then bindings[1] from R.id.btcancel. Each slot from 1 to
        // 49 is passed exactly once. Each cast must match the view's class in the layout, or
        // construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[49]
            , (android.widget.LinearLayout) bindings[17]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[48]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[35]
            );
        // Slot 0 is not among the superclass arguments, so the root is held here, and only so its
        // tag can be cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later lookup on that view returns this object.
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x1 and asks for a rebind, so the binding is
        // pending when the constructor returns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due, and only executeBindings resets the flags to
            // 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is reported as set though nothing is stored, because the layout declares
        // no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 local fields, so nothing is observed and every call returns
        // false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is no expression to apply, so resetting the flags is the whole pass and makes
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
