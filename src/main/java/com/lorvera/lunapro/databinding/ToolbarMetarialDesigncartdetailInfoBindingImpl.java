/*
 * Implements the binding for toolbar_metarial_designcartdetail_info, whose root view is the
 * MaterialToolbar. Construction maps the single root view into toolBar, registers this binding on
 * it and schedules a first rebind. With no variables and no observed fields, that rebind just
 * resets mDirtyFlags; setVariable accepts any id, and onFieldChange never asks for a refresh.
 */
package com.lorvera.lunapro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

public class ToolbarMetarialDesigncartdetailInfoBindingImpl extends ToolbarMetarialDesigncartdetailInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Holds -1, every bit set, until invalidateAll narrows it to 0x1; a non-zero value is what
     * hasPendingBindings reports as pending work.
     */
    private long mDirtyFlags = -1L;

    public ToolbarMetarialDesigncartdetailInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects one view (the root) into bindings[0], because there are no included
        // layouts and no id-to-index table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ToolbarMetarialDesigncartdetailInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 as the local field count means there is nothing observable to listen to on
        // this layout.
        super(bindingComponent, root, 0
                , (MaterialToolbar) bindings[0]
        );
        // Removes the mapping tag from the toolbar, then setRootTag stores this binding on the
        // root so a later bind on the same view can find it.
        this.toolBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single dirty bit and asks for a rebind, which will call executeBindings on
            // a later frame.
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
            // Resetting to 0 is all the rebind does here, as no view properties depend on data.
            mDirtyFlags = 0;
        }
    }
}
