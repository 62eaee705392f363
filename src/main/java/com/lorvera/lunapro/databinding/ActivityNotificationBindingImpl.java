/*
 * Builds the notification binding by walking the inflated tree once with mapBindings, registering
 * the toolbar binding as a child, and keeping a dirty-flag word that drives rebinding.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act on this
 * binding and then repeat the call on the toolbar binding, so the two stay in step. There are no
 * variables or expressions, so a rebind only clears the flags and lets the toolbar run its own
 * bindings.
 */
package com.lorvera.lunapro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.lorvera.lunapro.BR;
import com.lorvera.lunapro.R;

public class ActivityNotificationBindingImpl extends ActivityNotificationBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = new IncludedLayouts(4);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        // The include sits in the view at array slot 0, the root LinearLayout, and its binding is
        // stored in slot 1. The switches take slots 2 and 3 through the id table.
        sIncludes.setIncludes(0, new String[]{"toolbar_metarial_design"}, new int[]{1}, new int[]{R.layout.toolbar_metarial_design});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swtich1, 2);
        sViewsWithIds.put(R.id.swtich2, 3);
    }

    public ActivityNotificationBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ToolbarMetarialDesignBinding) bindings[1], (SwitchCompat) bindings[2], (SwitchCompat) bindings[3]);
        // All bits are set so that everything counts as dirty until invalidateAll below narrows
        // the word to 2 and schedules a rebind.
        this.mDirtyFlags = -1;
        setContainedBinding(this.includeLayout);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.includeLayout.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includeLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, which receives the toolbar binding, is handled. A BR._all change ORs in
     * value 1, so flags of 2 become 3, and returning true requests a rebind. Any other field id
     * returns false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeIncludeLayout((ToolbarMetarialDesignBinding) object, fieldId);
    }

    private boolean onChangeIncludeLayout(ToolbarMetarialDesignBinding IncludeLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are cleared under the lock before the toolbar runs, so a change that arrives meanwhile
     * sets bits that survive until the next pass.
     */
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.includeLayout);
    }

    /**
     * Stores nothing and returns true for any variable id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
