// Stand-in for Mapbox Navigation's road object types, which the registry does not serve; named by the relocated RoadObjectMatchedListener.
package com.mapbox.navigation.base.trip.model.roadobject

class RoadObject(val id: String)

class RoadObjectError(val roadObjectId: String, val error: String)
