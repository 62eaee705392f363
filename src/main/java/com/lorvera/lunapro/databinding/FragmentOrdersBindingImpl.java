/*
 * Builds a fragment_orders binding from an inflated tree. The public constructor maps the tree
 * into an 8-slot array, and the private one gives slots 1 to 7 to the base fields and keeps slot 0
 * as the root layout. With no variables, expressions or includes, the other methods only set and
 * clear mDirtyFlags, so a binding pass writes to no view.
 */
package com.lorvera.lunapro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvera.lunapro.R;

/**
 * Binds fragment_orders with no variables or expressions. It finds the views once and tracks a
 * single dirty bit.
 */
public class FragmentOrdersBindingImpl extends FragmentOrdersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because this layout has no include tags, so mapBindings builds no nested bindings.
        sIncludes = null;
        // Ids take slots 1 to 7. Slot 0 is left for the root view, which mapBindings fills from
        // root itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout2, 1);
        sViewsWithIds.put(R.id.swipeToRefresh2, 2);
        sViewsWithIds.put(R.id.llOrderList, 3);
        sViewsWithIds.put(R.id.rvOrderList, 4);
        sViewsWithIds.put(R.id.llEmptyOrderList, 5);
        sViewsWithIds.put(R.id.tvNoItem, 6);
        sViewsWithIds.put(R.id.tvNo, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentOrdersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is slot 0 plus the seven id entries. A smaller count would leave no room for tvNo at
        // slot 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentOrdersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the base parameters in name order, not slot order. For example,
        // llEmptyOrderList is slot 5, and tvNo at 7 comes before tvNoItem at 6. Swapping two casts
        // of the same type would still compile but bind the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules a pass, which only clears it again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, because no part of a pass depends on what changed.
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
        // There are no variables, so the value is dropped and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist (the local field count is 0), so this never marks the binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass. No view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
