/*
 * Draws a round check box and toggles it on tap. The click handler flips mChecked, resets
 * mAnimDegrees to 0 and runs a 200 ms animator that raises it back to 1, redrawing on every frame.
 * onDraw reads both fields: when checked it fills the circle and draws a tick whose second stroke
 * lengthens with mAnimDegrees, otherwise it draws a grey ring. setLocked makes taps do nothing,
 * and the listener hears the new state after the animation starts.
 */
package com.ralterix.videogallery.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Round check box of the agreement dialog. A tap toggles it unless it is locked; the listener gets
 * the new state, and the tick grows in while mAnimDegrees runs from 0 to 1.
 */
public class SmoothCheckBox extends View {

    public boolean mChecked;
    public float mAnimDegrees = 1f;
    public OnCheckedChangeListener mListener;
    private boolean locked;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path tick = new Path();

    public SmoothCheckBox(Context context) {
        this(context, null);
    }

    public SmoothCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            if (locked) {
                return;
            }
            mChecked = !mChecked;
            // This is reset before the animator starts, so the first frame already shows the tick
            // collapsed rather than at full length.
            mAnimDegrees = 0f;
            if (mChecked) {
                startCheckedAnimation();
            } else {
                startUncheckedAnimation();
            }
            if (mListener != null) {
                mListener.onCheckedChanged(mChecked);
            }
        });
    }

    public boolean isChecked() {
        return mChecked;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mListener = listener;
    }

    public void startCheckedAnimation() {
        animateDegrees();
    }

    public void startUncheckedAnimation() {
        animateDegrees();
    }

    private void animateDegrees() {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(200);
        animator.addUpdateListener(a -> {
            mAnimDegrees = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // All sizes come from the shorter side. For a 48 px view the radius is 24 and the stroke
        // 4, and the tick runs from (13.44, 24.96) to (21.12, 32.64), then on to (35.52, 16.32)
        // when mAnimDegrees is 1.
        float size = Math.min(getWidth(), getHeight());
        float radius = size / 2f;
        float stroke = size / 12f;
        paint.setStrokeWidth(stroke);
        if (mChecked) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.parseColor("#FF6652"));
            canvas.drawCircle(radius, radius, radius, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.WHITE);
            tick.reset();
            tick.moveTo(size * 0.28f, size * 0.52f);
            tick.lineTo(size * 0.44f, size * 0.68f);
            tick.lineTo(size * (0.44f + 0.30f * mAnimDegrees), size * (0.68f - 0.34f * mAnimDegrees));
            canvas.drawPath(tick, paint);
        } else {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.parseColor("#999999"));
            // The ring is inset by one stroke. The paint centres the stroke on the path, so its
            // outer edge sits half a stroke inside the view.
            canvas.drawCircle(radius, radius, radius - stroke, paint);
        }
    }
}
