// Plain stand-in for the B4A runtime: a panel, a ViewGroup that places its children at their margins.
package anywheresoftware.b4a.objects;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import anywheresoftware.b4a.BA;

public class PanelWrapper extends ViewWrapper<ViewGroup> {
    @Override
    public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject) setObject(new FrameLayout(ba.context));
        super.innerInitialize(ba, eventName, true);
    }
}
