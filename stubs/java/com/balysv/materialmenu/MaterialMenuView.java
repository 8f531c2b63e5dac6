// Working replacement of the material-menu library: a view that shows and morphs MaterialMenuDrawable.
package com.balysv.materialmenu;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import com.balysv.materialmenu.MaterialMenuDrawable.AnimationState;
import com.balysv.materialmenu.MaterialMenuDrawable.IconState;

public class MaterialMenuView extends View {
    private final MaterialMenuDrawable drawable = new MaterialMenuDrawable();
    private int transformationDuration = 800, pressedDuration = 400;
    private Interpolator interpolator = new AccelerateDecelerateInterpolator();
    private ValueAnimator animator;

    /**
     * There is only this code constructor, so the view cannot be inflated from XML, unlike the
     * library's view, which also takes and reads an AttributeSet.
     */
    public MaterialMenuView(Context context) {
        super(context);
        setBackground(drawable);
    }

    public void setState(IconState state) {
        if (animator != null) animator.cancel();
        drawable.setIconState(state);
    }

    public IconState getState() { return drawable.getIconState(); }

    public void animateState(IconState state) { morphTo(state, transformationDuration); }

    /**
     * Only the duration sets this apart from animateState here, while the library's pressed
     * animation also draws a pressed circle behind the icon.
     */
    public void animatePressedState(IconState state) { morphTo(state, pressedDuration); }

    private void morphTo(IconState state, int duration) {
        if (animator != null) animator.cancel();
        IconState from = getState();
        animator = ValueAnimator.ofFloat(0, 1).setDuration(duration);
        animator.setInterpolator(interpolator);
        animator.addUpdateListener(a -> drawable.morph(from, state, (float) a.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                drawable.setIconState(state);
            }
        });
        animator.start();
    }

    public boolean isRunning() { return animator != null && animator.isRunning(); }

    public void setColor(int color) { drawable.setColor(color); }

    public void setTransformationDuration(int millis) { transformationDuration = millis; }

    public void setPressedDuration(int millis) { pressedDuration = millis; }

    public void setInterpolator(Interpolator interpolator) { this.interpolator = interpolator; }

    public MaterialMenuDrawable getDrawable() { return drawable; }

    public void setTransformationOffset(AnimationState state, float offset) { drawable.setTransformationOffset(state, offset); }
}
