/*
 * Converts a loosely typed sports record map into BleSportsFragmentState inside one Orbit reduce
 * and sets eventType to 3. Each key is read with a numeric default, cast to Number, then narrowed
 * to Float or Int before being copied into state.
 */
package com.obraria.mobile_oversea.auto

import com.talteno.phone.ui.CommonSideEffect
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import ble.sports.state.BleSportsFragmentState

internal suspend fun SimpleSyntax<BleSportsFragmentState, CommonSideEffect>.updateSportsRecord(record: Map<*, *>?) {
    reduce {
        // A null map or an absent key falls back to zero, but a present non-numeric value makes
        // the cast throw ClassCastException; for example, avgSpeed stored as Int 5 becomes 5.0f.
        val avgSpeed = ((record?.get("avgSpeed") ?: 0.0) as Number).toFloat()
        val maxSpeed = ((record?.get("maxSpeed") ?: 0.0) as Number).toFloat()
        val distance = ((record?.get("distance") ?: 0.0) as Number).toFloat()
        // toInt truncates, so a pace of 312.9 becomes 312.
        val avgPace = ((record?.get("avgPace") ?: 0.0) as Number).toInt()
        val pace = ((record?.get("pace") ?: 0.0) as Number).toInt()
        val speed = ((record?.get("speed") ?: 0.0) as Number).toFloat()

        val maxPace = ((record?.get("maxPace") ?: 0.0) as Number).toInt()
        val seconds = ((record?.get("seconds") ?: 0) as Number).toInt()
        val altitude = ((record?.get("altitude") ?: 0.0) as Number).toFloat()
        val altitudeRising = ((record?.get("altitudeRising") ?: 0.0) as Number).toFloat()
        val altitudeFalling = ((record?.get("altitudeFalling") ?: 0.0) as Number).toFloat()
        val step = ((record?.get("step") ?: 0) as Number).toInt()
        val cal = ((record?.get("cal") ?: 0.0) as Number).toFloat()

        val stepCount = ((record?.get("stepCount") ?: 0.0) as Number).toInt()
        val stepFreq = ((record?.get("stepFreq") ?: 0.0) as Number).toInt()
        
        // seconds is stored in sportsTime and cal in kcal; calling toFloat on values that are
        // already Float leaves them unchanged.
        state.copy(
            eventType = 3,
            speed = speed.toFloat(), avgSpeed = avgSpeed.toFloat(), maxSpeed = maxSpeed.toFloat(),
            pace = pace, avgPace = avgPace, maxPace = maxPace, stepCount = stepCount, stepFreq = stepFreq,
            distance = distance.toFloat(), sportsTime = seconds,
            altitude = altitude.toFloat(), altitudeRising = altitudeRising.toFloat(), altitudeFalling = altitudeFalling.toFloat(),
            step = step, kcal = cal
        )
    }
}
