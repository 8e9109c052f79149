/*
 * An empty final class with no fields or methods, so nothing can extend it.
 */
package com.mapbox.navigation.core.trip.session.listeners;

public final class TripSessionDefaults {
}
