package com.talteno.phone.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

/**
 * Data binding of layout activity_navigator_choice; the concrete class comes from the data binder mapper.
 */
public abstract class FragmentContainerBaseBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainerView;

  protected FragmentContainerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentContainerView fragmentContainerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainerView = fragmentContainerView;
  }
}
