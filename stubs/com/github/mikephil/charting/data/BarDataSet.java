// Stand-in for MPAndroidChart's BarDataSet (not served by the registry): the bars of one series, with their colour.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public class BarDataSet {
    private final List<BarEntry> entries;
    private int color = Color.rgb(140, 234, 255);
    float yMin, yMax, xMin, xMax;

    public BarDataSet(List<BarEntry> entries, String label) {
        this.entries = entries == null ? new ArrayList<>() : entries;
        calcMinMax();
    }

    void calcMinMax() {
        yMin = xMin = Float.MAX_VALUE;
        yMax = xMax = -Float.MAX_VALUE;
        for (BarEntry e : entries) {
            yMin = Math.min(yMin, e.getY());
            yMax = Math.max(yMax, e.getY());
            xMin = Math.min(xMin, e.getX());
            xMax = Math.max(xMax, e.getX());
        }
    }

    public int getEntryCount() { return entries.size(); }

    public BarEntry getEntryForIndex(int index) { return entries.get(index); }

    /** The entry at x, or null. */
    public BarEntry getEntryForXValue(float x) {
        BarEntry best = null;
        for (BarEntry e : entries) {
            if (best == null || Math.abs(e.getX() - x) < Math.abs(best.getX() - x)) best = e;
        }
        return best;
    }

    public int getColor() { return color; }

    public void setColor(int color) { this.color = color; }
}
