/*
 * Concrete binding for activity_qrcode_result that finds the layout's views and keeps its included
 * toolbar binding in step. A static table maps each view id to a slot in a 50-entry array. The
 * constructor has the base class fill that array from the inflated tree, then hands the slots to
 * the parent constructor in parameter order. executeBindings sets no view values of its own, so a
 * rebind only runs the included toolbar's pending bindings, and a long of dirty flags records
 * whether that pass is still owed. The included binding also follows this binding's invalidation,
 * pending-state checks and lifecycle owner.
 */
package com.lorvera.lunapro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvera.lunapro.BR;
import com.lorvera.lunapro.R;

public class ActivityQrcodeResultBindingImpl extends ActivityQrcodeResultBinding {

    /**
     * Describes the single include: inside slot 0, the root, layout
     * toolbar_metarial_designcartdetail is placed in slot 1. The size 50 must match the slot count
     * passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 2 to 49; slots 0 and 1 are left for the root and the include.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(50);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_metarial_designcartdetail"},
            new int[] {1},
            new int[] {R.layout.toolbar_metarial_designcartdetail});
        sViewsWithIds = new SparseIntArray();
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
        // Example: the view with id CardImg lands in bindings[44], which the private constructor
        // passes as the first view argument, so it becomes field CardImg.
        sViewsWithIds.put(R.id.CardImg, 44);
        sViewsWithIds.put(R.id.tvtvtitle, 45);
        sViewsWithIds.put(R.id.tvCardNumber, 46);
        sViewsWithIds.put(R.id.tvTotalAmount, 47);
        sViewsWithIds.put(R.id.view13, 48);
        sViewsWithIds.put(R.id.btnCancel1, 49);
    }
    /**
     * Root ConstraintLayout taken from slot 0; kept here because the parent class has no field for
     * it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Public entry point: mapBindings walks the tree once and returns the 50-slot array that the
     * private constructor unpacks.
     */
    public ActivityQrcodeResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private ActivityQrcodeResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, for the include, then each slot cast to its parameter
        // type. The order must match the parent constructor exactly, or a cast fails or a view
        // lands in the wrong field.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[44]
            , (com.google.android.material.button.MaterialButton) bindings[49]
            , (android.widget.LinearLayout) bindings[17]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[33]
            , (com.lorvera.lunapro.databinding.ToolbarMetarialDesigncartdetailBinding) bindings[1]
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
        // Links the included binding to this one, so its rebind requests are routed through this
        // binding rather than scheduled separately.
        setContainedBinding(this.includeLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root that was used to locate it while mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding from that view
        // returns this object.
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass before the constructor
        // returns.
        invalidateAll();
    }

    /**
     * Overwrites the all-ones start value with 0x2, flag 1, which the mapping lists as null, so
     * the state is non-zero and counts as pending. It then invalidates the include and asks for a
     * rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        includeLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any flag here is set or the include still has pending bindings. For
     * example, right after construction the flags are 0x2, so this returns true until
     * executeBindings runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Ignores the id and value and returns true for every call.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Forwards the owner to the include as well, so both bindings observe with the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the include, the one local field reserved in the constructor; any other id
     * returns false, meaning no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeLayout((com.lorvera.lunapro.databinding.ToolbarMetarialDesigncartdetailBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change, BR._all, sets flag 0x1 and asks for a rebind; a change to a
     * single field of the include returns false. Example: after invalidateAll the flags are 0x2,
     * and this change makes them 0x3.
     */
    private boolean onChangeIncludeLayout(com.lorvera.lunapro.databinding.ToolbarMetarialDesigncartdetailBinding IncludeLayout, int fieldId) {
        switch (fieldId) {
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
        // Clears the flags under the lock before binding, so a change that arrives while the
        // include is being bound sets a flag again and leads to another pass instead of being
        // lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work; no other view value is set in this pass.
        executeBindingsOn(includeLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
