package com.talteno.phone.ui.blesports

import android.content.Context
import android.view.ViewGroup
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry

/** The bar chart of one series of a sports record (one bar per sample) on the result screen. */
internal object BleSportsResultChart {

    fun create(context: Context): BarChart = BarChart(context).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (context.resources.displayMetrics.density * 160).toInt())
        axisRight.isEnabled = false
        xAxis.setDrawGridLines(false)
    }

    fun show(chart: BarChart, series: List<Float>?, color: Int) {
        if (series.isNullOrEmpty()) {
            chart.clear()
            return
        }
        val set = BarDataSet(series.mapIndexed { i, v -> BarEntry(i.toFloat(), v) }, "")
        set.color = color
        chart.data = BarData(set).apply { barWidth = 0.8f }
        chart.invalidate()
    }
}
