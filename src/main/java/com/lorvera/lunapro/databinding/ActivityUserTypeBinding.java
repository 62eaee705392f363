/*
 * Exposes the views of the activity_user_type layout (the included toolbar's binding, a
 * RecyclerView and a TextView) and static factories that either inflate that layout or attach to a
 * tree already inflated from it. All factories end in ViewDataBinding, which picks the concrete
 * subclass and fills the three fields through the protected constructor.
 */
package com.lorvera.lunapro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.lunapro.R;

public abstract class ActivityUserTypeBinding extends ViewDataBinding {
  /**
   * A binding object for the included toolbar layout, not a view.
   */
  @NonNull
  public final ToolbarMetarialDesignBinding includeLayout;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final TextView title;

  /**
   * Arguments come in ASCII order of field name, and a subclass must pass them in this order.
   */
  protected ActivityUserTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarMetarialDesignBinding includeLayout, RecyclerView recyclerView2, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeLayout = includeLayout;
    this.recyclerView2 = recyclerView2;
    this.title = title;
  }

  @NonNull
  public static ActivityUserTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout params; with true, the tree is also
    // added to it.
    return ViewDataBinding.<ActivityUserTypeBinding>inflateInternal(inflater, R.layout.activity_user_type, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes are not applied until a container adds the
    // view.
    return ViewDataBinding.<ActivityUserTypeBinding>inflateInternal(inflater, R.layout.activity_user_type, null, false, component);
  }

  public static ActivityUserTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a tree inflated from activity_user_type.
    return (ActivityUserTypeBinding)bind(component, view, R.layout.activity_user_type);
  }
}
