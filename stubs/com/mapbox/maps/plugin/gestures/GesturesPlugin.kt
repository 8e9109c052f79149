// Stand-in for Mapbox Maps' gestures plugin, which the registry does not serve: the gesture switches of a MapView.
package com.mapbox.maps.plugin.gestures

import com.mapbox.maps.MapView

class GesturesPlugin internal constructor() {
    var scrollEnabled = true
    var rotateEnabled = true
    var pinchToZoomEnabled = true
}

val MapView.gestures: GesturesPlugin get() = gesturesPlugin
