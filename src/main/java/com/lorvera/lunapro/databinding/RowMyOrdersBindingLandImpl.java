/*
 * Second concrete binding for row_my_orders, filling the RowMyOrdersBinding fields from an
 * inflated tree. It has the same id-to-slot table, slot count and constructor casts as
 * RowMyOrdersBindingImpl. mapBindings walks the root view and fills a 12-slot array, which the
 * private constructor casts in the base parameter order. With no variables or observable fields,
 * its lifecycle methods only set, read and clear mDirtyFlags under synchronized(this).
 */
package com.lorvera.lunapro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvera.lunapro.R;

public class RowMyOrdersBindingLandImpl extends RowMyOrdersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Keep these slots equal to the casts below. For example, R.id.viewDot maps to 8, so
        // bindings[8] is passed as the viewDot argument.
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.orderid, 3);
        sViewsWithIds.put(R.id.imgPaid, 4);
        sViewsWithIds.put(R.id.orderTitle, 5);
        sViewsWithIds.put(R.id.orderDate, 6);
        sViewsWithIds.put(R.id.llStatus, 7);
        sViewsWithIds.put(R.id.viewDot, 8);
        sViewsWithIds.put(R.id.tvStatusValue, 9);
        sViewsWithIds.put(R.id.llProgressbar, 10);
        sViewsWithIds.put(R.id.progressBar1, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowMyOrdersBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A slot count of 12 covers the root plus the eleven id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RowMyOrdersBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (com.lorvera.lunapro.extra.NoPaddingTextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 0x1 and requests a rebind, so the new binding reports pending
        // work until executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
            // No variables exist in this layout, so every id is ignored and true is returned.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Locked like invalidateAll and hasPendingBindings, so the flag is read and cleared
        // consistently.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
