// Stand-in for MPAndroidChart's BarChartRenderer (not served by the registry): draws each bar of the data sets, and the highlighted ones over them.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BarChartRenderer extends DataRenderer {
    protected final BarDataProvider mChart;
    protected final RectF mBarRect = new RectF();

    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    @Override
    public void drawData(Canvas c) {
        BarData data = mChart.getBarData();
        if (data == null) return;
        c.save();
        c.clipRect(mViewPortHandler.getContentRect());
        for (int i = 0; i < data.getDataSetCount(); i++) {
            drawDataSet(c, data.getDataSetByIndex(i), i);
        }
        c.restore();
    }

    protected void drawDataSet(Canvas c, BarDataSet dataSet, int index) {
        Transformer trans = mChart.getTransformer(YAxis.AxisDependency.LEFT);
        float halfWidth = mChart.getBarData().getBarWidth() / 2f;
        mRenderPaint.setColor(dataSet.getColor());
        for (int i = 0; i < dataSet.getEntryCount(); i++) {
            BarEntry e = dataSet.getEntryForIndex(i);
            prepareBarRect(trans, e.getX(), e.getY() * mAnimator.getPhaseY(), halfWidth);
            if (mBarRect.right < mViewPortHandler.contentLeft() || mBarRect.left > mViewPortHandler.contentRight()) continue;
            c.drawRect(mBarRect, mRenderPaint);
        }
    }

    protected void prepareBarRect(Transformer trans, float x, float y, float halfWidth) {
        mBarRect.set(x - halfWidth, Math.max(y, 0f), x + halfWidth, Math.min(y, 0f));
        trans.rectValueToPixel(mBarRect);
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        BarData data = mChart.getBarData();
        if (data == null || indices == null) return;
        Transformer trans = mChart.getTransformer(YAxis.AxisDependency.LEFT);
        c.save();
        c.clipRect(mViewPortHandler.getContentRect());
        for (Highlight h : indices) {
            BarDataSet set = data.getDataSetByIndex(h.getDataSetIndex());
            BarEntry e = set == null ? null : set.getEntryForXValue(h.getX());
            if (e == null) continue;
            prepareBarRect(trans, e.getX(), e.getY() * mAnimator.getPhaseY(), data.getBarWidth() / 2f);
            c.drawRect(mBarRect, mHighlightPaint);
        }
        c.restore();
    }
}
