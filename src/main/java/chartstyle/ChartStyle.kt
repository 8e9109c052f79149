package chartstyle

import android.content.Context
import com.github.mikephil.charting.data.BarEntry
import com.talteno.phone.view.customchart.blesportchart.LwkBleBarChart

/** Look and paging of a sports bar chart: how many bars, how many a load adds, and which bar a time falls in. */
interface ChartStyle {
    fun getBarCount(): Int

    fun getLoadCount(): Int

    fun getBarIndexCalculator(): BarIndexCalculator

    fun getHighlightColor(): Int

    fun initChart(chart: LwkBleBarChart, context: Context)

    fun setChartData(chart: LwkBleBarChart, yVals: MutableList<BarEntry>, context: Context)

    fun interface BarIndexCalculator {
        /** Index of the bar holding [time], counted from the bar holding [startTime]. */
        fun getBarIndex(startTime: Long, time: Long): Long
    }
}
