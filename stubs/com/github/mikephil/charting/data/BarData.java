// Stand-in for MPAndroidChart's BarData (not served by the registry): the data sets of a bar chart, their value range and bar width.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.highlight.Highlight;

import java.util.Arrays;
import java.util.List;

public class BarData {
    private final List<BarDataSet> dataSets;
    private float barWidth = 0.85f;
    private float yMin, yMax, xMin, xMax;

    public BarData(BarDataSet... dataSets) {
        this.dataSets = Arrays.asList(dataSets);
        notifyDataChanged();
    }

    /** Recomputes the value range after entries changed. */
    public void notifyDataChanged() {
        yMin = xMin = Float.MAX_VALUE;
        yMax = xMax = -Float.MAX_VALUE;
        for (BarDataSet set : dataSets) {
            set.calcMinMax();
            if (set.getEntryCount() == 0) continue;
            yMin = Math.min(yMin, set.yMin);
            yMax = Math.max(yMax, set.yMax);
            xMin = Math.min(xMin, set.xMin);
            xMax = Math.max(xMax, set.xMax);
        }
        if (xMin > xMax) yMin = yMax = xMin = xMax = 0f;
    }

    public BarDataSet getDataSetByIndex(int index) {
        return index < 0 || index >= dataSets.size() ? null : dataSets.get(index);
    }

    public int getDataSetCount() { return dataSets.size(); }

    public Entry getEntryForHighlight(Highlight h) {
        BarDataSet set = getDataSetByIndex(h.getDataSetIndex());
        return set == null ? null : set.getEntryForXValue(h.getX());
    }

    public float getBarWidth() { return barWidth; }

    public void setBarWidth(float barWidth) { this.barWidth = barWidth; }

    public float getYMin() { return yMin; }

    public float getYMax() { return yMax; }

    public float getXMin() { return xMin; }

    public float getXMax() { return xMax; }
}
