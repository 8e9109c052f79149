package com.talteno.phone.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

/**
 * Data binding of layout activity_ble_special_sports; the concrete class comes from the data binder mapper.
 */
public abstract class ActivityBleSpecialSportsBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final LayoutTimeDimensionBinding timeDimensionBar;

  @NonNull
  public final LayoutTitleBarBinding titleBar;

  protected ActivityBleSpecialSportsBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentContainerView fragmentContainer, LayoutTimeDimensionBinding timeDimensionBar, LayoutTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.timeDimensionBar = timeDimensionBar;
    this.titleBar = titleBar;
  }
}
