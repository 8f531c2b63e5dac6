// Working replacement of RippleView, whose served library keeps private the fields set here.
package com.andexert.library;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

public class RippleView extends RelativeLayout {
    public View childView;
    public int zoomDuration = 200, rippleColor = 0x40000000, DURATION = 400;
    public float zoomScale = 1.03f;
    public boolean hasToZoom, isCentered;
    /** 0 one circle, 1 a double circle, 2 a rectangle filling the view. */
    public int rippleType;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float x, y, progress;

    /**
     * The attributes are never read here, so XML settings such as ripple color or duration do
     * nothing, unlike the library's RippleView, which reads them in its constructor.
     */
    public RippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Every touch is kept from the children here, while the library's RippleView handles the event
     * and then returns the superclass's interception result.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) { return true; }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_DOWN) return true;
        x = isCentered ? getWidth() / 2f : event.getX();
        y = isCentered ? getHeight() / 2f : event.getY();
        ValueAnimator ripple = ValueAnimator.ofFloat(0, 1).setDuration(DURATION);
        ripple.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate();
        });
        ripple.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                progress = 0;
                invalidate();
                if (childView != null) childView.performClick();
            }
        });
        ripple.start();
        if (hasToZoom) animate().scaleX(zoomScale).scaleY(zoomScale).setDuration(zoomDuration)
                .withEndAction(() -> animate().scaleX(1).scaleY(1));
        return true;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (progress == 0) return;
        paint.setColor(rippleColor);
        float radius = progress * (float) Math.hypot(Math.max(x, getWidth() - x), Math.max(y, getHeight() - y));
        if (rippleType == 2) canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        else canvas.drawCircle(x, y, radius, paint);
        if (rippleType == 1) canvas.drawCircle(x, y, radius * 0.6f, paint);
    }
}
