/*
 * Binds the landscape variant of row_entries_item and extends the same RowEntriesItemBinding as
 * the portrait class, so callers can hold either through that parent type. mapBindings collects
 * the root and ten views with ids into an eleven-slot array. The private constructor hands them to
 * the parent, tags the root and marks one pass pending. A later executeBindings clears that mark
 * without touching any view.
 */
package com.lorvera.lunapro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvera.lunapro.R;

/**
 * Binds row_entries_item (layout-land) with no variables or expressions. It finds the views once
 * and tracks a single dirty bit.
 */
public class RowEntriesItemBindingLandImpl extends RowEntriesItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.orderid, 3);
        sViewsWithIds.put(R.id.orderTitle, 4);
        sViewsWithIds.put(R.id.orderDate, 5);
        sViewsWithIds.put(R.id.llStatus, 6);
        sViewsWithIds.put(R.id.viewDot, 7);
        sViewsWithIds.put(R.id.tvStatusValue, 8);
        sViewsWithIds.put(R.id.llProgressbar, 9);
        // The landscape layout uses the same ten ids in the same slots 1 to 10 as the portrait
        // one, so the parent's fields line up either way.
        sViewsWithIds.put(R.id.progressBar1, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowEntriesItemBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root in slot 0 plus ten ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RowEntriesItemBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order 1, 9, 6, 5, 4, 3, 10, 8, 2, 7 follows the parent's constructor
        // parameters, and each cast fails with ClassCastException if the landscape layout puts a
        // different view class in that slot.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (com.lorvera.lunapro.extra.NoPaddingTextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag first, because setRootTag then stores this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with bit 0, so exactly one pass is
        // pending when construction ends.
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
            // Any nonzero value counts as pending. That covers both 0x1 from invalidateAll and the
            // all-ones starting value.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is set, so the pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
