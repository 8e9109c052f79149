package com.talteno.phone.view.customchart.blesportchart

import android.content.Context
import chartstyle.ChartStyle
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.talteno.base.account.AccountManager
import java.util.concurrent.TimeUnit

/**
 * One bar per [periodMillis] (a day by default) from the account's start time to now; a load adds a
 * week of bars and the chart shows a week at a time.
 */
open class BleSportChartStyle(
    private val barColor: Int,
    private val highlightColor: Int,
    private val periodMillis: Long = TimeUnit.DAYS.toMillis(1),
) : ChartStyle {

    override fun getBarCount(): Int {
        val periods = (System.currentTimeMillis() - AccountManager.getStartTime()) / periodMillis + 1
        return maxOf(periods.toInt(), getLoadCount())
    }

    override fun getLoadCount(): Int = 7

    override fun getBarIndexCalculator() = ChartStyle.BarIndexCalculator { startTime, time ->
        Math.floorDiv(time - startTime, periodMillis)
    }

    override fun initChart(chart: LwkBleBarChart, context: Context) {
        chart.axisRight.isEnabled = false
        chart.axisLeft.setDrawGridLines(false)
        chart.axisLeft.setAxisMinimum(0f)
        chart.xAxis.setDrawGridLines(false)
        chart.customDrawGridLines = true
    }

    override fun setChartData(chart: LwkBleBarChart, yVals: MutableList<BarEntry>, context: Context) {
        val set = BarDataSet(yVals, "")
        set.color = barColor
        val data = BarData(set)
        data.barWidth = 0.5f
        chart.data = data
        chart.setVisibleXRangeMaximum(getLoadCount().toFloat())
    }

    override fun getHighlightColor(): Int = highlightColor
}
