/*
 * Concrete binding for the toolbar_metarial_designcartdetail layout, where the MaterialToolbar is
 * the layout root itself. The constructor maps that one view, ties it to this binding and marks
 * everything dirty. Because the layout has no variables and no observed fields, a rebind only
 * clears mDirtyFlags and never writes to the view. hasPendingBindings reports true from
 * invalidateAll until executeBindings runs.
 */
package com.lorvera.lunapro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

public class ToolbarMetarialDesigncartdetailBindingImpl extends ToolbarMetarialDesigncartdetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts as -1 (all bits set), so the binding counts as pending even before invalidateAll
     * runs; all reads and writes happen under the lock on this object.
     */
    private long mDirtyFlags = -1L;

    public ToolbarMetarialDesigncartdetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 1 asks mapBindings for a one-slot array holding the root view; with no
        // includes and no id table, nothing else is looked up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ToolbarMetarialDesigncartdetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
                , (MaterialToolbar) bindings[0]
        );
        // Clears the layout tag on the toolbar so it no longer carries the marker used to find it
        // during mapping.
        this.toolBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only dirty bit; requestRebind then schedules executeBindings for the
            // next frame.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole rebind, since there are no expressions to evaluate;
            // after it, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
