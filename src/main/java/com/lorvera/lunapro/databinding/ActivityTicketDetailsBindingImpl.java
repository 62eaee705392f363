/*
 * Concrete binding for activity_ticket_details. At construction, mapBindings walks the inflated
 * tree once, using the include table and the id table below to place each view and the toolbar
 * binding in a fixed slot of a 45-entry array. The private constructor then passes those slots to
 * the parent in its parameter order. Afterwards a single long of dirty bits, guarded by this
 * object's lock, records whether the toolbar changed or a full rebind was asked for.
 * executeBindings clears it and forwards to the toolbar binding, because nothing here binds values
 * of its own.
 */
package com.lorvera.lunapro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvera.lunapro.BR;
import com.lorvera.lunapro.R;

public class ActivityTicketDetailsBindingImpl extends ActivityTicketDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 45 slots: 0 is the root ConstraintLayout, 1 is the included toolbar binding, and 2 to 44
        // are the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(45);
        // Index 0 means the include is a direct child of the root; its binding goes to slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_metarial_designcartdetail"},
            new int[] {1},
            new int[] {R.layout.toolbar_metarial_designcartdetail});
        // Each entry maps a layout id to its slot; for example, R.id.btnCancel1 lands in slot 44
        // and reaches the parent as btnCancel1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llTop, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvOrderId, 4);
        sViewsWithIds.put(R.id.tvOrderTitle, 5);
        sViewsWithIds.put(R.id.tvOrderDate, 6);
        sViewsWithIds.put(R.id.llStatus, 7);
        sViewsWithIds.put(R.id.viewDot, 8);
        sViewsWithIds.put(R.id.tvStatusValue, 9);
        sViewsWithIds.put(R.id.vie7, 10);
        sViewsWithIds.put(R.id.rvticketList, 11);
        sViewsWithIds.put(R.id.btn_viewdetails, 12);
        sViewsWithIds.put(R.id.tvtitlepayment, 13);
        sViewsWithIds.put(R.id.ivpaymentview, 14);
        sViewsWithIds.put(R.id.paymentlayout, 15);
        sViewsWithIds.put(R.id.view, 16);
        sViewsWithIds.put(R.id.rvorderList, 17);
        sViewsWithIds.put(R.id.vie, 18);
        sViewsWithIds.put(R.id.vie2, 19);
        sViewsWithIds.put(R.id.llPayment, 20);
        sViewsWithIds.put(R.id.llcuponCards, 21);
        sViewsWithIds.put(R.id.totaltilte, 22);
        sViewsWithIds.put(R.id.tvGrossAmount, 23);
        sViewsWithIds.put(R.id.rvTaxList, 24);
        sViewsWithIds.put(R.id.view11, 25);
        sViewsWithIds.put(R.id.llServiceTax, 26);
        sViewsWithIds.put(R.id.tvServiceTaxTitle, 27);
        sViewsWithIds.put(R.id.imgInfoTax, 28);
        sViewsWithIds.put(R.id.tvServiceTaxAmount, 29);
        sViewsWithIds.put(R.id.view5, 30);
        sViewsWithIds.put(R.id.llDiscount, 31);
        sViewsWithIds.put(R.id.view21, 32);
        sViewsWithIds.put(R.id.tvDiscountTitle, 33);
        sViewsWithIds.put(R.id.tvdiluant, 34);
        sViewsWithIds.put(R.id.tvDiscountPrice, 35);
        sViewsWithIds.put(R.id.view3, 36);
        sViewsWithIds.put(R.id.llFinalPayment, 37);
        sViewsWithIds.put(R.id.view12, 38);
        sViewsWithIds.put(R.id.CardImg, 39);
        sViewsWithIds.put(R.id.tvtvtitle, 40);
        sViewsWithIds.put(R.id.tvCardNumber, 41);
        sViewsWithIds.put(R.id.tvTotalAmount, 42);
        sViewsWithIds.put(R.id.view13, 43);
        sViewsWithIds.put(R.id.btnCancel1, 44);
    }
    /**
     * The root is kept only here, since the parent declares no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityTicketDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private ActivityTicketDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow the id table, while argument order follows the parent's parameter
        // list; for example, slot 39 comes first because CardImg heads that list.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[39]
            , (com.google.android.material.button.MaterialButton) bindings[44]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[28]
            , (com.lorvera.lunapro.databinding.ToolbarMetarialDesigncartdetailBinding) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[40]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[30]
            , (android.widget.TextView) bindings[8]
            );
        // Makes this binding the container of the toolbar binding, so requests the child raises
        // reach here.
        setContainedBinding(this.includeLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tag mapBindings relied on to find the root.
        this.mboundView0.setTag(null);
        // Attaches this binding to root, so a later bind() on the same view returns it instead of
        // creating another.
        setRootTag(root);
        // Sets flag 0x2 over the all-ones start value and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: a pending 0x1 is covered by the full rebind.
                mDirtyFlags = 0x2L;
        }
        includeLayout.invalidateAll();
        // Flags are set before the request so the scheduled pass sees work pending.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the synchronized block, so this lock is never held while the child takes
        // its own.
        if (includeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are held; any id and value are accepted and true is returned.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same owner, so its LiveData observers start and stop with
        // that owner.
        includeLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar binding, is observed; any other id returns false and
        // triggers nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeLayout((com.lorvera.lunapro.databinding.ToolbarMetarialDesigncartdetailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeLayout(com.lorvera.lunapro.databinding.ToolbarMetarialDesigncartdetailBinding IncludeLayout, int fieldId) {
        switch (fieldId) {
            // A whole-object change of the child sets bit 0x1 and returns true, so a rebind is
            // requested.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared first, so a change that lands while the child runs sets a fresh bit and gets
            // its own pass.
            mDirtyFlags = 0;
        }
        // Runs the toolbar binding's pending work now instead of on its own schedule.
        executeBindingsOn(includeLayout);
    }
    // bit 0x1: included layout changed, bit 0x2: full invalidation
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
