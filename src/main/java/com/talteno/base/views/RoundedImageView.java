/*
 * Draws an image view clipped to a rounded rectangle whose four corner radii come from XML
 * attributes. The constructors read the radii once, onLayout caches the laid-out width and height,
 * and onDraw builds the clip from those cached sizes before the image draws, so nothing is clipped
 * until a layout has run.
 */
package com.talteno.base.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import res.R;

public class RoundedImageView extends AppCompatImageView {
    /**
     * Set only in onLayout; both stay 0 before the first layout, which keeps onDraw from clipping.
     */
    float viewWidth;
    float viewHeight;
    private int topLeftRadius;
    private int topRightRadius;
    private int bottomRightRadius;
    private int bottomLeftRadius;

    public RoundedImageView(Context context) {
        this(context, null);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundedImageView);
        // A corner without its own attribute takes cornerRadius, itself 10 px by default, so the
        // 10 passed to the corner reads is replaced whenever that attribute is absent; a corner
        // attribute that is set wins over cornerRadius.
        int roundedCornerRadius = typedArray.getDimensionPixelOffset(R.styleable.RoundedImageView_cornerRadius, 10);
        topLeftRadius = typedArray.getDimensionPixelOffset(R.styleable.RoundedImageView_topLeftRadius, 10);
        topRightRadius = typedArray.getDimensionPixelOffset(R.styleable.RoundedImageView_topRightRadius, 10);
        bottomRightRadius = typedArray.getDimensionPixelOffset(R.styleable.RoundedImageView_bottomRightRadius, 10);
        bottomLeftRadius = typedArray.getDimensionPixelOffset(R.styleable.RoundedImageView_bottomLeftRadius, 10);

        if (!typedArray.hasValue(R.styleable.RoundedImageView_topLeftRadius)) {
            topLeftRadius = roundedCornerRadius;
        }
        if (!typedArray.hasValue(R.styleable.RoundedImageView_topRightRadius)) {
            topRightRadius = roundedCornerRadius;
        }
        if (!typedArray.hasValue(R.styleable.RoundedImageView_bottomRightRadius)) {
            bottomRightRadius = roundedCornerRadius;
        }
        if (!typedArray.hasValue(R.styleable.RoundedImageView_bottomLeftRadius)) {
            bottomLeftRadius = roundedCornerRadius;
        }
        typedArray.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Views 12 px or smaller in either direction draw unclipped.
        if (viewWidth > 12 && viewHeight > 12) {
            Path clipPath = new Path();
            float[] radiusArray = new float[8];
            // Path.addRoundRect takes an x and a y radius per corner in the order top-left,
            // top-right, bottom-right, bottom-left, so each corner fills one pair.
            radiusArray[0] = topLeftRadius;
            radiusArray[1] = topLeftRadius;

            radiusArray[2] = topRightRadius;
            radiusArray[3] = topRightRadius;

            radiusArray[4] = bottomRightRadius;
            radiusArray[5] = bottomRightRadius;

            radiusArray[6] = bottomLeftRadius;
            radiusArray[7] = bottomLeftRadius;

            clipPath.addRoundRect(new RectF(0, 0, viewWidth, viewHeight), radiusArray, Path.Direction.CW);
            canvas.clipPath(clipPath);
        }
        // The clip is set before the superclass draws, so the image itself is cut to the rounded
        // shape.
        super.onDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewWidth = getWidth();
        viewHeight = getHeight();
    }
}
