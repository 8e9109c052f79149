// Stand-in for Mapbox Maps' GeoJSON style source (com.mapbox.maps.extension.style), which the registry does not serve.
package com.mapbox.maps.extension.style.sources.generated

import com.mapbox.geojson.FeatureCollection

class GeoJsonSource(val sourceId: String, data: FeatureCollection?) {
    var data = data
        private set

    fun featureCollection(value: FeatureCollection): GeoJsonSource = apply { data = value }

    class Builder(private val sourceId: String) {
        private var data: FeatureCollection? = null
        fun featureCollection(value: FeatureCollection): Builder = apply { data = value }
        fun build() = GeoJsonSource(sourceId, data)
    }
}

fun geoJsonSource(id: String, block: GeoJsonSource.Builder.() -> Unit = {}): GeoJsonSource =
    GeoJsonSource.Builder(id).apply(block).build()
