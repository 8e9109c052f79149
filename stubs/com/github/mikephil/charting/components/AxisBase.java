// Stand-in for MPAndroidChart's AxisBase (not served by the registry): range, labels and grid of one chart axis.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase {
    private boolean enabled = true;
    private boolean drawLabels = true;
    private boolean drawGridLines = true;
    private int textColor = Color.BLACK;
    private int gridColor = Color.GRAY;
    private float textSize = 24f;
    private ValueFormatter valueFormatter = new ValueFormatter();
    private Float axisMinimum;
    private Float axisMaximum;

    public boolean isEnabled() { return enabled; }

    public void setEnabled(boolean enabled) { this.enabled = enabled; }

    public boolean isDrawLabelsEnabled() { return drawLabels; }

    public void setDrawLabels(boolean enabled) { drawLabels = enabled; }

    public boolean isDrawGridLinesEnabled() { return drawGridLines; }

    public void setDrawGridLines(boolean enabled) { drawGridLines = enabled; }

    public int getTextColor() { return textColor; }

    public void setTextColor(int color) { textColor = color; }

    public int getGridColor() { return gridColor; }

    public void setGridColor(int color) { gridColor = color; }

    public float getTextSize() { return textSize; }

    /** In pixels. */
    public void setTextSize(float size) { textSize = size; }

    public ValueFormatter getValueFormatter() { return valueFormatter; }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter == null ? new ValueFormatter() : formatter;
    }

    /** The set minimum, or the given one from the data. */
    public float getAxisMinimum(float fromData) { return axisMinimum == null ? fromData : axisMinimum; }

    public void setAxisMinimum(float min) { axisMinimum = min; }

    public float getAxisMaximum(float fromData) { return axisMaximum == null ? fromData : axisMaximum; }

    public void setAxisMaximum(float max) { axisMaximum = max; }
}
