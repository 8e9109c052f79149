/*
 * A bar chart that puts in its own renderer and its own value-selection and gesture listeners,
 * then passes each callback on to outside listeners stored by the overridden setters. setStyle
 * fills the chart with zero-height bars. updateData then writes y values into those bars, at
 * indexes worked out from the account start time and each item's start time. A drag that ends with
 * the finger to the right of where it started arms a load. The next pan whose lowest visible x
 * drops below loadMoreX then calls onLoadMore once. Each updateData moves that threshold further
 * left.
 */
package com.talteno.phone.view.customchart.blesportchart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent

import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartGestureListener
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.talteno.base.utils.LogUtils
import com.talteno.base.account.AccountManager
import com.talteno.phone.R
import com.talteno.phone.data.model.response.SportsChartData
import chartstyle.ChartStyle

import java.util.ArrayList

open class LwkBleBarChart : BarChart, OnChartValueSelectedListener, OnChartGestureListener {

    /**
     * Outside listeners that get the forwarded callbacks, because super is always given this chart
     * itself as its listener.
     */
    private var outChartGestureListener: OnChartGestureListener? = null
    private var mSelectedListener: OnChartValueSelectedListener? = null
    var mChartStyle: ChartStyle = BleSportChartStyle(Color.parseColor("#1A1A1A"), Color.parseColor("#1A1A1A"))
    var outLoadMoreListener: OnLoadMoreListener? = null
    /**
     * Set at gesture end, and cleared at gesture start or as soon as onLoadMore fires, so each
     * drag can start at most one load.
     */
    private var mIsCanLoad: Boolean = false
    /**
     * Set from outside; while it is true, a finished drag does not arm a load.
     */
    var loading: Boolean = false
    var loadedCount: Int = 0 //已经加载的数量
    /**
     * X value that the lowest visible x must fall below to start a load; it is recalculated on
     * every updateData as barCount - loadedCount.
     */
    var loadMoreX: Float = 0f
    var customDrawGridLines: Boolean = false
    /**
     * True when the finger ended to the right of where it started, which pans toward lower x; the
     * view x values use 0 to mean not recorded.
     */
    private var leftScroll: Boolean = false
    private var scrollStartX = 0f
    private var scrollEndX = 0f


    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyle: Int
    ) : super(context, attrs, defStyle)

    /**
     * 在内容区域内绘制水平虚线网格
     */
    private fun drawGridLines(canvas: Canvas) {
        val contentRect = mViewPortHandler.getContentRect()
        // Spacing between lines, taken from the whole canvas height rather than the content
        // height: a 450 px canvas gives 100, with lines at bottom, bottom-100, bottom-200 and
        // bottom-300.
        val f: Float = canvas.height / 4.5f
        val yAxisPaint = Paint()
        yAxisPaint.reset()
        yAxisPaint.isAntiAlias = true
        val colorGrid = context.resources.getColor(R.color.chart_grid_line)
        yAxisPaint.color = colorGrid
        yAxisPaint.strokeWidth = 1f
        yAxisPaint.style = Paint.Style.STROKE
        val dashPathEffect =
            DashPathEffect(floatArrayOf(5f, 6f), 0f) //画虚线
        yAxisPaint.pathEffect = (dashPathEffect)
        val path = Path()
        for (i in 1..4) {
            path.reset()
            path.moveTo(
                contentRect.left,
                contentRect.bottom - f * (i - 1)
            ) //绘制虚线
            path.lineTo(
                contentRect.right,
                contentRect.bottom - f * (i - 1)
            )
            path.close()
            canvas.drawPath(path, yAxisPaint)
        }
    }


    private fun logMessage(msg: String) {
        LogUtils.log("LwkBarChart,$msg")
    }

    /**
     * Resets paging so the next updateData counts from zero again.
     */
    override fun clear() {
        loadedCount = 0
        loadMoreX = 0f
        super.clear()
    }

    override fun init() {
        super.init()
        // Set after super.init() runs, so this assignment is the one that remains.
        mRenderer = LwkBleBarChartRenderer(
            this, mAnimator,
            mViewPortHandler
        )
        // Calls the super setters directly, because this class's overrides only store the outside
        // listeners.
        super.setOnChartValueSelectedListener(this)
        super.setOnChartGestureListener(this)
    }


    override fun onChartGestureStart(
        me: MotionEvent?,
        lastPerformedGesture: ChartTouchListener.ChartGesture?
    ) {
        me?.let { scrollStartX = it.x }
        outChartGestureListener?.onChartGestureStart(me, lastPerformedGesture)
        mIsCanLoad = false
        leftScroll = false
    }

    override fun onChartFling(
        me1: MotionEvent?,
        me2: MotionEvent?,
        velocityX: Float,
        velocityY: Float
    ) {
        outChartGestureListener?.onChartFling(me1, me2, velocityX, velocityY)
    }

    override fun onValueSelected(
        e: Entry?,
        h: Highlight?
    ) {
        logMessage("onValueSelected,${e?.getY()}")
        // Animates the tapped bar to the centre over 500 ms before the outside listener is told.
        e?.let {
             centerViewToAnimated(
                 e.getX(),
                 0f,
                 YAxis.AxisDependency.LEFT, 500
             )
        }
        mSelectedListener?.onValueSelected(e, h)
    }

    override fun onChartLongPressed(me: MotionEvent?) {
        outChartGestureListener?.onChartLongPressed(me)
    }

    override fun onChartTranslate(me: MotionEvent?, dX: Float, dY: Float) {
        outChartGestureListener?.onChartTranslate(me, dX, dY)
        val lowestVisibleX = getLowestVisibleX()
        // Both sides are truncated: a lowest visible x of 79.6 becomes 79, which is below a
        // loadMoreX of 80, so the load fires.
        if (mIsCanLoad && lowestVisibleX.toInt() < loadMoreX.toInt()) {
            mIsCanLoad = false
            outLoadMoreListener?.onLoadMore()
        }
    }

    override fun onChartGestureEnd(
        me: MotionEvent?,
        lastPerformedGesture: ChartTouchListener.ChartGesture
    ) {
        me?.let { scrollEndX = it.x }
        // Checking both against 0 keeps a gesture with no recorded position from counting as a
        // rightward drag.
        leftScroll = scrollEndX != 0f && scrollStartX != 0f && scrollEndX > scrollStartX
        outChartGestureListener?.onChartGestureEnd(me, lastPerformedGesture)
        if (!loading) {
            if (lastPerformedGesture == ChartTouchListener.ChartGesture.DRAG && leftScroll) {
                //从左向右拖动,并且当前没有在加载
                mIsCanLoad = true
            }
        }
    }

    override fun onNothingSelected() {
        logMessage("onNothingSelected")
        mSelectedListener?.onNothingSelected()
    }

    override fun onChartScale(me: MotionEvent?, scaleX: Float, scaleY: Float) {
        outChartGestureListener?.onChartScale(me, scaleX, scaleY)
    }

    override fun onChartDoubleTapped(me: MotionEvent?) {
        outChartGestureListener?.onChartDoubleTapped(me)
    }

    override fun onDraw(canvas: Canvas) {
        if (customDrawGridLines) {
            drawGridLines(canvas)
        }
        super.onDraw(canvas)
    }

    override fun onChartSingleTapped(me: MotionEvent?) {
        outChartGestureListener?.onChartSingleTapped(me)
    }

    override fun setOnChartGestureListener(
        onChartGestureListener: OnChartGestureListener?
    ) {
        outChartGestureListener = onChartGestureListener
    }

    override fun setOnChartValueSelectedListener(
        onChartValueSelectedListener: OnChartValueSelectedListener?
    ) {
        mSelectedListener = onChartValueSelectedListener
    }

    open fun setStyle(chartStyle: ChartStyle) {
        mChartStyle = chartStyle
        // The inclusive range makes count + 1 zero entries, at x = 0 through count; a count of 7
        // gives 8 bars.
        val count = mChartStyle.getBarCount()
        val yVals: MutableList<BarEntry> = ArrayList(count)
        for (i in 0..count) {
            yVals.add(BarEntry(i.toFloat(), 0f))
        }
        mChartStyle.initChart(this, context)
        mChartStyle.setChartData(this, yVals, context)
        // Starts the view centred on the first bar, x = 0.
        centerViewTo(
            yVals.first().getX(),
            0f,
            YAxis.AxisDependency.LEFT
        )
    }


    fun clearListeners() {
        mSelectedListener = null
        outLoadMoreListener = null
    }

    /**
     * 更新数据
     */
    open fun updateData(entryList: List<SportsChartData>?) {
        // A null or empty list changes no bars, but the paging counters below still advance.
        if (!entryList.isNullOrEmpty()) {
            val barData: BarData? = data
            val set = barData?.getDataSetByIndex(0)
            if (set != null) {
                entryList.forEach {
                    // Keeps only items whose span overlaps the window from the account start time
                    // to now.
                    if (AccountManager.getStartTime() <= it.xEndTime && it.xStartTime <= System.currentTimeMillis()) {
                        val barIndex = mChartStyle.getBarIndexCalculator().getBarIndex(
                            AccountManager.getStartTime(), it.xStartTime
                        )
                        // Indexes outside the bars made by setStyle are skipped rather than added.
                        if (barIndex < 0 || barIndex > set.getEntryCount() - 1) {
                            return@forEach
                        }
                        // Changes the existing entry in place and attaches the source item as its
                        // data.
                        set.getEntryForIndex(barIndex.toInt()).apply {
                            setY(it.yMaxValue)
                            setData(it)
                        }
                    }
                }
                // Refreshes the data's cached ranges first, then the chart's layout.
                data.notifyDataChanged()
                notifyDataSetChanged()
                // Highlights again with callListener true, so onValueSelected runs again and
                // re-centres the selected bar.
                highlighted?.forEach {
                    highlightValue(it, true)
                }
            }
        }
        // Example: barCount 100 and loadCount 20 give loadMoreX 80 after the first call and 60
        // after the second.
        loadedCount += mChartStyle.getLoadCount()
        val barCount = mChartStyle.getBarCount()
        loadMoreX = (barCount - loadedCount).toFloat()
        logMessage("updateData>>loadedCount = $loadedCount,loadMoreX=$loadMoreX,barCount=$barCount")
    }

    /**
     * Called from onChartTranslate when an armed drag pans past loadMoreX.
     */
    interface OnLoadMoreListener {
        fun onLoadMore()
    }

    fun setLoadMoreListener(listener: OnLoadMoreListener) {
        outLoadMoreListener = listener
    }

}
