package com.obraria.mobile_oversea.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.mapbox.maps.MapView;

/**
 * Data binding of layout activity_auto_navi; the concrete class comes from the data binder mapper.
 */
public abstract class ActivityAutoNaviBinding extends ViewDataBinding {
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView naviInfo;

  protected ActivityAutoNaviBinding(Object _bindingComponent, View _root, int _localFieldCount, MapView mapView,
      TextView naviInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapView = mapView;
    this.naviInfo = naviInfo;
  }
}
