// Stand-in for Mapbox Maps' line style layer (com.mapbox.maps.extension.style), which the registry does not serve.
package com.mapbox.maps.extension.style.layers.generated

import android.graphics.Color

interface LineLayerDsl {
    fun lineColor(color: Int): LineLayer
    fun lineWidth(width: Double): LineLayer
}

class LineLayer(val layerId: String, val sourceId: String) : LineLayerDsl {
    var lineColor: Int = Color.BLACK
        private set
    var lineWidth: Double = 1.0
        private set

    override fun lineColor(color: Int) = apply { lineColor = color }
    override fun lineWidth(width: Double) = apply { lineWidth = width }
}

fun lineLayer(layerId: String, sourceId: String, block: LineLayerDsl.() -> Unit): LineLayer =
    LineLayer(layerId, sourceId).apply(block)
