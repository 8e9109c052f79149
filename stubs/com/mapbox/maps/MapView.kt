// Stand-in for Mapbox Maps' MapView (com.mapbox.maps), which the registry does not serve: no renderer can be had, so it draws the style's line layers on a plain background.
package com.mapbox.maps

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import com.mapbox.geojson.LineString
import com.mapbox.maps.plugin.animation.CameraAnimationsPlugin
import com.mapbox.maps.plugin.gestures.GesturesPlugin
import com.mapbox.maps.plugin.scalebar.ScaleBarPlugin

open class MapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private val mapboxMap = MapboxMap(this)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
    }
    internal val cameraPlugin = CameraAnimationsPlugin(mapboxMap)
    internal val gesturesPlugin = GesturesPlugin()
    internal val scaleBarPlugin = ScaleBarPlugin()

    init {
        setWillNotDraw(false)
    }

    fun getMapboxMap(): MapboxMap = mapboxMap

    fun snapshot(listener: OnSnapshotReady) {
        val bitmap = Bitmap.createBitmap(maxOf(width, 1), maxOf(height, 1), Bitmap.Config.ARGB_8888)
        draw(Canvas(bitmap))
        listener.onSnapshotResult(bitmap)
    }

    fun onDestroy() {
        mapboxMap.destroy()
    }

    /** A tap goes to the map's click listeners, with the point under it, until one handles it. */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_UP) {
            val point = mapboxMap.pointFor(event.x, event.y)
            mapboxMap.clickListeners.toList().any { it.onMapClick(point) }
        }
        return true
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawColor(BACKGROUND)
        val style = mapboxMap.getStyle() ?: return
        for (layer in style.lineLayers) {
            val features = style.getSource(layer.sourceId)?.data?.features() ?: continue
            paint.color = layer.lineColor
            paint.strokeWidth = (layer.lineWidth * resources.displayMetrics.density).toFloat()
            for (feature in features) {
                val line = feature.geometry() as? LineString ?: continue
                val path = Path()
                line.coordinates().forEachIndexed { i, point ->
                    val p = mapboxMap.pixelFor(point)
                    if (i == 0) path.moveTo(p.x, p.y) else path.lineTo(p.x, p.y)
                }
                canvas.drawPath(path, paint)
            }
        }
    }

    fun interface OnSnapshotReady {
        fun onSnapshotResult(bitmap: Bitmap?)
    }

    private companion object {
        val BACKGROUND = Color.rgb(0xEE, 0xEC, 0xE4)
    }
}
