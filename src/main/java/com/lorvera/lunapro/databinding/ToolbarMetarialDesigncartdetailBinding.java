/*
 * Wraps the toolbar_metarial_designcartdetail layout in a typed binding whose only exposed view is
 * the MaterialToolbar in toolBar. Callers either inflate the layout through one of the inflate
 * overloads or attach to an existing view with bind. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which do the work through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.lorvera.lunapro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.lunapro.R;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class ToolbarMetarialDesigncartdetailBinding extends ViewDataBinding {

    /**
     * Final and public, so the toolbar reference is fixed for the life of the binding and read
     * directly by callers.
     */
    public final MaterialToolbar toolBar;

    protected ToolbarMetarialDesigncartdetailBinding(Object bindingComponent, View root, int localFieldCount,
            MaterialToolbar toolBar) {
        super(bindingComponent, root, localFieldCount);
        this.toolBar = toolBar;
    }

    public static ToolbarMetarialDesigncartdetailBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                                 boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolbarMetarialDesigncartdetailBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                                 boolean attachToRoot, Object bindingComponent) {
        // Inflates R.layout.toolbar_metarial_designcartdetail; a non-null root supplies layout
        // params, and attachToRoot true also adds the view to that root.
        return ViewDataBinding.<ToolbarMetarialDesigncartdetailBinding>inflateInternal(inflater, R.layout.toolbar_metarial_designcartdetail, root, attachToRoot, bindingComponent);
    }

    public static ToolbarMetarialDesigncartdetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolbarMetarialDesigncartdetailBinding inflate(LayoutInflater inflater,
                                                                 Object bindingComponent) {
        // Passes no parent and false, so the toolbar comes back unattached and the caller places
        // binding.getRoot() into a view tree.
        return ViewDataBinding.<ToolbarMetarialDesigncartdetailBinding>inflateInternal(inflater, R.layout.toolbar_metarial_designcartdetail, null, false, bindingComponent);
    }

    public static ToolbarMetarialDesigncartdetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolbarMetarialDesigncartdetailBinding bind(View view, Object bindingComponent) {
        // The view must come from toolbar_metarial_designcartdetail for this cast to succeed,
        // since the layout id selects which binding class is built.
        return (ToolbarMetarialDesigncartdetailBinding) bind(bindingComponent, view, R.layout.toolbar_metarial_designcartdetail);
    }
}
