/*
 * Drives a sports screen that records a walk or a ride and can plan a route to a destination,
 * keeping its UI state in an Orbit container of BleSportsFragmentState. Session commands go out
 * over sportsMethodChannel, and a start also goes to the glasses through SportsManager. Pause,
 * resume, start and stop each set currentStatus and then copy it into state. Routes come from
 * Mapbox through requestRoute: the first route becomes the active navigation route, and its totals
 * seed the remaining time and distance. A java.util.Timer runs the start countdown, and
 * cancelTimer drops it so that the next countdown builds a fresh Timer.
 */
package com.obraria.mobile_oversea.ui.sports.viewmodel

import android.graphics.drawable.Drawable
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.obraria.phone.flutter.channels.ActivityChannel
import com.talteno.base.account.AccountManager
import com.talteno.base.utils.AppGlobals
import com.talteno.base.utils.DateFormatUtils
import com.talteno.base.utils.NumberFormatUtils
import com.talteno.base.utils.LogUtils
import com.talteno.phone.R
import com.talteno.phone.ResourceIds
import com.talteno.phone.base.BaseViewModel
import com.talteno.phone.data.bluetooth.BluetoothCallback
import com.talteno.phone.data.bluetooth.BluetoothManager2
import com.talteno.phone.data.bluetooth.SportsManager
import com.talteno.phone.navi.GeoPoint
import com.talteno.phone.ui.CommonSideEffect
import com.talteno.phone.ui.blesports.data.BleSportsHomeData
import com.talteno.phone.utils.UnitUtil
import com.mapbox.api.directions.v5.DirectionsCriteria
import com.mapbox.api.directions.v5.models.RouteOptions
import com.mapbox.geojson.Point
import com.mapbox.navigation.base.route.NavigationRoute
import com.mapbox.navigation.base.route.NavigationRouterCallback
import com.mapbox.navigation.base.route.RouterFailure
import com.mapbox.navigation.base.route.RouterOrigin
import com.mapbox.navigation.core.MapboxNavigation
import dagger.hilt.android.lifecycle.HiltViewModel
import io.flutter.plugin.common.MethodChannel
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import org.orbitmvi.orbit.ContainerHost
import com.mapbox.navigation.base.extensions.applyDefaultNavigationOptions
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import api.network.RoadBookApi
import sport.SportType
import units.DistanceUtils
import ble.sports.state.BleSportsFragmentState

/**
 * Orbit host whose state starts as a default BleSportsFragmentState; every state change below goes
 * through intent and reduce.
 */
@HiltViewModel class BleSportsViewModel @Inject constructor(
    private val roadBookApi: RoadBookApi
) : BaseViewModel(), ContainerHost<BleSportsFragmentState, CommonSideEffect> {

    val TAG: String = "BleSportsViewModel"

    /**
     * Null before the first countdown and again after cancelTimer, so startCountDown knows to
     * build a new one; a cancelled java.util.Timer refuses new tasks.
     */
    private var timer: Timer? = null
    /**
     * Reset to zero only in readySports, and only when the session has not begun.
     */
    var sportsTime = 0L
    private val defaultCountTime = 3
    /**
     * Counts down from defaultCountTime (3) and goes below zero once the countdown ends, reaching
     * -2 when the timer stops.
     */
    var countDownTime = defaultCountTime
    /**
     * Taken from the "id" key of readySports' reply; it is null if that key is missing.
     */
    var currentSportsId: String? = null
    /**
     * readySports compares this with "UNKNOWN" to decide whether a countdown starts, then
     * overwrites it with the status the channel returns.
     */
    var currentStatus: String =
        "UNKNOWN" // 当前运动状态 UNKNOWN、STARTED、PAUSE、COMPLETE 等
    private var pointSize = 0
    /**
     * getSportsTypeName reads this to choose WALK or RIDE; switchMode stores the chosen mode here.
     */
    var sportsMode = 0 // 1 为步行，其他为骑行
    var isNavi = false
    /**
     * updateRemaining sets this and navRemainDistance as formatted text, not as numbers.
     */
    var naviRemainTime: String? = null
    var navRemainDistance: String? = null
    /**
     * Set only when routes arrive, to the address passed to requestRoute.
     */
    var naviAddr: String? = null
    /**
     * A non-null value is enough for hasNaviTarget to report a target, even with no routes.
     */
    var currentNavi: GeoPoint? = null

    /**
     * When this is null, each call made through it is skipped, including the replies that would
     * have updated fields or state.
     */
    var sportsMethodChannel: ActivityChannel? = null

    /**
     * Rebuilt from scratch on each successful fetchLastSportsRecord; the state only ever gets a
     * copy of it.
     */
    val homeDataList: MutableList<BleSportsHomeData> = arrayListOf()

    /**
     * Set when routes arrive and read by hasNaviTarget.
     */
    var routeLineList: List<NavigationRoute>? = null
    /**
     * Holds the id returned by requestRoutes; -1 until the first request.
     */
    var requestId: Long = -1
    var searchAddress: String? = null
    var currentTime = 0L

    override val container = container<BleSportsFragmentState, CommonSideEffect>(
        BleSportsFragmentState()
    )

    /**
     * WALK only for mode 1; every other value, 0 included, gives RIDE.
     */
    private fun getSportsTypeName(): String {
        return if (sportsMode == 1) {
            SportType.WALK.toString()
        } else {
            SportType.RIDE.toString()
        }
    }

    /**
     * Asks for the last record of the current sports type and rebuilds the home list from the
     * reply. Without a channel nothing is asked and the state stays as it was.
     */
    fun fetchLastSportsRecord() {
        if (sportsMethodChannel != null) {
            sportsMethodChannel?.getLastSportsRecord(getSportsTypeName(), object : MethodChannel.Result {
                override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
                    LogUtils.d(TAG, "getLastSportsRecord error errorCode:${errorCode} errorMessage:${errorMessage}")
                }

                override fun notImplemented() {
                    LogUtils.d(TAG, "getLastSportsRecord notImplemented")
                }

                override fun success(result: Any?) {
                    // The cast expects a map reply; keys missing from it get defaults further
                    // down.
                    val resultMap = result as Map<*, *>
                    LogUtils.i(TAG, "getLastSportsRecord success result:$resultMap"  + " isEmpty:" + resultMap.isEmpty() )
                    LogUtils.i(TAG, "getLastSportsRecord success tracks:${resultMap["tracks"]}")
                    LogUtils.i(TAG, "getLastSportsRecord success maxSpeed:${resultMap["maxSpeed"]} seconds:${resultMap["seconds"]}")
                    // Cleared first so that repeated fetches do not stack duplicate entries.
                    homeDataList.clear()
                    // === 1. Banner ===
                    val banner = BleSportsHomeData()
                    banner.title = "banner"
                    banner.viewType = 2
                    homeDataList.add(banner)

                    // === 2. Navigation entry ===
                    val naviEntry = BleSportsHomeData()
                    naviEntry.title = AppGlobals.getApplication().getString(ResourceIds.StringIds.navi_entry_title)
                    naviEntry.viewType = 3
                    naviEntry.action = BleSportsHomeData.Action()
                    naviEntry.action!!.path = "/naviSetting"
                    naviEntry.action!!.type = 2
                    homeDataList.add(naviEntry)

                    // === 3. Last sports record (may be empty) ===
                    if (resultMap.isNotEmpty()) {
                        val record = BleSportsHomeData()
                        record.category = 1
                        // Missing keys fall back to id -1, cal and distance 0, start time 0, type
                        // "unknown" and metric true. Going through Number lets any integer or
                        // floating value from the channel convert.
                        record.record.id = ((resultMap["id"] ?: -1) as Number).toLong()
                        record.title = "last_record"
                        record.viewType = 1
                        record.record.cal = ((resultMap["cal"] ?: 0.0) as Number).toFloat()
                        record.record.distance = ((resultMap["distance"] ?: 0.0) as Number).toFloat()
                        record.record.startTime = ((resultMap["startTime"] ?: 0L) as Number).toLong()
                        record.record.sportsType = (resultMap["sportsType"] ?: "unknown") as String
                        record.record.isMetric = (resultMap["isMetric"] ?: true) as Boolean
                        // Inserted at index 0, so when a record exists the order is record,
                        // banner, navigation entry.
                        homeDataList.add(0, record)
                    }

                    intent {
                        // toMutableList gives the state its own list, so the next clear of
                        // homeDataList leaves the displayed list intact.
                        reduce { state.copy(homeDataList = homeDataList.toMutableList()) }
                    }
                }

            })
        }

    }

    /**
     * Runs the same query as fetchLastSportsRecord, but hands the raw reply to the caller's
     * result; with no channel the result is never called.
     */
    fun querySportsRecord(result: MethodChannel.Result) {
        sportsMethodChannel?.getLastSportsRecord(getSportsTypeName(), result)
    }

    // 已规划出路线或已设置导航点
    fun hasNaviTarget(): Boolean {
        // An empty route list counts as no routes, so currentNavi then decides.
        if (!routeLineList.isNullOrEmpty()) {
            return true
        }
        return currentNavi != null
    }

    fun onReceiveGpsStatus(data: MutableMap<Any?, Any?>?) {
        intent {
            launch {
                // A null map or a missing "accuracy" key gives -1.
                reduce { state.copy(gpsAccuracy = ((data?.get("accuracy") ?: -1f) as Number).toFloat()) }
            }
        }
    }

    //暂停
    fun pauseSports() {
        intent {
            // The status changes locally at once; no reply from the channel is awaited.
            sportsMethodChannel?.pauseSports()
            currentStatus = "PAUSE"
            launch {
                reduce { state.copy(status = currentStatus) }
            }
        }
    }

    //准备开始运动
    fun readySports() {
        intent {
            // Only a fresh session (status UNKNOWN) resets sportsTime and starts the countdown
            // from 3; readying again once a status is set skips both.
            if (currentStatus == "UNKNOWN") {
                sportsTime = 0
                startCountDown(true)
            }
            sportsMethodChannel?.let {
                // Weight falls back to 60 when there is no user or the stored weight is not above
                // zero; for example, a weight of 0.0 fails the check and 60 is sent.
                val weight: Number = if ((AccountManager.getUserInfo()?.weight ?: 60.0) > 0.0) {
                    AccountManager.getUserInfo()?.weight ?: 60
                } else {
                    60
                }
                it.readySports(getSportsTypeName(), weight, -1, object : MethodChannel.Result {
                    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
                        LogUtils.d(TAG, "readySports error errorCode:${errorCode} errorMessage:${errorMessage}")
                    }

                    override fun notImplemented() {
                        LogUtils.d(TAG, "readySports notImplemented")
                    }

                    override fun success(result: Any?) {
                        val resultMap = result as Map<*, *>
                        val json = Gson().toJson(resultMap)
                        LogUtils.i(TAG, "readySports success resultMap:$json")
                        currentSportsId = resultMap["id"]?.toString()
                        // The status comes from the channel's reply, and "UNKNOWN" is used if it
                        // is missing; this call does not copy it into state.
                        currentStatus = resultMap["status"]?.toString() ?: "UNKNOWN"
                        LogUtils.i(TAG, "readySports currentStatus:${currentStatus}")
                    }
                })
            }
        }
    }

    //恢复运动
    fun resumeSports() {
        intent {
            sportsMethodChannel?.resumeSports()
            currentStatus = "STARTED"
            launch {
                reduce { state.copy(status = currentStatus) }
            }
        }
    }

    /**
     * currentMode 0 asks for a cycling profile and any other value for walking. The request asks
     * for no alternatives, voice units that follow the user's unit setting, and US English.
     */
    fun requestRoute(mapboxNavigation: MapboxNavigation, start: Point, end: Point, currentMode: Int, addr: String) {
        val isMetric = UnitUtil.isMetric(AppGlobals.getApplication())
        val routeOptions = RouteOptions.builder()
            .applyDefaultNavigationOptions(
                if (currentMode == 0) DirectionsCriteria.PROFILE_CYCLING
                else DirectionsCriteria.PROFILE_WALKING
            )
            .language(Locale.US.language)
            .voiceUnits(if (isMetric) "metric" else "imperial")
            .coordinates(listOf(start, end))
            .alternatives(false)
            .build()

        requestId =
            mapboxNavigation.requestRoutes(routeOptions, object : NavigationRouterCallback {
                override fun onCanceled(routeOptions: RouteOptions, routerOrigin: RouterOrigin) {
                    LogUtils.d("route_dev", "onCanceled")
                }

                override fun onRoutesReady(routes: List<NavigationRoute>, routerOrigin: RouterOrigin) {
                    LogUtils.d("route_dev", "onRoutesReady")
                    // Cleared first and set again only after setNavigationRoutes, so hasNaviTarget
                    // sees the new routes once they are active.
                    routeLineList = null
                    val gson: Gson = GsonBuilder().setPrettyPrinting().create()
                    val strings: List<String> = routes.map { gson.toJson(JsonParser.parseString(it.directionsRoute.toJson())) }

                    val geoPoints = arrayListOf<GeoPoint>()
                    val point = arrayListOf<Point>()

                    // The first route supplies the totals for the remaining time and distance; it
                    // is also the one made primary below.
                    val route = routes[0].directionsRoute
                    for (leg in route.legs()!!) {
                        for (step in leg.steps()!!) {
                            for (intersection in step.intersections()!!) {
                                geoPoints.add(GeoPoint(intersection.location().latitude(), intersection.location().longitude(), "wgs84"))
                                point.add(Point.fromLngLat(intersection.location().longitude(), intersection.location().latitude()))
                            }
                        }
                    }
                    // Index 0 makes the first route the primary one.
                    mapboxNavigation.setNavigationRoutes(routes, 0)
                    routeLineList = routes
                    naviAddr = addr
                    intent {
                        // Runs inside an Orbit intent, given this view model and the new routes.
                        RoutePlanRoutesHandler(this@BleSportsViewModel, routes)
                    }
                    // What remains is the whole route until the route's progress tells more.
                    updateRemaining(route.duration(), route.distance())
                }

                override fun onFailure(reasons: List<RouterFailure>, routeOptions: RouteOptions) {
                    LogUtils.d("route_dev", "onFailure")
                    // The first intent hands the failure to RoutePlanFailureHandler; the second
                    // clears only the state's route list. The routeLineList field keeps its
                    // earlier routes, so hasNaviTarget can still report them.
                    intent {
                        RoutePlanFailureHandler(this@BleSportsViewModel)
                    }
                    intent {
                        reduce { state.copy(routeLineList = null) }
                    }
                }
            })

    }

    //开始倒计时
    fun startCountDown(reset: Boolean) {
        // With reset true the count returns to 3; with false it continues from its current value.
        log("countDown Begin>>>> countDownTime = $countDownTime")
        if (timer == null) {
            timer = Timer()
        }
        if (reset) {
            countDownTime = defaultCountTime
        }
        // Ticks at once, then every second: "3", "2", "1", "GO", then "" and the timer stops.
        timer?.schedule(object : TimerTask() {
            override fun run() {
                // Trace from 3: the ticks show "3", "2", "1", "GO", then "" at -1. The timer runs
                // its first tick at once and then one each second.
                val value = if (countDownTime > 0) "$countDownTime" else if (countDownTime == 0) "GO" else ""
                intent { reduce { state.copy(countDownStr = value) } }
                // The post-decrement compares the old value, so the tick at -1 is the one that
                // cancels; countDownTime is left at -2.
                if (countDownTime-- < 0) cancelTimer()
            }
        }, 0, 1000L)
    }

    override fun onCleared() {
        super.onCleared()
    }

    //开始运动
    fun startSports(id: Int) {
        // The id goes to the channel, and the status becomes STARTED without waiting for either
        // the channel's or the glasses' reply.
        intent {
            sportsMethodChannel?.let {
                // Uses the same weight fallback to 60 as readySports.
                val weight: Number = if ((AccountManager.getUserInfo()?.weight ?: 60.0) > 0.0) {
                    AccountManager.getUserInfo()?.weight ?: 60
                } else {
                    60
                }
                it.startSports(getSportsTypeName(), weight, id, object : MethodChannel.Result {
                    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
                        LogUtils.d(TAG, "startSports error errorCode:${errorCode} errorMessage:${errorMessage}")
                    }

                    override fun notImplemented() {
                        LogUtils.d(TAG, "startSports notImplemented")
                    }

                    override fun success(result: Any?) {
                        LogUtils.i(TAG, "startSports success")
                    }

                })
            }
            // The glasses start their sports session too; stopNavigation sends the stop.
            SportsManager.instance.startSports(getSportsTypeName(), object : BluetoothCallback<Int> {
                override fun onSuccess(result: Int) = log("glasses startSports success")
                override fun onFail(code: Int, msg: String?) = log("glasses startSports fail $code $msg")
            })
            currentStatus = "STARTED"
            launch {
                reduce { state.copy(status = currentStatus) }
            }
        }
    }

    // 结束导航
    fun stopNavigation() {
        // Any running countdown is cancelled first. COMPLETE reaches the state only when
        // BluetoothManager2 calls back, and the currentStatus field is left unchanged.
        intent {
            cancelTimer()
            BluetoothManager2.getInstance().stopNavigation {
                launch {
                    reduce { state.copy(status = "COMPLETE") }
                }
            }
        }
    }

    // 关闭运动
    fun stopSports(result: MethodChannel.Result?) {
        intent {
            // The result may be null and is passed on unchanged; the status turns COMPLETE locally
            // straight away.
            sportsMethodChannel?.stopSports(result)
            cancelTimer()
            currentStatus = "COMPLETE"
            launch {
                reduce { state.copy(status = currentStatus) }
            }
        }
    }

    // 切换运动模式
    fun switchMode(mode: Int) {
        intent {
            sportsMode = mode
            // Replaces the whole state instead of copying it, so every field other than the two
            // passed returns to its default, including the home list, status and route info.
            reduce { BleSportsFragmentState(1, mode) }
        }
    }

    fun updateSportsRecord(data: MutableMap<Any?, Any?>?) {
        intent {
            launch {
                // An unchecked cast to a String-keyed map; a null map passes through as null.
                @Suppress("UNCHECKED_CAST") UpdateSportsRecordCoroutine(this@intent, data as Map<String, Any>?)()
            }
        }
    }

    fun updateRoadGuideIcon(drawable: Drawable?, typeIcon: String?) {
        intent {
            launch {
                reduce { state.copy(naviGuideIconDrawable = drawable, naviGuideIconName = typeIcon) }
            }
        }
    }

    /** The route's remaining time and distance, shown and sent to the glasses. */
    fun updateRemaining(seconds: Double, meters: Number) {
        // Seconds are truncated before formatting, so 125.9 becomes 125.
        naviRemainTime = DateFormatUtils.formatDuration(seconds.toLong())
        // The result is in km or miles, depending on the unit setting read at this moment.
        navRemainDistance = distanceText(meters)
        intent { reduce { state.copy(naviRemainTime = naviRemainTime, naviRemainDistance = navRemainDistance) } }
    }

    /** [meters] in km, or in miles where the user's units are imperial. */
    fun distanceText(meters: Number): String = if (UnitUtil.isMetric(AppGlobals.getApplication()))
        /**
         * "$meters" is the number's own string, so 1500.0 passes as "1500.0" and 1500 as "1500".
         * The imperial branch asks formatMiles for 2 decimal places.
         */
        NumberFormatUtils.formatKilometersFromMeters("$meters") + AppGlobals.getApplication().getString(R.string.unit_kilometer)
        else DistanceUtils.formatMiles("$meters", 2) + AppGlobals.getApplication().getString(R.string.unit_mile)

    fun updateRoadGuideInfo(distance: CharSequence?, info: CharSequence?) {
        intent {
            launch {
                // Turns each CharSequence into a plain String for the state; null stays null.
                reduce { state.copy(naviGuideMainInfo = distance?.toString(), naviGuideSubInfo = info?.toString()) }
            }
        }
    }

    // 取消计时器
    fun cancelTimer() {
        timer?.cancel()
        // Nulling the field lets the next startCountDown build a new Timer.
        timer = null
    }

    fun continueSports(id: Int) {
        LogUtils.i(TAG, "continueSports id:${id}")
        intent {
            // Only records the id in state; no channel call is made.
            reduce { state.copy(sportsId = id) }
        }
    }

}
