/*
 * Concrete binding for activity_stock: static tables tell mapBindings which array slot each view
 * or included layout fills, and the private constructor passes those slots to the parent's fields.
 * A dirty-flag word decides when a rebind is scheduled. It binds no expressions of its own, so
 * every rebind only forwards to the included toolbar binding, which reports changes back through
 * onFieldChange.
 */
package com.lorvera.lunapro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvera.lunapro.BR;
import com.lorvera.lunapro.R;

public class ActivityStockBindingImpl extends ActivityStockBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 14 slots: 0 is the root DrawerLayout, 1 is the include's parent llTop, 2 is the included
        // binding, and 3 to 13 are the id-mapped views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The include sits inside the view in slot 1, and its binding is stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_metarial_design_with_search"},
            new int[] {2},
            new int[] {R.layout.toolbar_metarial_design_with_search});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.tabLayout2, 4);
        sViewsWithIds.put(R.id.llEmptyOrderList, 5);
        sViewsWithIds.put(R.id.tvNoItem, 6);
        sViewsWithIds.put(R.id.tvNo, 7);
        sViewsWithIds.put(R.id.llOrderList, 8);
        sViewsWithIds.put(R.id.rvOrderList, 9);
        sViewsWithIds.put(R.id.llFlash, 10);
        sViewsWithIds.put(R.id.navigationView, 11);
        sViewsWithIds.put(R.id.production, 12);
        sViewsWithIds.put(R.id.vie4, 13);
    }

    public ActivityStockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityStockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field: the included binding, with local field id 0.
        super(bindingComponent, root, 1
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.lorvera.lunapro.databinding.ToolbarMetarialDesignWithSearchBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.navigation.NavigationView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[3]
            );
        // Clears the tags mapBindings used to locate these views, leaving the tags free.
        this.drawerLayout.setTag(null);
        // Routes the child's rebind requests through this binding.
        setContainedBinding(this.includeLayout);
        this.llTop.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so its own views are rebound when executeBindingsOn runs.
        includeLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the flag read is locked; the child is checked after the lock is released.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing: every variableId is accepted and reported as set.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the child's observers follow this lifecycle.
        includeLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeLayout((com.lorvera.lunapro.databinding.ToolbarMetarialDesignWithSearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeLayout(com.lorvera.lunapro.databinding.ToolbarMetarialDesignWithSearchBinding IncludeLayout, int fieldId) {
        switch (fieldId) {
            // Any other fieldId returns false, so no rebind is requested.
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
            // Cleared before forwarding, so a change that arrives during executeBindingsOn sets a
            // new bit and causes another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeLayout);
    }
    // bit 0x1: included layout changed, bit 0x2: full invalidation
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
