package com.talteno.phone.view.customchart.blesportchart

import android.graphics.Canvas
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.renderer.BarChartRenderer
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider
import com.github.mikephil.charting.utils.ViewPortHandler

/** Bar renderer of the sports charts: bars with round ends, the selected bar in the chart style's highlight colour. */
class LwkBleBarChartRenderer(
    chart: BarDataProvider,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler
) : BarChartRenderer(chart, animator, viewPortHandler) {

    override fun drawDataSet(c: Canvas, dataSet: BarDataSet, index: Int) {
        val trans = mChart.getTransformer(YAxis.AxisDependency.LEFT)
        val halfWidth = mChart.barData.barWidth / 2f
        mRenderPaint.color = dataSet.color
        for (i in 0 until dataSet.entryCount) {
            val e = dataSet.getEntryForIndex(i)
            prepareBarRect(trans, e.x, e.y * mAnimator.phaseY, halfWidth)
            if (mBarRect.right < mViewPortHandler.contentLeft() || mBarRect.left > mViewPortHandler.contentRight()) continue
            drawRoundBar(c, mRenderPaint)
        }
    }

    override fun drawHighlighted(c: Canvas, indices: Array<out Highlight>?) {
        (mChart as? LwkBleBarChart)?.let { mHighlightPaint.color = it.mChartStyle.getHighlightColor() }
        val data = mChart.barData ?: return
        if (indices == null) return
        val trans = mChart.getTransformer(YAxis.AxisDependency.LEFT)
        c.save()
        c.clipRect(mViewPortHandler.contentRect)
        for (h in indices) {
            val e = data.getDataSetByIndex(h.dataSetIndex)?.getEntryForXValue(h.x) ?: continue
            prepareBarRect(trans, e.x, e.y * mAnimator.phaseY, data.barWidth / 2f)
            drawRoundBar(c, mHighlightPaint)
        }
        c.restore()
    }

    private fun drawRoundBar(c: Canvas, paint: android.graphics.Paint) {
        val radius = Math.abs(mBarRect.width()) / 2f
        c.drawRoundRect(mBarRect, radius, radius, paint)
    }
}
