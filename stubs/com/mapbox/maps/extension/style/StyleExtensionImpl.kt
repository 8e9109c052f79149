// Stand-in for Mapbox Maps' style DSL (com.mapbox.maps.extension.style), which the registry does not serve: a style URI with its sources and layers.
package com.mapbox.maps.extension.style

import com.mapbox.maps.extension.style.layers.generated.LineLayer
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource

class StyleExtensionImpl(val styleUri: String, val sources: List<GeoJsonSource>, val layers: List<LineLayer>) {
    class Builder(private val styleUri: String) {
        private val sources = ArrayList<GeoJsonSource>()
        private val layers = ArrayList<LineLayer>()

        operator fun GeoJsonSource.unaryPlus() {
            sources.add(this)
        }

        operator fun LineLayer.unaryPlus() {
            layers.add(this)
        }

        fun build() = StyleExtensionImpl(styleUri, sources, layers)
    }
}

fun style(styleUri: String, block: StyleExtensionImpl.Builder.() -> Unit): StyleExtensionImpl =
    StyleExtensionImpl.Builder(styleUri).apply(block).build()
