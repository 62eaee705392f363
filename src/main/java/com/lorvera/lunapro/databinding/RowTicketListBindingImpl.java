/*
 * Binds the row_ticket_list layout by finding its nine id'd views in one walk of the inflated tree
 * and passing them to the base class fields. A static table assigns each view id a slot in the
 * bindings array, with slot 0 reserved for the root LinearLayout. The private constructor casts
 * each slot to the type the base class expects. There are no variables or observed fields, so the
 * only state is the dirty flag. invalidateAll sets the flag and executeBindings clears it.
 */
package com.lorvera.lunapro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvera.lunapro.R;

public class RowTicketListBindingImpl extends RowTicketListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow table order, not the base constructor's parameter order. For example,
        // R.id.ivdes gets slot 4, which the constructor passes first as (TextView) bindings[4].
        sViewsWithIds.put(R.id.viewdown1, 1);
        sViewsWithIds.put(R.id.orderid, 2);
        sViewsWithIds.put(R.id.ivimage, 3);
        sViewsWithIds.put(R.id.ivdes, 4);
        sViewsWithIds.put(R.id.viewValidate, 5);
        sViewsWithIds.put(R.id.viewDot, 6);
        sViewsWithIds.put(R.id.viewdown2, 7);
        sViewsWithIds.put(R.id.llProgressbar, 8);
        sViewsWithIds.put(R.id.progressBar1, 9);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public RowTicketListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array length: slot 0 for the root plus slots 1 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RowTicketListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order matches the base constructor's parameters, so the slot indexes jump
        // around. Swapping two casts would pass the wrong view or throw ClassCastException.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[2]
            , (ProgressBar) bindings[9]
            , (ImageView) bindings[6]
            , (ImageView) bindings[5]
            , (View) bindings[1]
            , (View) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared, then setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; any nonzero value means a pass is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId by returning true, without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        default:
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass consists only of clearing the flag, since no expressions are bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
