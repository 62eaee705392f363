/*
 * Exposes typed references to every view of the client-detail bottom sheet layout: a profile
 * block, a ShapeableImageView, title and detail texts, contact texts, call and email icons, a
 * birthday text and two plain View fields. Instances come only from the static factories, because
 * the constructor is protected and the class is abstract. Overloads without a component pass
 * DataBindingUtil's default component to deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.client_detail_bottomsheet.
 */
package com.lorvera.lunapro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.lunapro.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ClientDetailBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clProfile;

  /**
   * imgCall and imgEmail are plain ImageViews, so any click behaviour has to be attached by the
   * caller.
   */
  @NonNull
  public final ImageView imgCall;

  @NonNull
  public final ImageView imgEmail;

  /**
   * Typed as ShapeableImageView, so shape and corner styling are set on this view rather than on a
   * plain ImageView.
   */
  @NonNull
  public final ShapeableImageView imgEmployee;

  @NonNull
  public final LinearLayout llContactImages;

  @NonNull
  public final LinearLayout llUserContact;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvDetail1;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvMobileNumber;

  @NonNull
  public final TextView tvTitle;

  /**
   * view and view11 are typed only as View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view11;

  /**
   * The argument order is alphabetical by field name, not the order of the views in the layout; a
   * subclass must pass views in exactly this order.
   */
  protected ClientDetailBottomsheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clProfile, ImageView imgCall, ImageView imgEmail,
      ShapeableImageView imgEmployee, LinearLayout llContactImages, LinearLayout llUserContact,
      TextView tvBirthday, TextView tvContact, TextView tvDetail1, TextView tvEmail,
      TextView tvMobileNumber, TextView tvTitle, View view, View view11) {
    // Hands the component, root and observed-field count to the base class before the views are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.clProfile = clProfile;
    this.imgCall = imgCall;
    this.imgEmail = imgEmail;
    this.imgEmployee = imgEmployee;
    this.llContactImages = llContactImages;
    this.llUserContact = llUserContact;
    this.tvBirthday = tvBirthday;
    this.tvContact = tvContact;
    this.tvDetail1 = tvDetail1;
    this.tvEmail = tvEmail;
    this.tvMobileNumber = tvMobileNumber;
    this.tvTitle = tvTitle;
    this.view = view;
    this.view11 = view11;
  }

  @NonNull
  public static ClientDetailBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and inflates under root, honouring attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 
   * @deprecated
   * @use ClientDetailBottomsheetBinding#inflate(LayoutInflater, ViewGroup, boolean)
   */
  @NonNull
  @Deprecated
  public static ClientDetailBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates client_detail_bottomsheet and returns its binding; root supplies
    // layout parameters even when attachToRoot is false.
    return ViewDataBinding.<ClientDetailBottomsheetBinding>inflateInternal(inflater, R.layout.client_detail_bottomsheet, root, attachToRoot, component);
  }

  @NonNull
  public static ClientDetailBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the detached overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 
   * @deprecated
   * @use ClientDetailBottomsheetBinding#inflate(LayoutInflater)
   */
  @NonNull
  @Deprecated
  public static ClientDetailBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attach false produce a detached view; the caller must add it to a
    // container, for example a bottom sheet dialog, before it is shown.
    return ViewDataBinding.<ClientDetailBottomsheetBinding>inflateInternal(inflater, R.layout.client_detail_bottomsheet, null, false, component);
  }

  @NonNull
  public static ClientDetailBottomsheetBinding bind(@NonNull View view) {
    // For a view already inflated from client_detail_bottomsheet, such as one set as a dialog's
    // content.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 
   * @deprecated
   * @use ClientDetailBottomsheetBinding#bind(View)
   */
  @NonNull
  @Deprecated
  public static ClientDetailBottomsheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base class resolve the binding for this layout; the cast narrows its
    // result.
    return (ClientDetailBottomsheetBinding)bind(component, view, R.layout.client_detail_bottomsheet);
  }
}
