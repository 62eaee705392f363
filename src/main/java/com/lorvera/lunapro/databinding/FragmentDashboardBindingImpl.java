/*
 * Binds the portrait dashboard layout, a LinearLayout root holding twelve id-mapped views, with no
 * variables or expressions. Construction maps the view tree once into a thirteen-slot array, hands
 * the slots to FragmentDashboardBinding, tags the root with this binding and marks it dirty. A
 * binding pass does nothing but clear the dirty bit, so hasPendingBindings only tells whether that
 * pass has run since the last invalidateAll.
 */
package com.lorvera.lunapro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentDashboardBindingImpl extends FragmentDashboardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a fixed slot from 1 to 12; slot 0 is the root, which needs no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorvera.lunapro.R.id.tabLayout2, 1);
        sViewsWithIds.put(com.lorvera.lunapro.R.id.currentdatelayout, 2);
        sViewsWithIds.put(com.lorvera.lunapro.R.id.todaydate, 3);
        sViewsWithIds.put(com.lorvera.lunapro.R.id.pesonalizelayout, 4);
        sViewsWithIds.put(com.lorvera.lunapro.R.id.dateone, 5);
        sViewsWithIds.put(com.lorvera.lunapro.R.id.calender1, 6);
        sViewsWithIds.put(com.lorvera.lunapro.R.id.datetwo, 7);
        sViewsWithIds.put(com.lorvera.lunapro.R.id.calender2, 8);
        sViewsWithIds.put(com.lorvera.lunapro.R.id.tvTitle, 9);
        sViewsWithIds.put(com.lorvera.lunapro.R.id.llOrder, 10);
        sViewsWithIds.put(com.lorvera.lunapro.R.id.tvorder, 11);
        sViewsWithIds.put(com.lorvera.lunapro.R.id.orderamount, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen is the root slot plus the twelve ids above; a slot whose id is not found in the
        // layout stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the base constructor's name order, not slot order: bindings[6] (calender1)
        // comes first and bindings[11] (tvorder) last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared so setRootTag can store this binding on it, which is how the
        // library finds the binding from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-bits initial value with the single bit this layout uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-bits value before the constructor's
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables: every id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change is never reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions to apply: clearing the flags ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
      flag mapping end*/
}
