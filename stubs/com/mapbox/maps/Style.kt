// Stand-in for Mapbox Maps' Style (com.mapbox.maps), which the registry does not serve: the loaded style's URI, sources and layers.
package com.mapbox.maps

import com.mapbox.maps.extension.style.layers.generated.LineLayer
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource

class Style internal constructor(val styleURI: String, private val onChange: () -> Unit) {
    private val sources = LinkedHashMap<String, GeoJsonSource>()
    private val layers = ArrayList<LineLayer>()

    internal val lineLayers: List<LineLayer> get() = layers

    fun addSource(source: GeoJsonSource) {
        sources[source.sourceId] = source
        onChange()
    }

    fun addLayer(layer: LineLayer) {
        layers.removeAll { it.layerId == layer.layerId }
        layers.add(layer)
        onChange()
    }

    fun getSource(sourceId: String): GeoJsonSource? = sources[sourceId]

    fun interface OnStyleLoaded {
        fun onStyleLoaded(style: Style)
    }
}
