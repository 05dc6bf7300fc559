// Stand-in for RangeSeekBar (com.jaygoo.widget, not served here): a plain two-thumb range bar with
// the members the project calls. A touch moves the nearer thumb; every change is reported.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RangeSeekBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float min = 0f;
    private float max = 100f;
    private float left = 0f;
    private float right = 100f;
    private boolean touchingLeft;
    private OnRangeChangedListener listener;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRange(float min, float max) {
        this.min = min;
        this.max = max;
        setProgress(left, right);
    }

    public void setProgress(float leftValue, float rightValue) {
        left = Math.max(min, Math.min(leftValue, max));
        right = Math.max(left, Math.min(rightValue, max));
        invalidate();
        if (listener != null) {
            listener.onRangeChanged(this, left, right, false);
        }
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    private float valueAt(float x) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (width <= 0 || max <= min) {
            return min;
        }
        float fraction = Math.max(0f, Math.min(1f, (x - getPaddingLeft()) / width));
        return min + fraction * (max - min);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float value = valueAt(event.getX());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchingLeft = Math.abs(value - left) <= Math.abs(value - right);
                if (listener != null) {
                    listener.onStartTrackingTouch(this, touchingLeft);
                }
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                if (touchingLeft) {
                    left = Math.min(value, right);
                } else {
                    right = Math.max(value, left);
                }
                invalidate();
                if (listener != null) {
                    listener.onRangeChanged(this, left, right, true);
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        listener.onStopTrackingTouch(this, touchingLeft);
                    }
                }
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (max <= min) {
            return;
        }
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float y = getHeight() / 2f;
        float x1 = getPaddingLeft() + width * (left - min) / (max - min);
        float x2 = getPaddingLeft() + width * (right - min) / (max - min);
        paint.setColor(0xFFBDBDBD);
        paint.setStrokeWidth(4f);
        canvas.drawLine(getPaddingLeft(), y, getPaddingLeft() + width, y, paint);
        paint.setColor(0xFF4CAF50);
        canvas.drawLine(x1, y, x2, y, paint);
        canvas.drawCircle(x1, y, 12f, paint);
        canvas.drawCircle(x2, y, 12f, paint);
    }
}
