// Stand-in for Mapbox Maps' scale bar plugin, which the registry does not serve: its on/off switch.
package com.mapbox.maps.plugin.scalebar

import com.mapbox.maps.MapView

class ScaleBarPlugin internal constructor() {
    var enabled = true
}

val MapView.scalebar: ScaleBarPlugin get() = scaleBarPlugin
