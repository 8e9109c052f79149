// Stand-in for MPAndroidChart's Transformer (not served by the registry): maps chart values to pixels of the content area and back.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class Transformer {
    private final ViewPortHandler viewPortHandler;
    private float xMin, xRange = 1f, yMin, yRange = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        this.viewPortHandler = viewPortHandler;
    }

    /** The values shown: x from xMin over xRange, y from yMin over yRange. */
    public void prepareMatrixValuePx(float xMin, float xRange, float yMin, float yRange) {
        this.xMin = xMin;
        this.xRange = xRange <= 0f ? 1f : xRange;
        this.yMin = yMin;
        this.yRange = yRange <= 0f ? 1f : yRange;
    }

    public float xValueToPixel(float x) {
        return viewPortHandler.contentLeft() + (x - xMin) / xRange * viewPortHandler.contentWidth();
    }

    public float yValueToPixel(float y) {
        return viewPortHandler.contentBottom() - (y - yMin) / yRange * viewPortHandler.contentHeight();
    }

    public float pixelToXValue(float px) {
        return xMin + (px - viewPortHandler.contentLeft()) / viewPortHandler.contentWidth() * xRange;
    }

    /** Turns a rectangle in values (top = larger y) into pixels, in place. */
    public void rectValueToPixel(RectF r) {
        r.set(xValueToPixel(r.left), yValueToPixel(r.top), xValueToPixel(r.right), yValueToPixel(r.bottom));
        r.sort();
    }
}
