package com.talteno.phone.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

/**
 * Data binding of layout activity_ble_home_sports; the concrete class comes from the data binder mapper.
 */
public abstract class ActivityBleHomeSportsBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final HeaderBarBinding timeTabs;

  @NonNull
  public final TitleBarBinding titleBar;

  protected ActivityBleHomeSportsBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentContainerView fragmentContainer, HeaderBarBinding timeTabs, TitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.timeTabs = timeTabs;
    this.titleBar = titleBar;
  }
}
