/*
 * Holds one immutable snapshot of the sports screen: live workout figures, start and end points,
 * road book, navigation guidance and route choices, and the unit flag. Its defaults mean nothing
 * has arrived yet: status "UNKNOWN", sportsId -1, gpsAccuracy -1 and null altitudes. Changes go
 * through copy(), which is shallow, so every copy shares the same mutable homeDataList.
 */
package ble.sports.state

import android.graphics.drawable.Drawable
import com.talteno.phone.data.bluetooth.model.RealtimeSportData
import com.talteno.phone.data.model.response.roadbook.RoadBook
import com.talteno.phone.ui.blesports.data.BleSportsHomeData
import com.mapbox.navigation.base.route.NavigationRoute

// UI 状态数据类
data class BleSportsFragmentState(
    val eventType: Int = 0,
    val mode: Int = 0,
    val status: String = "UNKNOWN",
    val sportsTime: Int = 0,
    val startTime: Long = 0,
    val speed: Float = 0f,
    val avgSpeed: Float = 0f,
    val maxSpeed: Float = 0f,
    val stepCount: Int = 0,
    val stepFreq: Int = 0,
    val pace: Int = 0,
    val avgPace: Int = 0,
    val maxPace: Int = 0,
    val distance: Float = 0f,
    val altitude: Float? = null,
    val altitudeRising: Float? = null,
    val altitudeFalling: Float? = null,
    val step: Int = 0,
    val kcal: Float = 0f,
    val countDownStr: String = "",
    val startPoint: RealtimeSportData.LatLng? = null,
    val endPoint: RealtimeSportData.LatLng? = null,
    val roadBook: RoadBook? = null,
    val routeId: String? = "",
    val addr: String? = null,
    val homeDataList: MutableList<BleSportsHomeData> = mutableListOf(),
    val gpsAccuracy: Float = -1f,  // GPS 精度，-1 表示未设置/未知
    // 导航指引信息
    val naviGuideMainInfo: String? = null,
    val naviGuideSubInfo: String? = null,
    val naviGuideIconDrawable: Drawable? = null,
    val naviGuideIconName: String? = null,
    val sportsId: Int = -1,
    val routeLineList: List<NavigationRoute>? = null,
    val routeIndex: Int = 0,
    // 导航剩余时间和距离（格式化后的字符串）
    val naviRemainTime: String? = null,
    val naviRemainDistance: String? = null,
    val naviSpeed: Float? = null, // 导航速度
    // 单位标识（true=公制，false=英制）
    val isMetric: Boolean = true,
) {
    /**
     * Turns off the const property naming inspection for this object only.
     */
    @Suppress("ConstPropertyName")
    object SportsConstants {
        /**
         * These are plain Int codes rather than an enum, so any Int can be stored where they are
         * used, and a when over them needs an else branch.
         */
        const val STATE_IDLE = 0
        const val STATE_RUNNING = 1 //运动中
        const val STATE_PAUSED = 2 //暂停中
        const val STATE_STOPPED = 3   //已停止
        const val STATE_FINISHED = 4 //已完成
        const val STATE_ERROR = 5    //错误
        const val STATE_CODE_11 = 11

        /**
         * Codes 6 to 17 and 19 carry only their number as a name; 11 is grouped with the named
         * states above, and no code 18 is defined.
         */
        const val STATE_CODE_6 = 6
        const val STATE_CODE_7 = 7
        const val STATE_CODE_8 = 8
        const val STATE_CODE_9 = 9
        const val STATE_CODE_12 = 12

        const val STATE_CODE_10 = 10
        const val STATE_CODE_13 = 13
        const val STATE_CODE_14 = 14
        const val STATE_CODE_15 = 15
        const val STATE_CODE_16 = 16
        const val STATE_CODE_17 = 17
        const val STATE_CODE_19 = 19
    }
}
