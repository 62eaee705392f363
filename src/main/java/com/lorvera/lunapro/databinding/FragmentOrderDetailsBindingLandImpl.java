/*
 * Binds the landscape order-details view tree to its base fields and passes invalidation, pending
 * checks, the lifecycle owner and binding passes on to two nested bindings: the toolbar include
 * and the shimmer include. The public constructor maps the inflated tree once into a 37-slot array
 * using sIncludes and sViewsWithIds. The private constructor then hands those slots to the base
 * constructor by fixed index. After that, invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each act on this binding's own state and then on includeLayout and mboundView1,
 * so a pass here also rebinds both includes. The only change watched is local field 0, the toolbar
 * include.
 */
package com.lorvera.lunapro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.lunapro.BR;
import com.lorvera.lunapro.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;

/**
 * Binds layout-land/fragment_order_details. The layout has no variables; a binding pass only runs
 * the two included bindings.
 */
public class FragmentOrderDetailsBindingLandImpl extends FragmentOrderDetailsBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = new IncludedLayouts(37);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The value 1 is set when the toolbar include reports a full change, and 2 by invalidateAll.
     * Any nonzero value means a pass is pending, and executeBindings resets it to 0.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ActivitySimerOrderDetailsBinding mboundView1;

    static {
        // Slot 0 is the root LinearLayout and 1 is sflMyTrips (tag binding_1). Slots 2 and 3 are the
        // includes: the toolbar inside slot 0, and the shimmer content inside slot 1. The views with
        // ids follow from slot 4.
        sIncludes.setIncludes(0, new String[]{"toolbar_metarial_design"}, new int[]{2}, new int[]{R.layout.toolbar_metarial_design});
        sIncludes.setIncludes(1, new String[]{"activity_simer_order_details"}, new int[]{3}, new int[]{R.layout.activity_simer_order_details});
        sViewsWithIds = new SparseIntArray();
        // Each slot number must match its cast in the private constructor. For example, tvOrderId
        // at 6 is read back as bindings[6] and passed as a TextView.
        sViewsWithIds.put(R.id.llTop, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.tvOrderId, 6);
        sViewsWithIds.put(R.id.tvOrderTitle, 7);
        sViewsWithIds.put(R.id.tvNumberOfTable, 8);
        sViewsWithIds.put(R.id.tvOrderDate, 9);
        sViewsWithIds.put(R.id.llStatus, 10);
        sViewsWithIds.put(R.id.viewDot, 11);
        sViewsWithIds.put(R.id.tvStatusValue, 12);
        sViewsWithIds.put(R.id.view1, 13);
        sViewsWithIds.put(R.id.rvorderList, 14);
        sViewsWithIds.put(R.id.view, 15);
        sViewsWithIds.put(R.id.tvGrossAmount, 16);
        sViewsWithIds.put(R.id.rvTaxList, 17);
        sViewsWithIds.put(R.id.tvServiceTaxTitle, 18);
        sViewsWithIds.put(R.id.imgInfoTax, 19);
        sViewsWithIds.put(R.id.tvServiceTaxAmount, 20);
        sViewsWithIds.put(R.id.llDiscount, 21);
        sViewsWithIds.put(R.id.tvDiscountTitle, 22);
        sViewsWithIds.put(R.id.tvDiscountPrice, 23);
        sViewsWithIds.put(R.id.llCardPayment, 24);
        sViewsWithIds.put(R.id.tvcardimg, 25);
        sViewsWithIds.put(R.id.tvtvtitle, 26);
        sViewsWithIds.put(R.id.tvCardNumber, 27);
        sViewsWithIds.put(R.id.llCaseDetail, 28);
        sViewsWithIds.put(R.id.tvCheckOutTitle, 29);
        sViewsWithIds.put(R.id.tvCheckOutDate, 30);
        sViewsWithIds.put(R.id.tvCollectPayment, 31);
        sViewsWithIds.put(R.id.llFinalPayment, 32);
        sViewsWithIds.put(R.id.tvTotalAmount, 33);
        sViewsWithIds.put(R.id.btnUpdate, 34);
        sViewsWithIds.put(R.id.btnCancel, 35);
        sViewsWithIds.put(R.id.btnprepration, 36);
    }

    public FragmentOrderDetailsBindingLandImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the 37-slot array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }

    private FragmentOrderDetailsBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is a fixed slot cast to its view type, given in the base constructor's
        // parameter order rather than in slot order. The 1 gives this binding one observable
        // field, id 0, which is the id onFieldChange accepts.
        super(bindingComponent, root, 1, (MaterialButton) bindings[35], (MaterialButton) bindings[34], (MaterialButton) bindings[36], (ImageView) bindings[19], (ToolbarMetarialDesignBinding) bindings[2], (LinearLayout) bindings[24], (LinearLayout) bindings[28], (LinearLayout) bindings[21], (LinearLayout) bindings[32], (LinearLayout) bindings[10], (LinearLayout) bindings[4], (RecyclerView) bindings[17], (RecyclerView) bindings[14], (ShimmerFrameLayout) bindings[1], (TextView) bindings[27], (TextView) bindings[30], (TextView) bindings[29], (TextView) bindings[31], (TextView) bindings[23], (TextView) bindings[22], (TextView) bindings[16], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[20], (TextView) bindings[18], (TextView) bindings[12], (TextView) bindings[5], (TextView) bindings[33], (ImageView) bindings[25], (TextView) bindings[26], (View) bindings[15], (View) bindings[13], (TextView) bindings[11]);
        // All bits start set, so the binding reads as dirty until invalidateAll below replaces
        // this with 2.
        this.mDirtyFlags = -1;
        // Makes the toolbar include a contained binding of this one, so the include's rebind
        // requests are routed through this binding.
        setContainedBinding(this.includeLayout);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tag on the root layout once that view is held in a slot.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ActivitySimerOrderDetailsBinding) bindings[3];
        setContainedBinding(this.mboundView1);
        // sflMyTrips comes from bindings[1] through super, and its tag is cleared in the same way.
        this.sflMyTrips.setTag(null);
        // Tags root with this binding, so a later bind on the same view can find this instance.
        setRootTag(root);
        // Marks this binding and both includes dirty and schedules the first pass.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Writes 2 and drops any 1 left by a toolbar change. Either value is nonzero, and
            // being nonzero is all that hasPendingBindings tests.
            this.mDirtyFlags = 2;
        }
        // The includes are invalidated before requestRebind, so the single scheduled pass finds
        // them dirty and runs their bindings as well.
        this.includeLayout.invalidateAll();
        this.mboundView1.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The includes are checked outside the lock. A dirty toolbar alone still reports pending
        // work even when this binding's flags are 0.
        if (this.includeLayout.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so both includes follow this binding's lifecycle. Passing
        // null clears the owner for all three.
        this.includeLayout.setLifecycleOwner(lifecycleOwner);
        this.mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so the value is ignored and true is returned for any
        // id.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the toolbar include, the only local field here. Any other id returns false
        // without touching the flags.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeIncludeLayout((ToolbarMetarialDesignBinding) object, fieldId);
    }

    private boolean onChangeIncludeLayout(ToolbarMetarialDesignBinding IncludeLayout, int fieldId) {
        // Only a change of all properties (BR._all) sets the value 1. A single-property change
        // returns false and leaves the flags as they are.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the includes run. A change that arrives during their
            // pass then sets a fresh bit instead of being lost.
            this.mDirtyFlags = 0;
        }
        // Runs the toolbar first, then the shimmer content. Neither reads anything from this
        // binding, since this layout has no expressions.
        executeBindingsOn(this.includeLayout);
        executeBindingsOn(this.mboundView1);
    }
}
