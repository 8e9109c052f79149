/*
 * Shows the summary of a finished sports session: it fills the stat labels from the record that
 * the shared view model publishes, draws the route on a static map, and shares a screenshot.
 * onCreateView picks the walk or the speed/altitude label set from the "sport_mode" argument and
 * reads the sport id from the activity intent. It also wires the map-loaded listener and the host
 * toolbar buttons, then observes state and side effects. Each render that has a record builds a
 * GeoJSON line, loads a map style holding it, and flies the camera to fit it. Sharing goes from a
 * map snapshot, to an overlay of that image, to an activity screenshot, to ShareManager.
 */
package com.talteno.phone.ui.blesports

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Outline
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import blestate.BleSportsResultFragmentState
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.obraria.mobile_oversea.databinding.RouteDetailsBinding
import com.talteno.base.share.ShareManager
import com.talteno.base.utils.DateFormatUtils
import com.talteno.base.utils.LogUtils
import com.talteno.base.utils.NumberFormatUtils
import com.talteno.phone.R
import com.talteno.phone.base.BaseFragment
import com.talteno.phone.data.model.response.SportsPoint
import com.talteno.phone.navi.GeoPoint
import com.talteno.phone.ui.blesports.viewmodel.BleSportsResultViewModel
import com.talteno.phone.utils.FastClickGuard
import com.talteno.phone.utils.executeWithStoragePermission
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.Style
import com.mapbox.maps.extension.observable.eventdata.MapLoadedEventData
import com.mapbox.maps.extension.style.StyleExtensionImpl
import com.mapbox.maps.extension.style.layers.generated.LineLayerDsl
import com.mapbox.maps.extension.style.layers.generated.lineLayer
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.extension.style.sources.generated.geoJsonSource
import com.mapbox.maps.extension.style.style
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.animation.camera
import com.mapbox.maps.plugin.gestures.gestures
import com.mapbox.maps.plugin.scalebar.scalebar
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.viewmodel.observe
import sportstate.SportsResultSideEffect
import units.DistanceUtils

@AndroidEntryPoint
class BleSportsResultFragment : BaseFragment() {
    /**
     * Used as the log tag in render.
     */
    val TAG = "BleSportsResultFragment"

    companion object {
        fun newInstance() = BleSportsResultFragment()
    }

    /**
     * The line layer reads its data from SOURCE_ID, so addRouteToStyle depends on both ids
     * matching the source it adds.
     */
    val LINE_ID = "line"

    val SOURCE_ID = "source"

    private var startTime: Long = 0
    private lateinit var binding: RouteDetailsBinding

    // 与宿主 Activity 共享的 ViewModel
    private val viewModel: BleSportsResultViewModel by activityViewModels()

    // 运动记录 ID
    private var sportsId: String = ""
    /**
     * Overwritten in onCreateView from the "sport_mode" argument; any value other than "WALK"
     * takes the speed and altitude branches in onCreateView and render.
     */
    private var sportMode: String = "WALK"
    /**
     * onCreateView is the only reader of the "sport_mode" key, so this must run before the view is
     * created to have any effect.
     */
    fun setSportMode(mode: String) {
        if (this.arguments == null) {
            this.arguments = Bundle()  // 若 arguments 为空则新建一个 Bundle
        }
        this.arguments?.putString("sport_mode", mode)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RouteDetailsBinding.inflate(inflater, container, false)

        arguments?.apply {
            // getString with a default returns "WALK" when the key is absent.
            sportMode = getString("sport_mode", "WALK")  // 取出运动类型（默认WALK）
        }

        // For walks, labelTwo is cleared because pace carries its own format. For other modes,
        // labelTwo and labelSixteen are set to metric units here, and render resets them once the
        // record's unit system is known.
        val isWalk = sportMode == "WALK"
        if (isWalk) {
            binding.labelOne.setText(R.string.avg_pace)
            binding.labelTwo.setText("")
            binding.labelFifteen.setText(R.string.steps)
            binding.labelSixteen.setText(R.string.unit_step)
        } else {
            binding.labelOne.setText(R.string.avg_speed)
            binding.labelTwo.setText(R.string.unit_km_per_hour)
            binding.labelFifteen.setText(R.string.altitude_rising)
            binding.labelSixteen.setText(R.string.unit_meter)
        }

        val mapbox = binding.mapView
        // The map is disabled here and its gestures are turned off in onMapLoaded, so it acts as a
        // static route preview.
        mapbox.isEnabled = false
        mapbox.clipToOutline = true
        // clipToOutline on the previous line is what makes this rounded rectangle actually clip
        // the map; the radius is read on each outline query.
        mapbox.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline?) {
                outline?.setRoundRect(
                    0, 0, view.width, view.height,
                    mapbox.resources.getDimension(common.R.dimen.corner_radius)
                )
            }
        }

        // When the keys are missing, sportsId stays empty; saveScreenshot then substitutes a
        // timestamp.
        activity?.intent?.extras?.let {
            sportsId = it.getString("sport_id", "")
            startTime = it.getLong("start_time")
        }

        binding.mapView.getMapboxMap().addOnMapLoadedListener(::onMapLoaded)

        // These views are looked up in the host activity's layout rather than in the binding, so
        // that layout must contain these ids.
        val title = requireActivity().findViewById<TextView>(R.id.title)
        val imgBtnBack = requireActivity().findViewById<View>(R.id.img_btn_back)
        val imgBtnShare = requireActivity().findViewById<View>(R.id.img_btn_share)

        title.text = resources.getString(R.string.sports_result_title)
        imgBtnBack.setOnClickListener(::onBackClicked)

        imgBtnShare.visibility = View.VISIBLE
        // Both toolbar buttons are passed along so they can be hidden while the screenshot is
        // taken and shown again afterwards.
        imgBtnShare.setOnClickListener {
            onShareClicked(imgBtnBack, imgBtnShare, it)
        }

        // 观察 State 与 SideEffect
        viewModel.observe(viewLifecycleOwner, state = ::render, sideEffect = ::handleSideEffect)
        return binding.root
    }


    override fun onDestroy() {
        super.onDestroy()

        // 清理地图资源
        binding.mapView.onDestroy()
    }

    /**
     * Expects a JSON array of objects that map onto SportsPoint. For example,
     * [{"lat":1.0,"lng":2.0}] yields one GeoPoint(1.0, 2.0). A null or malformed string ends in
     * the catch, which returns the points parsed so far, possibly none.
     */
    private fun parseSportLatLngs(sportLatLngStr: String?): ArrayList<GeoPoint> {
        val points = ArrayList<GeoPoint>()
        try {
            val gson = Gson()
            val jsonArray = JsonParser.parseString(sportLatLngStr).asJsonArray

            for (element in jsonArray) {
                val sportPoint = gson.fromJson(element, SportsPoint::class.java)
                points.add(
                    GeoPoint(
                        sportPoint.lat,
                        sportPoint.lng
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return points
    }

    /**
     * Runs on every state emission and does nothing while the record is null; labels are rewritten
     * in full each time.
     */
    private fun render(state: BleSportsResultFragmentState) {
        LogUtils.log(TAG, "====render==== state:$state")
        val record = state.record
        if (record != null) {
            if (record.isMetric) {
                binding.labelSix.text = NumberFormatUtils.formatKilometersFromMeters(record.distance)
                binding.labelFive.setText(R.string.unit_km)
            } else {
                binding.labelSix.text = DistanceUtils.toImperialDistance(record.distance, 2)
                binding.labelFive.setText(R.string.unit_mile)
            }
            binding.labelEleven.text = NumberFormatUtils.formatRoundedNumber(record.calorie)
            binding.labelEight.text = DateFormatUtils.formatDuration(record.duration)
            // Max speed is shown as stored when metric; imperial converts it to one decimal place.
            if (record.isMetric) {
                binding.labelFourteen.text = record.maxSpeed
                binding.labelThirteen.setText(R.string.unit_km_per_hour)
            } else {
                binding.labelFourteen.text = DistanceUtils.toImperialSpeed(record.maxSpeed, 1)
                binding.labelThirteen.setText(R.string.unit_mile_per_hour)
            }


            if (sportMode == "WALK") {
                binding.labelSeventeen.text = record.stepNumber.toString()
                if (record.isMetric) {
                    binding.labelThree.text = DateFormatUtils.formatPace(record.avgPace)
                } else {
                    // avgPace is truncated to an Int before the imperial conversion, so fractional
                    // seconds are dropped.
                    binding.labelThree.text =
                        DateFormatUtils.formatPace(DistanceUtils.toImperialPace((record.avgPace).toInt()))
                }
            } else {
                if (record.isMetric) {
                    binding.labelSeventeen.text = record.altitudeRising
                    binding.labelSixteen.setText(R.string.unit_meter)
                    binding.labelThree.text = record.speed
                    binding.labelTwo.setText(R.string.unit_km_per_hour)
                } else {
                    // Both unit labels are set together with their values in each branch, so a
                    // change of unit system between renders leaves no stale unit on screen.
                    binding.labelSeventeen.text = DistanceUtils.toImperialAltitude(record.altitudeRising, 1)
                    binding.labelSixteen.setText(R.string.unit_foot)
                    binding.labelThree.text = DistanceUtils.toImperialSpeed(record.speed, 1)
                    binding.labelTwo.setText(R.string.unit_mile_per_hour)
                }
            }
            log("dev_debug render locationList: ${BleSportsResultViewModel.locationMap()}")
            val locationListStr = BleSportsResultViewModel.locationMap()
            val locationList = locationListStr?.get("locations")?.let { it as List<Map<*, *>> }
            val pointies = if (locationList == null) {
                parseSportLatLngs(record.sportLatLngs)
            } else {
                ArrayList<GeoPoint>().apply {
                    locationList.forEach {
                        add(
                            GeoPoint(
                                it["latitude"].toString().toDouble(),
                                it["longitude"].toString().toDouble()
                            )
                        )
                    }
                }
            }
            // A line needs at least two points; with fewer, no style is loaded and the camera
            // stays where it is.
            if (pointies.size < 2) return

            val gson = Gson()
            // A template FeatureCollection holding one LineString with empty coordinates. The
            // coordinates array is filled in place below, so the later gsonObj.toString() includes
            // the route.
            val gsonObj = gson.fromJson(
                "{\"type\":\"FeatureCollection\",\"features\":[{\"type\":\"Feature\",\"properties\":{\"name\":\"Crema to Council Crest\"},\"geometry\":{\"type\":\"LineString\",\"coordinates\":[]}}]}",
                JsonObject::class.java
            )

            LogUtils.log(TAG, "gson $gsonObj")
            val coordinates: JsonArray = gsonObj.getAsJsonArray("features")
                .get(0).asJsonObject.getAsJsonObject("geometry").getAsJsonArray("coordinates")
            LogUtils.log(TAG, "coordinates $coordinates")
            val pointList = ArrayList<Point>()
            // GeoJSON and Point.fromLngLat both take longitude first: GeoPoint(31.2, 121.5)
            // becomes [121.5, 31.2].
            pointies.forEachIndexed { index, point ->
                val pointJsonArray = JsonArray()
                pointJsonArray.add(point.longitude)
                pointJsonArray.add(point.latitude)
                coordinates.add(pointJsonArray)
                pointList.add(Point.fromLngLat(point.longitude, point.latitude))
            }
            LogUtils.log(TAG, "coordinates $coordinates")

            val line = FeatureCollection.fromJson(gsonObj.toString())
            // loadStyle replaces the whole style, so the source and layer are added anew on each
            // render. The camera only moves in the callback, after the new style has loaded.
            binding.mapView.getMapboxMap().loadStyle(
                // Load map style.
                style(styleUri = "mapbox://styles/mapbox/streets-v11") {
                    // Add a source with the generated line.
                    addRouteToStyle(line, this)
                }
            ) { style ->
                // Style loaded, set up the camera and other map settings.
                flyToRoute(pointList, style)
            }
        }

    }

    private fun handleSideEffect(sideEffect: SportsResultSideEffect) {
        when (sideEffect) {
            is SportsResultSideEffect.ShowToast -> {
                // The toast is followed by finishing the activity, so this side effect ends the
                // screen.
                Toast.makeText(context, sideEffect.message, Toast.LENGTH_SHORT).show()
                requireActivity().finish()
            }
        }
    }

    private fun onBackClicked(it: View) {
        requireActivity().finish()
    }

    private fun onShareClicked(
        imgBtnBack: View,
        imgBtnShare: View,
        view: View
    ) {
        // Rapid repeat taps are ignored. The second lambda, run when storage permission is not
        // granted, does nothing.
        if (FastClickGuard.INSTANCE.isFastClick()) return
        executeWithStoragePermission(
            {
                // The map's own snapshot is taken because saveScreenshot hides the map and shows
                // this bitmap in its place during the capture.
                binding.mapView.snapshot { bitmap ->
                    onSnapshotTaken(imgBtnBack, imgBtnShare, bitmap)
                }
            },
            {
            })
    }

    private fun onSnapshotTaken(
        imgBtnBack: View,
        imgBtnShare: View,
        bitmap: Bitmap?
    ) {
        // Posting to the view queues the view changes on the UI thread after the snapshot callback
        // returns.
        binding.avatarImage.post {
            updateSnapshotView(bitmap, imgBtnBack, imgBtnShare)
        }
    }

    private fun updateSnapshotView(
        bitmap: Bitmap?,
        imgBtnBack: View,
        imgBtnShare: View
    ) {
        binding.avatarImage.setImageBitmap(bitmap)
        binding.avatarImage.visibility = View.VISIBLE
        imgBtnBack.visibility = View.GONE
        imgBtnShare.visibility = View.GONE
        // The 100 ms delay lets the overlay and the hidden buttons be drawn before the activity
        // captures the screen.
        binding.avatarImage.postDelayed({ saveScreenshot(imgBtnBack, imgBtnShare) }, 100)
    }

    /**
     * Only a BleSportsResultActivity host can save the screenshot. With any other host nothing
     * happens, and the overlay and hidden buttons from updateSnapshotView stay as they are.
     */
    private fun saveScreenshot(imgBtnBack: View, imgBtnShare: View) {
        val thisActivity = getActivity()
        if (thisActivity != null && thisActivity is BleSportsResultActivity) {
            // Views are restored straight after the synchronous capture and before the result
            // check, so success and failure both return the screen to its normal state.
            binding.mapView.visibility = View.INVISIBLE
            // The generated timestamp is kept in the field, so later shares in this fragment reuse
            // the same id.
            if (sportsId.isEmpty()) sportsId = System.currentTimeMillis().toString()
            val screenShot = thisActivity.saveScreenshot(sportsId)

            imgBtnBack.visibility = View.VISIBLE
            imgBtnShare.visibility = View.VISIBLE
            binding.mapView.visibility = View.VISIBLE
            binding.avatarImage.visibility = View.GONE
            if (screenShot == null || screenShot.isEmpty()) {
                showToast("保存截图失败")
                return
            }
            log("screenShot=$screenShot")
            ShareManager.shareImage(
                screenShot,
                thisActivity,
                ShareManager.ShareCallback(getActivity())
            )
        }
    }

    /**
     * Disabling the scale bar and the scroll, rotate and pinch gestures keeps the route framing
     * chosen by flyToRoute fixed.
     */
    private fun onMapLoaded(mapLoadedEventData: MapLoadedEventData) {
        binding.mapView.scalebar.enabled = false
        binding.mapView.gestures.scrollEnabled = false
        binding.mapView.gestures.rotateEnabled = false
        binding.mapView.gestures.pinchToZoomEnabled = false
    }

    /**
     * The unary plus adds each item to the style builder; the source is added first so that the
     * layer naming it has data.
     */
    private fun addRouteToStyle(
        line: FeatureCollection,
        builder: StyleExtensionImpl.Builder
    ) = builder.apply {
        // Create and add the GeoJSON source with the generated line.
        +geoJsonSource(SOURCE_ID) {
            configureRouteSource(line, this)
        }
        // Create and add the line layer with a given color and width to the map.
        +lineLayer(LINE_ID, SOURCE_ID) {
            configureRouteLayer(this)
        }
    }

    // Helper function to configure the GeoJSON source.
    private fun configureRouteSource(line: FeatureCollection, geoJsonSource: GeoJsonSource.Builder) {
        // The FeatureCollection already holds the filled coordinates, so the source is complete
        // when the style loads.
        geoJsonSource.featureCollection(line)
    }

    // Helper function to configure the line layer properties.
    private fun configureRouteLayer(lineLayer: LineLayerDsl) {
        lineLayer.apply {
            // Set the line color.
            lineColor(Color.parseColor("#70C670"))
            // Set the line width.
            lineWidth(4.0)
        }
    }

    /**
     * cameraForCoordinates computes a camera that fits every route point inside 100-unit insets on
     * each side. flyTo then animates to it over 500 ms.
     */
    private fun flyToRoute(pointList: ArrayList<Point>, style: Style) {

        // Get the map view.
        val mapView = binding.mapView

        // Calculate camera options from the route coordinates and set the padding.
        val cameraOptions: CameraOptions =
            mapView.getMapboxMap().cameraForCoordinates(
                pointList,
                EdgeInsets(100.0, 100.0, 100.0, 100.0),
                0.0
            )

        // Smoothly fly to the route using the camera options.
        mapView.camera.flyTo(
            cameraOptions,
            MapAnimationOptions.Builder().duration(500L).build()
        )
    }
}
