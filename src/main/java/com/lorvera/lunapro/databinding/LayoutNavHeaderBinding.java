/*
 * Binds layout_nav_header: a circular profile image and two text views on a ConstraintLayout root.
 * inflate builds the tree, adds it to a parent if asked, and delegates to bind. bind looks the
 * views up in a fixed order and throws a NullPointerException naming the first missing id.
 */
package com.lorvera.lunapro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvera.lunapro.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutNavHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivUserProfile;

  @NonNull
  public final TextView tvFarmName;

  @NonNull
  public final TextView tvUserName;

  private LayoutNavHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivUserProfile, @NonNull TextView tvFarmName,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivUserProfile = ivUserProfile;
    this.tvFarmName = tvFarmName;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNavHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNavHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached so that the inflated view, not the parent, is what gets
    // returned. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.layout_nav_header, parent, false);
    if (attachToParent) {
      // Passing true with a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNavHeaderBinding bind(@NonNull View rootView) {
    // The id of the first view not found is kept for the error message.
    int id;
    missingId: {
      id = R.id.ivUserProfile;
      // Lookups run in the order ivUserProfile, tvFarmName, tvUserName. If both of the last two
      // are absent, only tvFarmName is reported.
      CircleImageView ivUserProfile = rootView.findViewById(R.id.ivUserProfile);
      if (ivUserProfile == null) {
        break missingId;
      }

      id = R.id.tvFarmName;
      TextView tvFarmName = rootView.findViewById(R.id.tvFarmName);
      if (tvFarmName == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(R.id.tvUserName);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new LayoutNavHeaderBinding((ConstraintLayout) rootView, ivUserProfile, tvFarmName,
          tvUserName);
    }
    // The error message carries the full resource name of the id held in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
