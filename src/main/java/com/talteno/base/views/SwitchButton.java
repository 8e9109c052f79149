/*
 * Draws a pill-shaped on/off switch, measured at half as tall as wide, that toggles on each touch
 * release and animates the change. onTouchEvent flips checked, notifies the listener and sets
 * progress to 1; onDraw lowers progress by 0.1 a frame until it reaches 0, using it to scale an
 * off-colored overlay over the track and slide the thumb between ends. setChecked changes state
 * without a callback or restarting the animation.
 */
package com.talteno.base.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import res.R;

public class SwitchButton extends View {
    private static final int INITIAL_STATE = 0;
    private static final double HALF_RATIO = 0.5;
    private final Paint paint = new Paint();
    private OnCheckedChangeListener listener;
    /**
     * Holds the measured height; corners use half of it, a half-height radius that rounds the
     * track's ends.
     */
    private int radius;
    private float progress = 0.0f;
    private boolean checked = false;
    /**
     * Follows only setClickable, not View.setEnabled; when false, touches go to View's own
     * handling and the thumb is drawn in switch_off.
     */
    private boolean enabled = true;
    private final int color;

    public interface OnCheckedChangeListener {
        void onCheckedChanged(boolean isChecked);
    }

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SwitchButton);
        color = a.getColor(R.styleable.SwitchButton_backgroundColor, context.getResources().getColor(R.color.switch_track));
        a.recycle();

        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    public boolean isChecked() {
        return checked;
    }

    public OnCheckedChangeListener getOnCheckedChangeListener() {
        return listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setDither(true);

        paint.setColor(color);

        Rect bg = new Rect(0, 0, getWidth(), getHeight());
        RectF bg2 = new RectF(bg);

        canvas.drawRoundRect(bg2, (float) radius / 2, (float) radius / 2, paint);
        canvas.save();

        paint.setColor(getContext().getResources().getColor(R.color.switch_off));
        // Each frame takes 0.1 off progress, clamped at 0, so a toggle settles in about ten
        // redraws.
        progress = progress - 0.1f > 0.0f ? progress - 0.1f : 0.0f;

        // Settled, the overlay scale is 0 when checked, letting the track color show, and 1 when
        // unchecked, covering it.
        float scale = checked ? progress : 1.0f - progress;

        // Scaling about the right-end thumb center makes the overlay shrink toward the checked
        // position.
        canvas.scale(scale, scale, getWidth() - getHeight() / 2.0f, bg.centerY());

        canvas.drawRoundRect(bg2, (float) radius / 2, (float) radius / 2, paint);

        paint.setColor(getContext().getResources().getColor(R.color.switch_off));
        bg = new Rect(0, 0, getWidth(), getHeight());
        bg2 = new RectF(bg);
        canvas.drawRoundRect(bg2, (float) radius / 2, (float) radius / 2, paint);

        canvas.restore();

        // With width 100 and height 50, checked at progress 0.5 shifts the thumb 25 px, halfway to
        // the right end.
        canvas.translate((getWidth() - getHeight()) * (checked ? 1.0f - progress : progress), 0);
        paint.setColor(getContext().getResources().getColor(R.color.switch_thumb));
        // Radius is 0.4 of the height, leaving a tenth of the height as margin; the next circle
        // covers this fill exactly.
        canvas.drawCircle((float) getHeight() / 2, (float) getHeight() / 2, (float) getHeight() / 2 - 0.0f - getHeight() / 10.0f, paint);

        if (enabled) {
            paint.setColor(Color.WHITE);
        } else {
            paint.setColor(getContext().getResources().getColor(R.color.switch_off));
        }
        canvas.drawCircle((float) getHeight() / 2, (float) getHeight() / 2, (float) getHeight() / 2 - 0.0f - getHeight() / 10.0f, paint);
        // Redraws until the transition's progress reaches 0, in either state.
        if (progress > 0.0f) {
            paint.reset();
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Ignores the height spec: 100 px wide measures 100x50.
        radius = (int) (width * HALF_RATIO);

        setMeasuredDimension(width, radius);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enabled) {
            return super.onTouchEvent(event);
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Claiming ACTION_DOWN keeps the rest of the gesture, including ACTION_UP, coming
                // to this view.
                return true;

            case MotionEvent.ACTION_UP:
                // Toggles wherever the finger lifts and reports the new state before the redraw is
                // requested.
                progress = 1.0f;
                checked = !checked;

                if (listener != null) {
                    listener.onCheckedChanged(checked);
                }

                invalidate();
                break;
        }
        return super.onTouchEvent(event);
    }

    public void setChecked(boolean isChecked) {
        // Leaves progress as is, so the thumb jumps unless an animation is still running.
        checked = isChecked;
        invalidate();
    }

    @Override
    public void setClickable(boolean clickable) {
        super.setClickable(clickable);
        enabled = clickable;
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }
}
