// Stand-in for MPAndroidChart's ViewPortHandler (not served by the registry): the chart's size and the content area inside its offsets.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {
    private final RectF contentRect = new RectF();
    private float chartWidth, chartHeight;

    public void setChartDimens(float width, float height) {
        chartWidth = width;
        chartHeight = height;
    }

    public void restrainViewPort(float offsetLeft, float offsetTop, float offsetRight, float offsetBottom) {
        contentRect.set(offsetLeft, offsetTop, chartWidth - offsetRight, chartHeight - offsetBottom);
    }

    public RectF getContentRect() { return contentRect; }

    public float contentLeft() { return contentRect.left; }

    public float contentRight() { return contentRect.right; }

    public float contentTop() { return contentRect.top; }

    public float contentBottom() { return contentRect.bottom; }

    public float contentWidth() { return contentRect.width(); }

    public float contentHeight() { return contentRect.height(); }
}
