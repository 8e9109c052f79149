/*
 * Walk screen state holding a nullable list of walk data, null by default.
 */
package com.talteno.phone.ui.sports.viewmodel

import com.talteno.phone.data.model.response.SportsData

data class SportsWalkFragmentState(val data: List<SportsData.WalkData>? = null)
