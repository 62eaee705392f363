/*
 * Has the same code as FragmentClientDetailBindingImpl: the same 15-slot table, the include at
 * slot 1 and the same forwarding to it. A change to the slot numbers, the include table or the
 * constructor arguments in one class needs the same change in the other, or one variant of the
 * layout will be wired to the wrong views. State is one dirty word: 0x2 marks a full invalidation,
 * 0x1 marks a change inside the include, and executeBindings resets both.
 */
package com.lorvera.lunapro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.lorvera.lunapro.BR;

public class FragmentClientDetailBindingLandImpl extends FragmentClientDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 15 slots; the include declared inside the root (slot 0) receives slot 1 and is inflated
        // from toolbar_metarial_designcartdetail_info.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_metarial_designcartdetail_info"},
            new int[] {1},
            new int[] {com.lorvera.lunapro.R.layout.toolbar_metarial_designcartdetail_info});
        sViewsWithIds = new android.util.SparseIntArray();
        // The root and the include own slots 0 and 1, so view ids take 2 through 14.
        sViewsWithIds.put(com.lorvera.lunapro.R.id.tabLayout2, 2);
        sViewsWithIds.put(com.lorvera.lunapro.R.id.clTotalAmount, 3);
        sViewsWithIds.put(com.lorvera.lunapro.R.id.tvTitle, 4);
        sViewsWithIds.put(com.lorvera.lunapro.R.id.tvSelection, 5);
        sViewsWithIds.put(com.lorvera.lunapro.R.id.swipeToRefresh2, 6);
        sViewsWithIds.put(com.lorvera.lunapro.R.id.rvClients, 7);
        sViewsWithIds.put(com.lorvera.lunapro.R.id.llEmptyOrderList, 8);
        sViewsWithIds.put(com.lorvera.lunapro.R.id.tvNoItem, 9);
        sViewsWithIds.put(com.lorvera.lunapro.R.id.llTotalAmount, 10);
        sViewsWithIds.put(com.lorvera.lunapro.R.id.tvTotalQuantity, 11);
        sViewsWithIds.put(com.lorvera.lunapro.R.id.tvTotalAmount, 12);
        sViewsWithIds.put(com.lorvera.lunapro.R.id.tvExportByEmail, 13);
        sViewsWithIds.put(com.lorvera.lunapro.R.id.btnUpdate, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentClientDetailBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentClientDetailBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, the include. After it the views are passed in the base
        // constructor's order, which differs from slot order; for example, bindings[14] comes
        // first.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.lorvera.lunapro.databinding.ToolbarMetarialDesigncartdetailInfoBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        // Registers this binding as the include's container so the include rebinds through it.
        setContainedBinding(this.includeLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stands for a full invalidation; only onChangeIncludeLayout sets 0x1.
                mDirtyFlags = 0x2L;
        }
        // Also marks the include dirty so its views are refreshed on the same pass.
        includeLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports true while only the include still has work, since that work runs inside this
        // binding's executeBindings.
        if (includeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables: every id is accepted and ignored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the include observing with the same owner as this binding.
        includeLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The include is local field 0, the only one the count of 1 allows; other ids
                // return false.
                return onChangeIncludeLayout((com.lorvera.lunapro.databinding.ToolbarMetarialDesigncartdetailInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeLayout(com.lorvera.lunapro.databinding.ToolbarMetarialDesigncartdetailInfoBinding IncludeLayout, int fieldId) {
        switch (fieldId) {
            // any change of the included layout
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // Other field ids from the include need no rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before the include's pass keeps any change the include reports during that
            // pass as a new dirty bit.
            mDirtyFlags = 0;
        }
        // No expressions of its own: only the include's pending bindings run.
        executeBindingsOn(includeLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeLayout
        flag 1 (0x2L): null
      flag mapping end*/
}
