// Stand-in for Mapbox Maps' map-loaded event data, which the registry does not serve.
package com.mapbox.maps.extension.observable.eventdata

data class MapLoadedEventData(val begin: Long, val end: Long? = null)
