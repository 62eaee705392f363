/*
 * Declares the view fields shared by the fragment_stock bindings, plus the static factories that
 * create them. inflate builds a new tree for R.layout.fragment_stock through
 * ViewDataBinding.inflateInternal, and bind wraps a tree that already exists. Both cast the result
 * to this type. The overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * the deprecated overloads, so every path ends in one of two library calls.
 */
package com.lorvera.lunapro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.lunapro.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Base binding for fragment_stock (portrait and landscape). It holds one final reference for each view
 * that StockFragment uses. The category tabs are added at run time.
 */
public abstract class FragmentStockBinding extends ViewDataBinding {
    /**
     * Every field is final and set only in the constructor, so each one refers to the same view
     * for the whole life of the binding.
     */
    @NonNull
    public final LinearLayout llEmptyOrderList;
    @NonNull
    public final LinearLayout llOrderList;
    @NonNull
    public final RecyclerView rvOrderList;
    @NonNull
    public final TabLayout tabLayout2;
    @NonNull
    public final TextView tvNo;
    @NonNull
    public final TextView tvNoItem;

    /**
     * Parameters follow the field order, sorted by name in ASCII. The subclasses pass bindings[]
     * entries in exactly this order.
     */
    protected FragmentStockBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llEmptyOrderList, LinearLayout llOrderList, RecyclerView rvOrderList, TabLayout tabLayout2, TextView tvNo, TextView tvNoItem) {
        // Both subclasses in this package pass 0 for _localFieldCount, since no field is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.llEmptyOrderList = llEmptyOrderList;
        this.llOrderList = llOrderList;
        this.rvOrderList = rvOrderList;
        this.tabLayout2 = tabLayout2;
        this.tvNo = tvNo;
        this.tvNoItem = tvNoItem;
    }

    @NonNull
    public static FragmentStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the tree is added to root. With false, root only supplies layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because the binding is built for the R.layout.fragment_stock id passed
        // here.
        return (FragmentStockBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_stock, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentStockBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so layout params on the layout's root element are dropped.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentStockBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_stock, null, false, component);
    }

    public static FragmentStockBinding bind(@NonNull View view) {
        // Wraps a fragment_stock view that is already inflated, without inflating again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentStockBinding bind(@NonNull View view, @Nullable Object component) {
        // This calls the inherited ViewDataBinding helper, which creates the binding for the given
        // layout id.
        return (FragmentStockBinding) bind(component, view, R.layout.fragment_stock);
    }
}
