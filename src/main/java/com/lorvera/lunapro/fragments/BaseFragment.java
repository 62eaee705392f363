package com.lorvera.lunapro.fragments;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lorvera.lunapro.activities.BaseActivity;

/**
 * Common base of the section and detail fragments, all hosted by a BaseActivity.
 */
public abstract class BaseFragment extends Fragment {

    public abstract int getlayoutid();

    /**
     * The host activity; null once the fragment is detached.
     */
    public FragmentActivity getLifecycleActivity() {
        return getActivity();
    }

    /**
     * The host, which swaps fragments and owns the toolbar.
     */
    public BaseActivity gethelper() {
        return (BaseActivity) getActivity();
    }
}
