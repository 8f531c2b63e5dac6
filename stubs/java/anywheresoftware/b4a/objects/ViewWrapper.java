// Plain stand-in for the B4A runtime: a view wrapper, placed by its layout params' margins and size.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    public void Initialize(BA ba, String eventName) {
        innerInitialize(ba, eventName.toLowerCase(BA.cul), false);
    }

    @SuppressWarnings("unchecked")
    public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        if (!keepOldObject) setObject((T) new View(ba.context));
        // Any non-empty event name gets a click listener in this stub, while the B4A runtime first
        // checks that a matching click sub exists.
        if (!eventName.isEmpty())
            getObject().setOnClickListener(v -> ba.raiseEvent(getObject(), eventName + "_click"));
    }

    public void setColor(int color) {
        getObject().setBackgroundColor(color);
    }

    private ViewGroup.MarginLayoutParams params() {
        return (ViewGroup.MarginLayoutParams) getObject().getLayoutParams();
    }

    public void setLeft(int left) { params().leftMargin = left; getObject().requestLayout(); }

    public void setTop(int top) { params().topMargin = top; getObject().requestLayout(); }

    public void setWidth(int width) { params().width = width; getObject().requestLayout(); }

    public void setHeight(int height) { params().height = height; getObject().requestLayout(); }
}
