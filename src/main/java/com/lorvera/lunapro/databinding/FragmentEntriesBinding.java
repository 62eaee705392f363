/*
 * Exposes the six views of the entries screen as final fields, plus static entry points that
 * inflate or bind R.layout.fragment_entries. The inflate and bind overloads without a component
 * fetch DataBindingUtil's default component and forward to the deprecated overloads, which call
 * into ViewDataBinding. The object returned is one of the two subclasses, depending on the
 * inflated variant, and it fills the fields through the protected constructor.
 */
package com.lorvera.lunapro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorvera.lunapro.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

/**
 * Base binding for fragment_entries (portrait and landscape). It holds one final reference for each
 * view that EntriesFragment uses.
 */
public abstract class FragmentEntriesBinding extends ViewDataBinding {
    /**
     * Filled from the view with id fab_camera.
     */
    @NonNull
    public final FloatingActionButton fabCamera;
    @NonNull
    public final LinearLayout llEmptyTripList;
    @NonNull
    public final LinearLayout llTripList;
    @NonNull
    public final RecyclerView rventriesList;
    /**
     * Taken from the slot mapped to R.id.swipeToRefresh1 in both subclasses.
     */
    @NonNull
    public final SwipeRefreshLayout swipeToRefresh1;
    @NonNull
    public final TabLayout tabLayout2;

    /**
     * Parameters follow the field order, sorted by name in ASCII. The subclasses pass bindings[]
     * entries in exactly this order.
     */
    protected FragmentEntriesBinding(Object _bindingComponent, View _root, int _localFieldCount, FloatingActionButton fabCamera, LinearLayout llEmptyTripList, LinearLayout llTripList, RecyclerView rventriesList, SwipeRefreshLayout swipeToRefresh1, TabLayout tabLayout2) {
        // Both subclasses pass 0 as the local field count, since neither layout has observed
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.fabCamera = fabCamera;
        this.llEmptyTripList = llEmptyTripList;
        this.llTripList = llTripList;
        this.rventriesList = rventriesList;
        this.swipeToRefresh1 = swipeToRefresh1;
        this.tabLayout2 = tabLayout2;
    }

    @NonNull
    public static FragmentEntriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the parent is only used for layout parameters and the returned
        // root still has to be added by the caller.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEntriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding that the library creates for
        // it, cast to this base type.
        return (FragmentEntriesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_entries, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentEntriesBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root view is returned unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEntriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentEntriesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_entries, null, false, component);
    }

    public static FragmentEntriesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEntriesBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only when the view was inflated from fragment_entries in either
        // orientation.
        return (FragmentEntriesBinding) bind(component, view, R.layout.fragment_entries);
    }
}
