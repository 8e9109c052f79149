package com.mapbox.navigation.core.trip.session.listeners;

import androidx.annotation.NonNull;

/**
 * Interface definition for a callback to be invoked
 * when the trip session lifecycle events occur.
 */
public interface TripSessionObserver {

  /**
   * Called when the trip session starts.
   */
  void onSessionStarted();

  /**
   * Called when the route state of the trip session changes.
   *
   * @param state representing the current state of a trip session.
   */
  void onRouteUpdated(@NonNull TripSessionState state);

  /**
   * Called when the location state of the trip session changes.
   *
   * @param state representing the current state of a trip session.
   */
  void onLocationUpdated(@NonNull TripSessionState state);

  /**
   * Resets the navigation state when the session is stopped.
   */
  void reset();
}
