package com.talteno.phone.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

/**
 * Data binding of layout activity_ble_sports_result; the concrete class comes from the data binder mapper.
 */
public abstract class ActivityBleSportsResultBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final LinearLayout rideExtraSection;

  @NonNull
  public final LinearLayout rideSection;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final LinearLayout walkExtraSection;

  @NonNull
  public final LinearLayout walkSection;

  protected ActivityBleSportsResultBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentContainerView fragmentContainer, LinearLayout rideExtraSection, LinearLayout rideSection, ScrollView scroll, LinearLayout walkExtraSection, LinearLayout walkSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.rideExtraSection = rideExtraSection;
    this.rideSection = rideSection;
    this.scroll = scroll;
    this.walkExtraSection = walkExtraSection;
    this.walkSection = walkSection;
  }
}
