/*
 * Declares the typed field for the single fragment layout's container and the static entry points
 * for getting an instance. The inflate overloads create LayoutIds.single_fragment through
 * ViewDataBinding.inflateInternal. The bind overloads attach to an existing view. Any overload
 * without a component argument uses DataBindingUtil's default component. This class is abstract,
 * so the returned object is a subclass chosen by the data binding library for that layout.
 */
package com.talteno.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.talteno.phone.ResourceIds.LayoutIds;

public abstract class SingleFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * _localFieldCount is passed to ViewDataBinding to size its tracking of observed fields.
   */
  protected SingleFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static SingleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SingleFragmentBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithParent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SingleFragmentBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The layout ID is fixed, so every overload inflates the same layout whatever the caller
    // passes.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.single_fragment, root, attachToRoot,
        bindingComponent);
  }

  @Deprecated
  @NonNull
  public static SingleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.single_fragment, null, false,
        bindingComponent);
  }

  public static SingleFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SingleFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The three-argument bind is ViewDataBinding's static method, not an overload of this class.
    // The cast fails if the view belongs to a different layout.
    return ((SingleFragmentBinding)bind(bindingComponent, view, LayoutIds.single_fragment));
  }
}
