package com.mapbox.navigation.core.trip.session.listeners;

import com.mapbox.bindgen.Expected;
import com.mapbox.navigation.base.trip.model.roadobject.RoadObject;
import com.mapbox.navigation.base.trip.model.roadobject.RoadObjectError;

import androidx.annotation.NonNull;

/**
 * Interface definition for a callback to be invoked
 * when receiving road object matched events.
 */
public interface RoadObjectMatchedListener {

  /**
   * Called when a road object has been matched.
   *
   * @param roadObjectMatched containing a {@link RoadObject} or a {@link RoadObjectError}
   */
  void onRoadObjectMatched(@NonNull Expected<RoadObject, RoadObjectError> roadObjectMatched);
}
