package com.talteno.phone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

/**
 * Data binding base of layout activity_ble_home_sports as FragmentPagerBinding fills it. It is the
 * ActivityBleHomeSportsBinding the home screen casts to: the first container is the screen's
 * fragmentContainer and the header bar holds its time tabs.
 */
public abstract class AbstractFragmentBinding extends ActivityBleHomeSportsBinding {
  @Nullable
  public final HeaderBarBinding headerBar;

  @NonNull
  public final FragmentContainerView fragmentContainer1;

  @NonNull
  public final FragmentContainerView fragmentContainer2;

  @NonNull
  public final FragmentContainerView fragmentContainer3;

  @NonNull
  public final FragmentContainerView fragmentContainer4;

  @NonNull
  public final FragmentContainerView fragmentContainer5;

  protected AbstractFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderBarBinding headerBar, FragmentContainerView fragmentContainer1,
      FragmentContainerView fragmentContainer2, FragmentContainerView fragmentContainer3,
      FragmentContainerView fragmentContainer4, FragmentContainerView fragmentContainer5,
      TitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount, fragmentContainer1, headerBar, titleBar);
    this.headerBar = headerBar;
    this.fragmentContainer1 = fragmentContainer1;
    this.fragmentContainer2 = fragmentContainer2;
    this.fragmentContainer3 = fragmentContainer3;
    this.fragmentContainer4 = fragmentContainer4;
    this.fragmentContainer5 = fragmentContainer5;
  }
}
