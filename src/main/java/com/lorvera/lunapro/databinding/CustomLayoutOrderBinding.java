/*
 * Gives typed access to the root ConstraintLayout of custom_layout_order; no child views are
 * exposed. inflate creates the view tree and bind wraps an existing one, which must be a
 * ConstraintLayout.
 */
package com.lorvera.lunapro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvera.lunapro.R;

public final class CustomLayoutOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private CustomLayoutOrderBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLayoutOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLayoutOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added afterwards, so root stays the inflated layout itself
    // rather than the parent.
    View root = inflater.inflate(R.layout.custom_layout_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLayoutOrderBinding bind(@NonNull View rootView) {
    // Fails with the name of the missing argument instead of a failure inside the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout fails here with ClassCastException.
    return new CustomLayoutOrderBinding((ConstraintLayout) rootView);
  }
}
