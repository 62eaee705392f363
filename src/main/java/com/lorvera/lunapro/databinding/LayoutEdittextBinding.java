/*
 * Binds layout_edittext, holding the comment text field and the TextInputLayout around it. inflate
 * builds the tree, adds it to a parent if asked, and then calls bind. bind finds both views and
 * throws a NullPointerException naming the first id it cannot find. The root must be a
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class LayoutEdittextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText edtComment;

  @NonNull
  public final TextInputLayout tilEdtComment;

  private LayoutEdittextBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText edtComment, @NonNull TextInputLayout tilEdtComment) {
    this.rootView = rootView;
    this.edtComment = edtComment;
    this.tilEdtComment = tilEdtComment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached even when attaching, so the parent only supplies layout
    // params. The returned root is then the inflated view and not the parent.
    View root = inflater.inflate(R.layout.layout_edittext, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEdittextBinding bind(@NonNull View rootView) {
    // The id of the first view not found is kept for the error message.
    int id;
    missingId: {
      id = R.id.edt_comment;
      // findViewById searches the root and all of its descendants.
      TextInputEditText edtComment = rootView.findViewById(R.id.edt_comment);
      if (edtComment == null) {
        break missingId;
      }

      id = R.id.tilEdtComment;
      TextInputLayout tilEdtComment = rootView.findViewById(R.id.tilEdtComment);
      if (tilEdtComment == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new LayoutEdittextBinding((ConstraintLayout) rootView, edtComment, tilEdtComment);
    }
    // getResourceName returns the full id name in package:type/entry form, for example the entry
    // edt_comment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
