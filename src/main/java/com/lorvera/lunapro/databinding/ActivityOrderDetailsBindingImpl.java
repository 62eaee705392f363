/*
 * Builds the order-details binding by finding all 55 slots of the layout in one mapBindings pass
 * and handing them, cast, to the superclass fields. It owns two child bindings, the public
 * cart-detail toolbar and a private binding for the activity_simer_order_details include, and
 * keeps one dirty-flag word. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings first handle this binding and then repeat the call on both children, toolbar
 * first. With no variables or expressions, a rebind only clears the flags and runs the children's
 * pending bindings.
 */
package com.lorvera.lunapro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.lunapro.BR;
import com.lorvera.lunapro.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;

public class ActivityOrderDetailsBindingImpl extends ActivityOrderDetailsBinding {
    /**
     * The array has 55 slots. Slot 0 is the root ConstraintLayout, slot 1 the shimmer container,
     * slots 2 and 3 the two include bindings, and slots 4 through 54 the id-mapped views listed
     * below.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = new IncludedLayouts(55);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Binding of the layout included inside the shimmer container. It has no public field, so only
     * this class invalidates, observes and executes it.
     */
    @NonNull
    private final ActivitySimerOrderDetailsBinding mboundView1;

    static {
        sIncludes.setIncludes(0, new String[]{"toolbar_metarial_designcartdetail"}, new int[]{2}, new int[]{R.layout.toolbar_metarial_designcartdetail});
        // The second include lives inside slot 1, the ShimmerFrameLayout, and its binding lands in
        // slot 3. That is why sflMyTrips is read from bindings[1] and not from the id table.
        sIncludes.setIncludes(1, new String[]{"activity_simer_order_details"}, new int[]{3}, new int[]{R.layout.activity_simer_order_details});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llRootLayout, 4);
        sViewsWithIds.put(R.id.lltop, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.tvOrderId, 7);
        sViewsWithIds.put(R.id.tvOrderTitle, 8);
        sViewsWithIds.put(R.id.tvNumberOfTable, 9);
        sViewsWithIds.put(R.id.tvOrderDate, 10);
        sViewsWithIds.put(R.id.llStatus, 11);
        sViewsWithIds.put(R.id.viewDot, 12);
        sViewsWithIds.put(R.id.tvStatusValue, 13);
        sViewsWithIds.put(R.id.vie4, 14);
        sViewsWithIds.put(R.id.view, 15);
        sViewsWithIds.put(R.id.rvorderList, 16);
        sViewsWithIds.put(R.id.vie, 17);
        sViewsWithIds.put(R.id.view4, 18);
        sViewsWithIds.put(R.id.llPayment, 19);
        sViewsWithIds.put(R.id.llcuponCards, 20);
        sViewsWithIds.put(R.id.totaltilte, 21);
        sViewsWithIds.put(R.id.tvGrossAmount, 22);
        sViewsWithIds.put(R.id.rvTaxList, 23);
        sViewsWithIds.put(R.id.view11, 24);
        sViewsWithIds.put(R.id.llServiceTax, 25);
        sViewsWithIds.put(R.id.tvServiceTaxTitle, 26);
        sViewsWithIds.put(R.id.imgInfoTax, 27);
        sViewsWithIds.put(R.id.tvServiceTaxAmount, 28);
        sViewsWithIds.put(R.id.view5, 29);
        sViewsWithIds.put(R.id.llDiscount, 30);
        sViewsWithIds.put(R.id.view21, 31);
        sViewsWithIds.put(R.id.tvDiscountTitle, 32);
        sViewsWithIds.put(R.id.tvdiluant, 33);
        sViewsWithIds.put(R.id.tvDiscountPrice, 34);
        sViewsWithIds.put(R.id.view3, 35);
        sViewsWithIds.put(R.id.tvPaymentTitle, 36);
        sViewsWithIds.put(R.id.llCardPayment, 37);
        sViewsWithIds.put(R.id.llFinalPayment, 38);
        sViewsWithIds.put(R.id.view12, 39);
        sViewsWithIds.put(R.id.tvcardimg, 40);
        sViewsWithIds.put(R.id.tvtvtitle, 41);
        sViewsWithIds.put(R.id.tvCardNumber, 42);
        sViewsWithIds.put(R.id.tvTotalAmount, 43);
        sViewsWithIds.put(R.id.view13, 44);
        sViewsWithIds.put(R.id.llCaseDetail, 45);
        sViewsWithIds.put(R.id.llCasePayment, 46);
        sViewsWithIds.put(R.id.view15, 47);
        sViewsWithIds.put(R.id.tvCheckOutTitle, 48);
        sViewsWithIds.put(R.id.tvCheckOutDate, 49);
        sViewsWithIds.put(R.id.tvCollectPayment, 50);
        sViewsWithIds.put(R.id.view16, 51);
        sViewsWithIds.put(R.id.btnUpdate, 52);
        sViewsWithIds.put(R.id.btnprepration, 53);
        sViewsWithIds.put(R.id.btnCancel, 54);
    }

    public ActivityOrderDetailsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }

    private ActivityOrderDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the slot order. For example,
        // btnCancel, btnUpdate and btnprepration take slots 54, 52 and 53, as the id table assigns
        // them. Changing either list without the other points fields at the wrong views or fails a
        // cast here.
        super(bindingComponent, root, 1, (MaterialButton) bindings[54], (MaterialButton) bindings[52], (MaterialButton) bindings[53], (ImageView) bindings[27], (ToolbarMetarialDesigncartdetailBinding) bindings[2], (LinearLayout) bindings[37], (LinearLayout) bindings[45], (LinearLayout) bindings[46], (LinearLayout) bindings[30], (LinearLayout) bindings[38], (LinearLayout) bindings[19], (LinearLayout) bindings[4], (LinearLayout) bindings[25], (LinearLayout) bindings[11], (LinearLayout) bindings[20], (LinearLayout) bindings[5], (RecyclerView) bindings[23], (RecyclerView) bindings[16], (ShimmerFrameLayout) bindings[1], (TextView) bindings[21], (TextView) bindings[42], (TextView) bindings[49], (TextView) bindings[48], (TextView) bindings[50], (TextView) bindings[34], (TextView) bindings[32], (TextView) bindings[22], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[36], (TextView) bindings[28], (TextView) bindings[26], (TextView) bindings[13], (TextView) bindings[6], (TextView) bindings[43], (ImageView) bindings[40], (TextView) bindings[33], (TextView) bindings[41], (View) bindings[17], (View) bindings[14], (View) bindings[15], (View) bindings[24], (View) bindings[39], (View) bindings[44], (View) bindings[47], (View) bindings[51], (View) bindings[31], (View) bindings[35], (View) bindings[18], (View) bindings[29], (TextView) bindings[12]);
        this.mDirtyFlags = -1;
        setContainedBinding(this.includeLayout);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that the tree walk used to find this view, leaving it free for other use.
        // sflMyTrips is cleared the same way below because it also carries an include.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ActivitySimerOrderDetailsBinding) bindings[3];
        setContainedBinding(this.mboundView1);
        this.sflMyTrips.setTag(null);
        // Stores this binding on the root so that DataBindingUtil.getBinding can return it later.
        // invalidateAll then narrows the flags from -1 to 2 and schedules the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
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
        if (this.includeLayout.hasPendingBindings()) {
            return true;
        }
        // Reached only when this binding's flags are 0 and the toolbar reports nothing pending.
        // The first true answer ends the check.
        if (this.mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includeLayout.setLifecycleOwner(lifecycleOwner);
        this.mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Stores nothing and returns true for any variable id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Only local field 0, the toolbar binding, is handled. A BR._all change ORs value 1 into the
     * flags, so 2 becomes 3, and returns true to request a rebind. Every other case returns false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeIncludeLayout((ToolbarMetarialDesigncartdetailBinding) object, fieldId);
    }

    private boolean onChangeIncludeLayout(ToolbarMetarialDesigncartdetailBinding IncludeLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are cleared under the lock before both children run, so a change that arrives during
     * their work sets bits that survive for the next pass.
     */
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.includeLayout);
        executeBindingsOn(this.mboundView1);
    }
}
