package com.obraria.mobile_oversea.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.mapbox.maps.MapView;

/**
 * Data binding of layout activity_auto_navi; the concrete class comes from the data binder mapper.
 */
public abstract class ActivityAutoNaviBinding extends ViewDataBinding {
  @NonNull
  public final MapView mapView;

  protected ActivityAutoNaviBinding(Object _bindingComponent, View _root, int _localFieldCount, MapView mapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapView = mapView;
  }
}
