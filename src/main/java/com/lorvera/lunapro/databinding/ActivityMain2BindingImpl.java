/*
 * Binds the scanning layout, whose ConstraintLayout root (slot 0) directly hosts the included
 * toolbar (slot 1), the camera preview (slot 2), the result text (slot 3) and the flash button
 * (slot 4). The constructor maps all five in one pass, hands them to ActivityMain2Binding, adopts
 * the toolbar binding and schedules a first rebind. mDirtyFlags, under this object's lock, records
 * pending work. invalidateAll and the pending check also reach the toolbar binding, and
 * executeBindings clears the bits and then runs the toolbar's bindings.
 */
package com.lorvera.lunapro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.lorvera.lunapro.BR;

public class ActivityMain2BindingImpl extends ActivityMain2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Here the include belongs to the root at slot 0, and its binding fills slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_metarial_design"},
            new int[] {1},
            new int[] {com.lorvera.lunapro.R.layout.toolbar_metarial_design});
        // These three views have ids but no expressions. Slots 2 to 4 line up with the casts in
        // the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorvera.lunapro.R.id.scanPreview, 2);
        sViewsWithIds.put(com.lorvera.lunapro.R.id.scanResultTextView, 3);
        sViewsWithIds.put(com.lorvera.lunapro.R.id.fabCamflash, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMain2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMain2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is one observed local field, id 0, which is the toolbar binding checked in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (com.lorvera.lunapro.databinding.ToolbarMetarialDesignBinding) bindings[1]
            , (androidx.camera.view.PreviewView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // This makes this binding the toolbar binding's parent, so the toolbar's bindings run from
        // executeBindings through executeBindingsOn.
        setContainedBinding(this.includeLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after every field is set. It swaps the all-ones starting value of mDirtyFlags for
        // 0x2.
        invalidateAll();
    }

    /**
     * Sets bit 0x2 and drops 0x1, because the toolbar binding is invalidated directly instead.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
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

    /**
     * Passes the same owner to the toolbar binding so that its lifecycle-aware sources stay in
     * step.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeLayout((com.lorvera.lunapro.databinding.ToolbarMetarialDesignBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all raises bit 0x1 and returns true, which makes the base class schedule a rebind.
     * Any other field id leaves the flags unchanged.
     */
    private boolean onChangeIncludeLayout(com.lorvera.lunapro.databinding.ToolbarMetarialDesignBinding IncludeLayout, int fieldId) {
        switch (fieldId) {
            // any change of the included layout
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The flags are reset before the toolbar runs, so a change that arrives meanwhile sets a bit
     * again and is picked up on the next pass.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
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
