/*
 * Holds the ride records for the sports ride screen; a null value means no data is set.
 */
package com.talteno.phone.ui.sports.viewmodel

import com.talteno.phone.data.model.response.SportsData

data class SportsRideFragmentState(
    val data: List<SportsData.RideData>? = null,
)
