/*
 * Concrete binding for fragment_ticket_details. A static table gives each view with an id a slot
 * index, and mapBindings walks the root tree once to fill an array of 45 slots. The private
 * constructor then hands each slot to the matching parent field. The layout declares no variables
 * or observed fields, so the binding methods do no view work; only a dirty flag changes, guarded
 * by this object's lock. Construction ends with invalidateAll, which marks the binding dirty and
 * asks for a rebind.
 */
package com.lorvera.lunapro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvera.lunapro.R;

public class FragmentTicketDetailsBindingImpl extends FragmentTicketDetailsBinding {

    /**
     * This is null because the layout has no included layouts that need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is a slot in the bindings array. Slot 0 is kept for the root, so the ids use
        // 1 to 44.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.orderid, 2);
        sViewsWithIds.put(R.id.ordertitle, 3);
        sViewsWithIds.put(R.id.orderdate, 4);
        sViewsWithIds.put(R.id.llStatus, 5);
        sViewsWithIds.put(R.id.viewDot, 6);
        sViewsWithIds.put(R.id.tvStatusValue, 7);
        sViewsWithIds.put(R.id.vie7, 8);
        sViewsWithIds.put(R.id.rvticketList, 9);
        sViewsWithIds.put(R.id.btn_viewdetails, 10);
        sViewsWithIds.put(R.id.tvtitlepayment, 11);
        sViewsWithIds.put(R.id.ivpaymentview, 12);
        sViewsWithIds.put(R.id.paymentlayout, 13);
        sViewsWithIds.put(R.id.view, 14);
        sViewsWithIds.put(R.id.rvorderList, 15);
        sViewsWithIds.put(R.id.vie, 16);
        sViewsWithIds.put(R.id.vie2, 17);
        sViewsWithIds.put(R.id.llPayment, 18);
        sViewsWithIds.put(R.id.llcuponCards, 19);
        sViewsWithIds.put(R.id.totaltilte, 20);
        sViewsWithIds.put(R.id.tvGrossAmount, 21);
        sViewsWithIds.put(R.id.rvTaxList, 22);
        sViewsWithIds.put(R.id.view11, 23);
        sViewsWithIds.put(R.id.llServiceTax, 24);
        sViewsWithIds.put(R.id.tvServiceTaxTitle, 25);
        sViewsWithIds.put(R.id.imgInfoTax, 26);
        sViewsWithIds.put(R.id.tvServiceTaxAmount, 27);
        sViewsWithIds.put(R.id.view5, 28);
        sViewsWithIds.put(R.id.llDiscount, 29);
        sViewsWithIds.put(R.id.view21, 30);
        sViewsWithIds.put(R.id.tvDiscountTitle, 31);
        sViewsWithIds.put(R.id.tvdiluant, 32);
        sViewsWithIds.put(R.id.tvDiscountPrice, 33);
        sViewsWithIds.put(R.id.view3, 34);
        sViewsWithIds.put(R.id.llFinalPayment, 35);
        sViewsWithIds.put(R.id.view12, 36);
        sViewsWithIds.put(R.id.CardImg, 37);
        sViewsWithIds.put(R.id.tvtvtitle, 38);
        sViewsWithIds.put(R.id.tvCardNumber, 39);
        sViewsWithIds.put(R.id.llAmount, 40);
        sViewsWithIds.put(R.id.tvTotalAmount, 41);
        sViewsWithIds.put(R.id.view13, 42);
        sViewsWithIds.put(R.id.btnCancel1, 43);
        sViewsWithIds.put(R.id.fab_camera, 44);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentTicketDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 45 is the 44 slots from the table plus the root in slot 0. Adding a view to the table
        // without raising this count leaves the array too short for the new index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private FragmentTicketDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 means no observed fields. Each cast reads the slot the table assigned: bindings[37] is
        // R.id.CardImg and goes first, matching the parent's parameter order rather than the
        // table's order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[37]
            , (com.google.android.material.button.MaterialButton) bindings[43]
            , (android.widget.LinearLayout) bindings[10]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[44]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[38]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[28]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 0 is the root view, which mapBindings stores there.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is reset before setRootTag stores this binding on the root view, which is
        // how the binding is later found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The binding starts dirty so that the first rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written under this lock because a rebind can run apart from the
        // caller that invalidated the binding.
        synchronized(this) {
                // A single bit is enough because there are no variables, each of which would need
                // a bit of its own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write to views. Clearing the flags is what makes
            // hasPendingBindings return false afterward.
            mDirtyFlags = 0;
        }
    }
    /**
     * The flag starts with every bit set. The constructor's invalidateAll replaces it with 0x1,
     * and executeBindings clears it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
