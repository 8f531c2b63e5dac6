// Plain stand-in for the B4A runtime: the designer scripts' scaling of a loaded layout.
package anywheresoftware.b4a.keywords;

import android.util.DisplayMetrics;
import android.view.ViewGroup;

import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.LinkedHashMap;

public class LayoutBuilder {
    private static double scaleRate;

    public static class ViewWrapperAndAnchor {
        public final ViewWrapper<?> vw;

        public ViewWrapperAndAnchor(ViewWrapper<?> vw) { this.vw = vw; }
    }

    public static void setScaleRate(double rate) { scaleRate = rate; }

    /** Scales each view's place and size by 1 + rate * (screen against a 320 x 480 dip one, less 1). */
    public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
        for (ViewWrapperAndAnchor v : views.values()) {
            DisplayMetrics dm = v.vw.getObject().getResources().getDisplayMetrics();
            double scale = 1 + scaleRate * ((dm.widthPixels + dm.heightPixels) / (800 * dm.density) - 1);
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) v.vw.getObject().getLayoutParams();
            lp.leftMargin = (int) (lp.leftMargin * scale);
            lp.topMargin = (int) (lp.topMargin * scale);
            if (lp.width > 0) lp.width = (int) (lp.width * scale);
            if (lp.height > 0) lp.height = (int) (lp.height * scale);
            v.vw.getObject().setLayoutParams(lp);
        }
    }
}
