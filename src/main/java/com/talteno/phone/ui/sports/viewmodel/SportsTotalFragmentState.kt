/*
 * Totals screen state; SportsTotalViewModel replaces its null data list after a successful load.
 */
package com.talteno.phone.ui.sports.viewmodel

import com.talteno.phone.data.model.response.SportsData

data class SportsTotalFragmentState(val data: List<SportsData.TotalData>? = null)
