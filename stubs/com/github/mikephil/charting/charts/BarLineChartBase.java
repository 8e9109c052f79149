// Stand-in for MPAndroidChart's BarLineChartBase (not served by the registry): axes, a horizontally draggable visible range, touch gestures and drawing.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.ChartTouchListener.ChartGesture;
import com.github.mikephil.charting.utils.Transformer;

public abstract class BarLineChartBase extends Chart {
    protected XAxis mXAxis;
    protected YAxis mAxisLeft;
    protected YAxis mAxisRight;
    protected Transformer mLeftAxisTransformer;
    private float visibleXRangeMaximum = Float.MAX_VALUE;
    private float viewLeftX;
    private float xMin, xMax;
    private float lastTouchX;
    private boolean dragging;
    private ChartGesture lastGesture = ChartGesture.NONE;
    private GestureDetector gestureDetector;
    private ValueAnimator centerAnimator;
    private final Paint axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarLineChartBase(Context context) { super(context); }

    public BarLineChartBase(Context context, AttributeSet attrs) { super(context, attrs); }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    @Override
    protected void init() {
        super.init();
        mXAxis = new XAxis();
        mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
        mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
        mLeftAxisTransformer = new Transformer(mViewPortHandler);
        gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                lastGesture = ChartGesture.SINGLE_TAP;
                if (mGestureListener != null) mGestureListener.onChartSingleTapped(e);
                highlightValue(highlightAt(e.getX()), true);
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                lastGesture = ChartGesture.DOUBLE_TAP;
                if (mGestureListener != null) mGestureListener.onChartDoubleTapped(e);
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                lastGesture = ChartGesture.LONG_PRESS;
                if (mGestureListener != null) mGestureListener.onChartLongPressed(e);
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                lastGesture = ChartGesture.FLING;
                if (mGestureListener != null) mGestureListener.onChartFling(e1, e2, velocityX, velocityY);
                return true;
            }
        });
    }

    public XAxis getXAxis() { return mXAxis; }

    public YAxis getAxisLeft() { return mAxisLeft; }

    public YAxis getAxisRight() { return mAxisRight; }

    public Transformer getTransformer(YAxis.AxisDependency axis) { return mLeftAxisTransformer; }

    /** At most this many x units are shown at once; the rest is reached by dragging. */
    public void setVisibleXRangeMaximum(float range) {
        visibleXRangeMaximum = range;
        notifyDataSetChanged();
    }

    private float visibleXRange() {
        return Math.max(Math.min(visibleXRangeMaximum, xMax - xMin), 0f);
    }

    public float getLowestVisibleX() { return viewLeftX; }

    public float getHighestVisibleX() { return viewLeftX + visibleXRange(); }

    private void moveViewLeftTo(float x) {
        viewLeftX = Math.max(xMin, Math.min(x, xMax - visibleXRange()));
        invalidate();
    }

    /** Moves the visible range so that x is in its middle; y and the axis do not matter on a chart that only scrolls sideways. */
    public void centerViewTo(float xValue, float yValue, YAxis.AxisDependency axis) {
        moveViewLeftTo(xValue - visibleXRange() / 2f);
    }

    public void centerViewToAnimated(float xValue, float yValue, YAxis.AxisDependency axis, long duration) {
        if (centerAnimator != null) centerAnimator.cancel();
        float target = Math.max(xMin, Math.min(xValue - visibleXRange() / 2f, xMax - visibleXRange()));
        centerAnimator = ValueAnimator.ofFloat(viewLeftX, target).setDuration(duration);
        centerAnimator.addUpdateListener(a -> moveViewLeftTo((Float) a.getAnimatedValue()));
        centerAnimator.start();
    }

    @Override
    public void notifyDataSetChanged() {
        if (mData != null) {
            float half = mData.getBarWidth() / 2f;
            xMin = mXAxis.getAxisMinimum(mData.getXMin() - half);
            xMax = mXAxis.getAxisMaximum(mData.getXMax() + half);
            moveViewLeftTo(viewLeftX);
        }
        invalidate();
    }

    private Highlight highlightAt(float px) {
        if (mData == null) return null;
        BarDataSet set = mData.getDataSetByIndex(0);
        float x = mLeftAxisTransformer.pixelToXValue(px);
        BarEntry e = set == null ? null : set.getEntryForXValue(x);
        if (e == null || Math.abs(e.getX() - x) > mData.getBarWidth() / 2f) return null;
        return new Highlight(e.getX(), e.getY(), 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mData == null) return false;
        gestureDetector.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = ev.getX();
                dragging = false;
                lastGesture = ChartGesture.NONE;
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                if (mGestureListener != null) mGestureListener.onChartGestureStart(ev, lastGesture);
                break;
            case MotionEvent.ACTION_MOVE:
                float dX = ev.getX() - lastTouchX;
                if (!dragging && Math.abs(dX) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    dragging = true;
                    lastGesture = ChartGesture.DRAG;
                }
                if (dragging) {
                    lastTouchX = ev.getX();
                    moveViewLeftTo(viewLeftX - dX / Math.max(mViewPortHandler.contentWidth(), 1f) * visibleXRange());
                    if (mGestureListener != null) mGestureListener.onChartTranslate(ev, dX, 0f);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(false);
                if (mGestureListener != null) mGestureListener.onChartGestureEnd(ev, lastGesture);
                break;
        }
        return true;
    }

    private void calculateOffsets() {
        float bottom = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled() ? mXAxis.getTextSize() * 1.6f : 0f;
        mViewPortHandler.setChartDimens(getWidth(), getHeight());
        mViewPortHandler.restrainViewPort(getPaddingLeft(), getPaddingTop(), getPaddingRight(), getPaddingBottom() + bottom);
        if (mData == null) return;
        float yMin = mAxisLeft.getAxisMinimum(Math.min(0f, mData.getYMin()));
        float yMax = mAxisLeft.getAxisMaximum(Math.max(mData.getYMax(), yMin + 1f));
        mLeftAxisTransformer.prepareMatrixValuePx(viewLeftX, visibleXRange(), yMin, yMax - yMin);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        calculateOffsets();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        calculateOffsets();
        if (mData == null) return;
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawGridLinesEnabled()) {
            axisPaint.setColor(mAxisLeft.getGridColor());
            for (int i = 0; i <= 4; i++) {
                float y = mViewPortHandler.contentBottom() - mViewPortHandler.contentHeight() * i / 4f;
                canvas.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, axisPaint);
            }
        }
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            axisPaint.setColor(mXAxis.getTextColor());
            axisPaint.setTextSize(mXAxis.getTextSize());
            axisPaint.setTextAlign(Paint.Align.CENTER);
            for (int x = (int) Math.ceil(viewLeftX); x <= getHighestVisibleX(); x++) {
                String label = mXAxis.getValueFormatter().getAxisLabel(x, mXAxis);
                if (label == null || label.isEmpty()) continue;
                canvas.drawText(label, mLeftAxisTransformer.xValueToPixel(x),
                        mViewPortHandler.contentBottom() + mXAxis.getTextSize() * 1.2f, axisPaint);
            }
        }
        mRenderer.drawData(canvas);
        mRenderer.drawHighlighted(canvas, mIndicesToHighlight);
    }
}
