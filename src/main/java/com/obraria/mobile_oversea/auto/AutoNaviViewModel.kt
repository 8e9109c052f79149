/*
 * A Hilt ViewModel that plans Mapbox driving routes, tracks navigation and sports data, and
 * publishes it through an Orbit container of BleSportsFragmentState and CommonSideEffect.
 * requestRoute builds the route options and asks MapboxNavigation for routes. The router callbacks
 * store the result on this object and then pass it to RoutePlanReadyHandler, or to the failure
 * handlers, inside an intent. Most other public methods wrap a reducer or a state extension in
 * intent plus launch. A java.util.Timer counts down once a second through the shared countDownTime
 * field, setting countDownStr to the digits, then "GO", then an empty string.
 */
package com.obraria.mobile_oversea.auto

import android.graphics.drawable.Drawable
import api.network.RoadBookApi
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.talteno.base.utils.AppGlobals
import com.talteno.base.utils.LogUtils
import com.talteno.phone.base.BaseViewModel2
import com.talteno.phone.data.bluetooth.BluetoothManager2
import com.talteno.phone.data.bluetooth.IBleSportsCmdCallback
import com.talteno.phone.navi.GeoPoint
import com.obraria.mobile_oversea.ui.sports.viewmodel.RoutePlanFailureNotifier
import com.talteno.phone.ui.CommonSideEffect
import com.talteno.phone.ui.blesports.data.BleSportsHomeData
import com.talteno.phone.utils.UnitUtil
import com.mapbox.api.directions.v5.DirectionsCriteria
import com.mapbox.api.directions.v5.models.RouteOptions
import com.mapbox.geojson.Point
import com.mapbox.navigation.base.extensions.applyDefaultNavigationOptions
import com.mapbox.navigation.base.route.NavigationRoute
import com.mapbox.navigation.base.route.NavigationRouterCallback
import com.mapbox.navigation.base.route.RouterFailure
import com.mapbox.navigation.base.route.RouterOrigin
import com.mapbox.navigation.core.MapboxNavigation
import dagger.hilt.android.lifecycle.HiltViewModel
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import ble.sports.state.BleSportsFragmentState
import com.mapbox.navigation.base.extensions.applyDefaultNavigationOptions
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject

@HiltViewModel
class AutoNaviViewModel @Inject constructor(
    private val roadBookApi: RoadBookApi
    ) : BaseViewModel2(), org.orbitmvi.orbit.ContainerHost<BleSportsFragmentState, CommonSideEffect> {

    /**
     * The container starts from a default BleSportsFragmentState; every reduce in this class
     * copies from it.
     */
    override val container: org.orbitmvi.orbit.Container<BleSportsFragmentState, CommonSideEffect> = container(
        BleSportsFragmentState()
    )

    var sportsTime: Long = 0

    var isNavi: Boolean = false

    // 剩余时间
    var naviRemainTime: String? = null

    // 剩余距离
    var navRemainDistance: String? = null

    var naviAddr: String? = null

    var searchAddress: String? = null

    val homeDataList = mutableListOf<BleSportsHomeData>()

    /**
     * Set to null when a new result arrives, then to the full route list once MapboxNavigation has
     * been given those routes.
     */
    var routeLineList: List<NavigationRoute>? = null

    var currentTime: Long = 0L

    /**
     * Stays -1 until the first requestRoutes call; after that it holds the id that call returned.
     */
    var requestId = -1L

    fun hasRouteLines(): Boolean {
        // False both before any route has been stored and when the stored list is empty.
        return !routeLineList.isNullOrEmpty()
    }

    fun onReceiveGpsStatus(data: MutableMap<Any?, Any?>?) {
        intent {
            launch({
                reduce {
                    // When data is null or has no "accuracy" key, -1f is used. Going through
                    // Number lets an Int or Double value both become a Float, so 5 gives 5.0f.
                    state.copy(gpsAccuracy = ((data?.get("accuracy") ?: -1f) as Number).toFloat())
                }
            })
        }
    }

    fun requestRoute(mapboxNavigation: MapboxNavigation, start: Point, end: Point, addr: String) {
        val isMetric = UnitUtil.isMetric(AppGlobals.getApplication())
        // Driving profile with Mapbox default navigation options, US-English voice text, units
        // from the device setting, exactly two coordinates (start then end), and alternative
        // routes allowed.
        val options = RouteOptions.builder()
            .applyDefaultNavigationOptions(DirectionsCriteria.PROFILE_DRIVING)
            .language(Locale.US.language)
            .voiceUnits(
                if (isMetric) {
                    DirectionsCriteria.METRIC
                } else {
                    DirectionsCriteria.IMPERIAL
                }
            )
            .coordinates(listOf(start, end))
            .alternatives(true)
            .build()
        requestId = mapboxNavigation.requestRoutes(
            options,
            object : NavigationRouterCallback {
                override fun onCanceled(
                    routeOptions: RouteOptions,
                    routerOrigin: RouterOrigin
                ) {
                    LogUtils.d("RouteTag", "onCanceled")
                }

                override fun onRoutesReady(
                    routes: List<NavigationRoute>,
                    routerOrigin: RouterOrigin
                ) {
                    LogUtils.d("RouteTag", "onRoutesReady")

                    // Cleared first, so hasRouteLines reports false while this result is being
                    // processed.
                    this@AutoNaviViewModel.routeLineList = null

                    val gson = GsonBuilder().setPrettyPrinting().create()
                    val output = routes.map { gson.toJson(JsonParser.parseString(it.directionsRoute.toJson())) }

                    val geoPointList = mutableListOf<GeoPoint>()
                    val pointList = mutableListOf<Point>()
                    // Only the first route is walked: every intersection of every step of every
                    // leg adds one point to each list. GeoPoint takes latitude first, while
                    // Point.fromLngLat takes longitude first.
                    routes[0].directionsRoute.legs()!!.forEach {
                        it.steps()!!.forEach {
                            it.intersections()!!.forEach {
                                //记录导航点
                                geoPointList.add(
                                    GeoPoint(
                                        it.location().latitude(),
                                        it.location().longitude(),
                                        "wgs84"
                                    )
                                )
                                pointList.add(
                                    Point.fromLngLat(
                                        it.location().longitude(),
                                        it.location().latitude()
                                    )
                                )
                            }
                        }
                    }

                    // Index 0 makes the first returned route the primary one, matching the route
                    // whose points were just collected.
                    mapboxNavigation.setNavigationRoutes(routes, 0)

                    // These fields are set before the handler runs, so RoutePlanReadyHandler can
                    // read routeLineList and naviAddr from the ViewModel it receives.
                    this@AutoNaviViewModel.routeLineList = routes
                    this@AutoNaviViewModel.naviAddr = addr

                    this@AutoNaviViewModel.intent {
                        // The handler is built with this ViewModel, the routes and the current
                        // intent scope, and is invoked straight away.
                        RoutePlanReadyHandler(this@AutoNaviViewModel, routes, this)()
                    }
                }

                override fun onFailure(
                    reasons: List<RouterFailure>,
                    routeOptions: RouteOptions
                ) {
                    LogUtils.d("RouteTag", "onFailure")
                    // Failure runs two separate intents, first RoutePlanFailureNotifier and then
                    // RoutePlanFailureHandler, which gets this ViewModel and its own intent scope.
                    this@AutoNaviViewModel.intent {
                        RoutePlanFailureNotifier()
                    }
                    this@AutoNaviViewModel.intent {
                        RoutePlanFailureHandler(this@AutoNaviViewModel, this)()
                    }

                }
            })
    }

    fun startNavi() {
        intent {
            launch({
                // The whole start logic lives in StartNaviReducer, which receives both the intent
                // scope and this ViewModel.
                StartNaviReducer(this@intent, this@AutoNaviViewModel)()
            })
        }
    }

    fun stopNavigation() {
        intent {
            // The countdown timer is stopped before the stop command goes out. Either result is
            // posted as a ResultCallbackWithMessage tagged "stopNavigation", with true or false
            // and a message.
            stopTimer()
            BluetoothManager2.getInstance().sendStopCommand(object : IBleSportsCmdCallback {
                override fun onSuccess() {
                    log("autoSend makeBleSportsWebSocketStatus currentStatus = $currentStatus success")
                    launch({
                        postSideEffect(CommonSideEffect.ResultCallbackWithMessage("stopNavigation", true, "success"))
                    })
                }

                override fun onFailure(message: String) {
                    launch({
                        postSideEffect(CommonSideEffect.ResultCallbackWithMessage("stopNavigation", false, message))
                    })
                }

            })
        }
    }

    fun syncNaviInfo(naviRemainTime: String?, naviRemainDistance: String?, naviSpeed: Float?) {
        intent {
            launch({
                // The speed argument comes before time and distance here, unlike this method's own
                // parameter order.
                SyncNaviInfoReducer(
                    this@intent,
                    this@AutoNaviViewModel,
                    naviSpeed,
                    naviRemainTime,
                    naviRemainDistance
                )()
            })
        }
    }

    fun updateRoadGuideIcon(bitmap: Drawable?, maneuverText: String?) {
        intent {
            launch({
                // The this@intent qualifier sends the call to the intent scope's
                // updateRoadGuideIcon instead of this ViewModel method of the same name.
                this@intent.updateRoadGuideIcon(bitmap, maneuverText)
            })
        }
    }

    fun updateRoadGuideInfo(roadGuideInfo: CharSequence?, guideDistance: CharSequence?) {
        intent {
            launch({
                this@intent.updateRoadGuideInfo(roadGuideInfo, guideDistance)
            })
        }
    }

    override fun onCleared() {
        super.onCleared()
    }

    fun updateSportsRecord(data: MutableMap<Any?, Any?>?) {
        intent {
            launch({
                this@intent.updateSportsRecord(data)
            })
        }
    }

    var currentSportsId: String? = null

    /**
     * Stays "UNKNOWN" until other code assigns it; the stop-command success log prints it.
     */
    var currentStatus: String = "UNKNOWN"

    private var pointSize: Int = 0

    /**
     * 倒计时的时间
     */
    var countDownTime: Int = 3
    private val defaultCountTime: Int = 3

    val TAG = "BleSportsViewModel"

    private var timer: Timer? = null

    /**
     * 停止计时器
     */
    fun stopTimer() {
        // After cancel, a java.util.Timer cannot schedule again, so clearing the field lets the
        // next startCountDown create a new Timer.
        timer?.cancel()
        timer = null
    }

    fun continueSports(id: Int) {
        LogUtils.info(TAG, "continueSports id:$id")
        intent {
            reduce {
                // Only sportsId changes; the rest of the state is copied unchanged.
                state.copy(sportsId = id)
            }
        }
    }

    /**
     * 开启计时器
     */
    fun startCountDown(reset: Boolean) {
        log("countDown Begin>>>> countDownTime = $countDownTime")
        // An existing Timer is reused. A second call while it is still running adds another task
        // that decrements the same countDownTime.
        if (timer == null) {
            timer = Timer()
        }

        if (reset) {
            countDownTime = defaultCountTime
        }

        // The first run happens at once, then every 1000 ms. Starting from 3, the ticks show "3",
        // "2", "1", "GO", and then an empty string, at which point the timer stops.
        timer?.schedule(object : TimerTask() {
            override fun run() {
                val outputTimer = "${countDownTime}"
                when {
                    countDownTime > 0 -> {
                        intent { reduce { state.copy(countDownStr = outputTimer) } }
                    }

                    countDownTime == 0 -> {
                        intent { reduce { state.copy(countDownStr = "GO") } }
                    }

                    countDownTime < 0 -> {
                        intent { reduce { state.copy(countDownStr = "") } }

                        this@AutoNaviViewModel.stopTimer()
                    }
                }
                // This also runs on the tick that stops the timer, so the counter ends at -2. A
                // later startCountDown(false) would hit the below-zero branch on its first tick.
                countDownTime--
            }
        }, 0, 1000L)
    }

    fun getHomeData() {
        // The list is rebuilt from scratch each call and always holds one banner entry with value
        // 2.
        homeDataList.clear()

        homeDataList += BleSportsHomeData().apply {
            type = "banner"
            value = 2
        }

        intent {
            launch({
                reduce {
                    // toMutableList places a separate copy in the state, so later clears of
                    // homeDataList leave the published list alone.
                    state.copy(homeDataList = homeDataList.toMutableList())
                }
            })
        }
    }

}
