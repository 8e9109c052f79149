/*
 * Turns one map of sports readings into a new sports screen state through an orbit reduce. invoke
 * hands the reduce block to buildSportsState, which reads the current state and returns a copy
 * with the fields from the map. A null map, or a missing key, yields zero for each number and true
 * for isMetric.
 */
package com.obraria.mobile_oversea.ui.sports.viewmodel

import com.talteno.phone.ui.CommonSideEffect
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import ble.sports.state.BleSportsFragmentState

/**
 * UpdateSportsRecordCoroutine: reduces the values of an event map into the sports state using orbit.
 */
class UpdateSportsRecordCoroutine(
    private val syntax: SimpleSyntax<BleSportsFragmentState, CommonSideEffect>,
    private val eventMap: Map<String, Any>?,
) {
    /**
     * Each call replaces the whole state with the rebuilt copy, so values from an earlier map are
     * not kept when a key is missing.
     */
    suspend operator fun invoke() {
        syntax.reduce {
            val state = this
            buildSportsState(eventMap, state)
        }
    }

    private fun buildSportsState(
        event: Map<String, Any>?,
        state: SimpleContext<BleSportsFragmentState>,
    ): BleSportsFragmentState {
        val current = state.state
        // Casting to Number accepts both Int and Double entries, and a non-numeric value throws
        // ClassCastException. The Int fields truncate, so a pace of 5.9 is stored as 5.
        val speed = ((event?.get("speed") ?: 0.0) as Number).toFloat()
        val avgSpeed = ((event?.get("avgSpeed") ?: 0.0) as Number).toFloat()
        val maxSpeed = ((event?.get("maxSpeed") ?: 0.0) as Number).toFloat()
        val pace = ((event?.get("pace") ?: 0.0) as Number).toInt()
        val avgPace = ((event?.get("avgPace") ?: 0.0) as Number).toInt()
        val maxPace = ((event?.get("maxPace") ?: 0.0) as Number).toInt()
        val stepCount = ((event?.get("stepCount") ?: 0.0) as Number).toInt()
        val stepFreq = ((event?.get("stepFreq") ?: 0.0) as Number).toInt()
        val distance = ((event?.get("distance") ?: 0.0) as Number).toFloat()
        val seconds = ((event?.get("seconds") ?: 0) as Number).toInt()
        val step = ((event?.get("step") ?: 0) as Number).toInt()
        val cal = ((event?.get("cal") ?: 0.0) as Number).toFloat()
        val altitude = ((event?.get("altitude") ?: 0.0) as Number).toFloat()
        val altitudeRising = ((event?.get("altitudeRising") ?: 0.0) as Number).toFloat()
        val altitudeFalling = ((event?.get("altitudeFalling") ?: 0.0) as Number).toFloat()
        // A missing key gives true, and a non-Boolean value throws.
        val isMetric = (event?.get("isMetric") ?: true) as Boolean

        // Fields not named here keep their current values, and eventType is always set to 3.
        val updated = current.copy(
            eventType = 3,
            sportsTime = seconds,
            speed = speed,
            avgSpeed = avgSpeed,
            maxSpeed = maxSpeed,
            stepCount = stepCount,
            stepFreq = stepFreq,
            pace = pace,
            avgPace = avgPace,
            maxPace = maxPace,
            distance = distance,
            altitude = altitude,
            altitudeRising = altitudeRising,
            altitudeFalling = altitudeFalling,
            step = step,
            kcal = cal,
            isMetric = isMetric,
        )
        return updated
    }
}
