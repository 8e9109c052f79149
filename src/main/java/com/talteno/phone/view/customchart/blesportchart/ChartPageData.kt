package com.talteno.phone.view.customchart.blesportchart

import com.github.mikephil.charting.data.BarEntry

/**
 * Holds bar entries with a start and end time; their order is unchecked.
 */
data class ChartPageData(
    val startTime: Long,
    val endTime: Long,
    val barEntries: List<BarEntry>
)
