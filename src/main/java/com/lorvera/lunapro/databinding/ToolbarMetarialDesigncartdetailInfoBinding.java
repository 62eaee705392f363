/*
 * Typed handle for the toolbar_metarial_designcartdetail_info layout, exposing its MaterialToolbar
 * as toolBar. A caller gets an instance in one of two ways: an inflate overload builds the view
 * tree through ViewDataBinding.inflateInternal, or bind wraps a view that was inflated elsewhere.
 * The short overloads add DataBindingUtil.getDefaultComponent() and forward to the deprecated ones
 * that accept a binding component, so both routes end in the same code.
 */
package com.lorvera.lunapro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.lunapro.R;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class ToolbarMetarialDesigncartdetailInfoBinding extends ViewDataBinding {

    /**
     * Holds the toolbar view taken from the layout; it is set in the constructor and never
     * replaced.
     */
    public final MaterialToolbar toolBar;

    protected ToolbarMetarialDesigncartdetailInfoBinding(Object bindingComponent, View root, int localFieldCount,
            MaterialToolbar toolBar) {
        super(bindingComponent, root, localFieldCount);
        this.toolBar = toolBar;
    }

    public static ToolbarMetarialDesigncartdetailInfoBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                                     boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolbarMetarialDesigncartdetailInfoBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                                     boolean attachToRoot, Object bindingComponent) {
        // Inflates R.layout.toolbar_metarial_designcartdetail_info; root only gives layout params
        // unless attachToRoot is true, in which case the view is also added to root.
        return ViewDataBinding.<ToolbarMetarialDesigncartdetailInfoBinding>inflateInternal(inflater, R.layout.toolbar_metarial_designcartdetail_info, root, attachToRoot, bindingComponent);
    }

    public static ToolbarMetarialDesigncartdetailInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolbarMetarialDesigncartdetailInfoBinding inflate(LayoutInflater inflater,
                                                                     Object bindingComponent) {
        // Null parent and false mean the inflated toolbar has no layout params from a parent and
        // must be added to a view tree by the caller.
        return ViewDataBinding.<ToolbarMetarialDesigncartdetailInfoBinding>inflateInternal(inflater, R.layout.toolbar_metarial_designcartdetail_info, null, false, bindingComponent);
    }

    public static ToolbarMetarialDesigncartdetailInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolbarMetarialDesigncartdetailInfoBinding bind(View view, Object bindingComponent) {
        // Casting is valid only for a view built from toolbar_metarial_designcartdetail_info; the
        // layout id passed alongside makes the lookup return this binding type.
        return (ToolbarMetarialDesigncartdetailInfoBinding) bind(bindingComponent, view, R.layout.toolbar_metarial_designcartdetail_info);
    }
}
