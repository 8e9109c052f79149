package com.talteno.phone.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

/**
 * Data binding of layout activity_ble_sports_record_list; the concrete class comes from the data binder mapper.
 */
public abstract class ActivityBleSportsRecordListBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final LayoutTitleBarBinding titleBar;

  protected ActivityBleSportsRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentContainerView fragmentContainer, LayoutTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.titleBar = titleBar;
  }
}
