// Working replacement of the material-menu library, which no registry here serves: the icon.
package com.balysv.materialmenu;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class MaterialMenuDrawable extends Drawable {
    public enum IconState { BURGER, ARROW, X, CHECK }

    /** A morph from the state before the underscore to the one after it. */
    public enum AnimationState { BURGER_ARROW, BURGER_X, ARROW_CHECK, ARROW_X, BURGER_CHECK, X_CHECK }

    // Three strokes (x1, y1, x2, y2) per IconState, in twentieths of a square; X and CHECK fold one to a point.
    private static final int[][] STROKES = {{3, 5, 17, 5, 3, 10, 17, 10, 3, 15, 17, 15}, {3, 10, 10, 3, 3, 10, 17, 10, 3, 10, 10, 17},
            {4, 4, 16, 16, 10, 10, 10, 10, 4, 16, 16, 4}, {3, 11, 8, 16, 8, 16, 8, 16, 8, 16, 17, 5}};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private IconState iconState = IconState.BURGER, from = iconState, to = iconState;
    private float offset;

    /**
     * These two are package-private here, unlike the library's drawable, where getIconState and
     * setIconState are public.
     */
    IconState getIconState() { return iconState; }

    void setIconState(IconState state) {
        iconState = state;
        morph(state, state, 0);
    }

    void morph(IconState from, IconState to, float offset) {
        this.from = from;
        this.to = to;
        this.offset = offset;
        invalidateSelf();
    }

    public void setTransformationOffset(AnimationState state, float offset) {
        String[] states = state.name().split("_");
        morph(IconState.valueOf(states[0]), IconState.valueOf(states[1]), offset);
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float size = Math.min(bounds.width(), bounds.height());
        int[] a = STROKES[from.ordinal()], b = STROKES[to.ordinal()];
        float[] points = new float[12];
        for (int i = 0; i < 12; i++)
            points[i] = (i % 2 == 0 ? bounds.exactCenterX() : bounds.exactCenterY())
                    + size * ((a[i] + (b[i] - a[i]) * offset) / 20 - 0.5f);
        // The stroke width is fixed at a twelfth of the icon's size, while the library's drawable
        // takes it from a Stroke thickness setting.
        paint.setStrokeWidth(size / 12);
        canvas.drawLines(points, paint);
    }

    @Override
    public void setAlpha(int alpha) { paint.setAlpha(alpha); }

    @Override
    public void setColorFilter(ColorFilter colorFilter) { paint.setColorFilter(colorFilter); }

    @Override
    public int getOpacity() { return PixelFormat.TRANSLUCENT; }
}
