/*
 * Concrete binding for row_clients_detail that finds the layout's views once and hands them to the
 * base class fields. The static sViewsWithIds table gives each view id a slot number. mapBindings
 * then fills a 14-slot array, with the root at slot 0 and the id'd views at their slots, and the
 * private constructor casts each slot into the base constructor. The layout declares no variables
 * or observable fields, so the binding lifecycle only sets and clears mDirtyFlags under
 * synchronized(this).
 */
package com.lorvera.lunapro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvera.lunapro.R;

public class RowClientsDetailBindingImpl extends RowClientsDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // A null includes table tells mapBindings there are no included layouts to bind.
        sIncludes = null;
        // Slot numbers are the indexes the private constructor reads. For example, R.id.imgPaid
        // maps to 5, so bindings[5] becomes the imgPaid field; a change here needs the matching
        // change in the casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.llRootLayout, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.orderid, 4);
        sViewsWithIds.put(R.id.imgPaid, 5);
        sViewsWithIds.put(R.id.orderTitle, 6);
        sViewsWithIds.put(R.id.orderDate, 7);
        sViewsWithIds.put(R.id.llStatus, 8);
        sViewsWithIds.put(R.id.viewDot, 9);
        sViewsWithIds.put(R.id.tvStatusValue, 10);
        sViewsWithIds.put(R.id.imgSelected, 11);
        sViewsWithIds.put(R.id.llProgressbar, 12);
        sViewsWithIds.put(R.id.progressBar1, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowClientsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: the root at slot 0 plus the 13 id'd views in slots 1 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private RowClientsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (com.lorvera.lunapro.extra.NoPaddingTextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        // Slot 0 is the layout's root LinearLayout, held here because the base class has no field
        // for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind, so hasPendingBindings reports
        // true until executeBindings runs.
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
        // The layout declares no variables, so the id and value are ignored and true is returned
        // for any call.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
