/*
 * Gives typed access to the toolbar_metarial_design_with_search layout, whose one exposed view is
 * the MaterialToolbar held in toolBar. The static inflate overloads build that layout through
 * ViewDataBinding.inflateInternal, and bind attaches to a view that is already inflated. Each
 * shorter overload fills in DataBindingUtil.getDefaultComponent() and forwards to the overload
 * marked deprecated that takes an explicit binding component.
 */
package com.lorvera.lunapro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.lunapro.R;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class ToolbarMetarialDesignWithSearchBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor from the view found in the layout; screens use it to set
     * the title, menu and navigation of this toolbar.
     */
    public final MaterialToolbar toolBar;

    protected ToolbarMetarialDesignWithSearchBinding(Object bindingComponent, View root, int localFieldCount,
            MaterialToolbar toolBar) {
        super(bindingComponent, root, localFieldCount);
        this.toolBar = toolBar;
    }

    public static ToolbarMetarialDesignWithSearchBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                                 boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolbarMetarialDesignWithSearchBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                                 boolean attachToRoot, Object bindingComponent) {
        // When a parent is passed, the layout root gets layout params from that parent, and
        // attachToRoot decides whether the new view is also added to it.
        return ViewDataBinding.<ToolbarMetarialDesignWithSearchBinding>inflateInternal(inflater, R.layout.toolbar_metarial_design_with_search, root, attachToRoot, bindingComponent);
    }

    public static ToolbarMetarialDesignWithSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolbarMetarialDesignWithSearchBinding inflate(LayoutInflater inflater,
                                                                 Object bindingComponent) {
        // With a null parent and attachToRoot false, the returned view is detached, so the caller
        // must add binding.getRoot() to a hierarchy itself.
        return ViewDataBinding.<ToolbarMetarialDesignWithSearchBinding>inflateInternal(inflater, R.layout.toolbar_metarial_design_with_search, null, false, bindingComponent);
    }

    public static ToolbarMetarialDesignWithSearchBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolbarMetarialDesignWithSearchBinding bind(View view, Object bindingComponent) {
        // The layout id lets the binding lookup pick the class for this layout; the cast only
        // holds for a view inflated from toolbar_metarial_design_with_search.
        return (ToolbarMetarialDesignWithSearchBinding) bind(bindingComponent, view, R.layout.toolbar_metarial_design_with_search);
    }
}
