/*
 * Binds the login layout, whose root ScrollView sits at slot 0, with the e-mail field, the
 * password field and the button at slots 1 to 3. The constructor maps the four views once, passes
 * the typed ones to ActivityLoginBinding and schedules a first rebind. There are no includes,
 * variables or observed fields, so the only state is mDirtyFlags, set by invalidateAll and cleared
 * by executeBindings under this object's lock.
 */
package com.lorvera.lunapro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // A null value tells mapBindings that this layout contains no includes.
        sIncludes = null;
        // The slot numbers 1 to 3 must agree with the casts in the private constructor. For
        // example, btnLogin is read from bindings[3].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorvera.lunapro.R.id.edtEmail, 1);
        sViewsWithIds.put(com.lorvera.lunapro.R.id.edtPassword, 2);
        sViewsWithIds.put(com.lorvera.lunapro.R.id.btnLogin, 3);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 0 observed fields means onFieldChange is never reached with a real field,
        // which is why it simply returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll must come after the field assignments. It turns the all-ones starting
        // flags into 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // There is one bit and nothing to merge, so this plain assignment marks the
                // binding dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * This is true between an invalidateAll and the next executeBindings.
     */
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
        // This layout declares no variables: every id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
