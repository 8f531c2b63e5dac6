/*
 * Runs once, under Robolectric, a designer layout load, builder dialogs, quick message boxes, the
 * material menu and the ripple panel, and prints bounds, event values and states rather than
 * asserting them. Module gets each event BA raises and appends its value to events; JobsTest
 * reuses Module and the static helpers. Dialogs are always taken as ShadowDialog's newest, so each
 * press or view lookup must come after the show it belongs to and before the next show.
 */
package com.talnorix;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.InputType;
import android.view.*;
import android.widget.*;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;

import com.braritix.behine.R;
import com.braritix.behine.designerscripts.LS_lymain;
import com.talnorix.materialdialogs.*;
import com.talnorix.materialmenu.*;
import com.talnorix.materialripple.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.util.*;

/** The B4A host's part, under Robolectric: it drives each part once and prints what comes back. */
@RunWith(RobolectricTestRunner.class)
public class Example {
    /** The app's module: B4A calls its subs by event name. */
    public static class Module {
        final java.util.List<Object> events = new ArrayList<>();
        /**
         * Returned by _dlg_dialogresponse: JobsTest expects false to keep the dialog open after a
         * press, and null, the default, to let it close.
         */
        Boolean dismiss;

        private void event(String sub, Object value) {
            System.out.println(sub + "(" + value + ")");
            events.add(value);
        }

        public Boolean _dlg_dialogresponse(int position) { event("dlg_dialogresponse", position); return dismiss; }

        public void _dlg_textaccepted(String text) { event("dlg_textaccepted", text); }

        public void _dlg_itemaccepted(String item) { event("dlg_itemaccepted", item); }

        /**
         * BA lower-cases the event name before it looks up the sub, so the prefix Ev used in
         * JobsTest reaches this sub too.
         */
        public void _ev_dialogresponse(int position) { event("ev_dialogresponse", position); }
    }

    /** Loads a layout as B4A's runtime does, each named view in the map under its name. */
    static ViewGroup load(Activity activity, int layout, LinkedHashMap<String, ViewWrapperAndAnchor> views) {
        views.clear();
        ViewGroup root = (ViewGroup) LayoutInflater.from(activity).inflate(layout, null);
        collect(root, views);
        return root;
    }

    /**
     * Walks depth first and adds each child under its resource entry name before its own children,
     * so the map iterates in the layout's document order.
     */
    private static void collect(ViewGroup group, LinkedHashMap<String, ViewWrapperAndAnchor> views) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i);
            ViewWrapper<View> wrapper = new ViewWrapper<>();
            wrapper.setObject(view);
            // A view without an id makes getResourceEntryName throw Resources.NotFoundException,
            // so every view in the layout needs one; a repeated name replaces the earlier wrapper
            // but keeps its place in the order.
            views.put(view.getResources().getResourceEntryName(view.getId()), new ViewWrapperAndAnchor(wrapper));
            if (view instanceof ViewGroup) collect((ViewGroup) view, views);
        }
    }

    static View dialogView(int id) {
        // Runs pending main-looper work first, such as a dialog fragment's transaction, so that a
        // dialog just shown exists; the lookup gives null when the newest dialog has no view with
        // that id.
        ShadowLooper.idleMainLooper();
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    static void press(int position) {
        // Buttons are found by their position as tag; findViewWithTag compares with equals, so the
        // boxed int matches, and a position without a button ends in a NullPointerException.
        dialogView(android.R.id.content).findViewWithTag(position).performClick();
    }

    static MSDialogBuilder dialog(BA ba) {
        MSDialogBuilder dialog = new MSDialogBuilder();
        dialog.Initialize(ba, "dlg");
        return dialog;
    }

    @Test
    public void run() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        BA ba = new BA(activity, new Module());
        LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<>();
        View root = load(activity, R.layout.lymain, views);
        activity.setContentView(root);
        LS_lymain.LS_general(views, root.getRootView().getWidth(), root.getRootView().getHeight(), 1);
        ShadowLooper.idleMainLooper();
        Rect bounds = new Rect();
        views.forEach((name, v) -> {
            v.vw.getObject().getHitRect(bounds);
            System.out.println(name + " " + bounds.toShortString());
        });

        // -1 and -2 are DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE; press looks a button
        // up by the same number.
        dialog(ba).setTitle("Save?").setButton(-1, "Yes").setButton(-2, "No").show(ba);
        press(-2);
        dialog(ba).setEditTextStyle(ba, "", "Name", Color.BLACK, Color.GRAY, InputType.TYPE_CLASS_TEXT).setButton(-1, "OK").show(ba);
        ((EditText) dialogView(android.R.id.edit)).setText("Ann");
        press(-1);
        List items = new List();
        items.setObject(Arrays.asList("Tea", "Coffee"));
        MSDialogBuilder list = dialog(ba);
        list.setDesign(list.DESIGN_MATERIAL_LIGHT).setListStyle(ba, items).show(ba);
        ((ListView) dialogView(android.R.id.list)).performItemClick(null, 1, 1);
        new MSQuickDialogs().ShowMessageBox(ba, "Quit?", "Quit the app?", "ev");
        press(-1);
        new MSQuickDialogs().ShowMaterialLightMessageBox(ba, "Hello", "A material light message box", "");
        System.out.println("message box: " + ((TextView) dialogView(android.R.id.message)).getText());

        MSMaterialMenu menu = new MSMaterialMenu();
        menu.Initialize(ba, "menu");
        menu.animateState("ARROW");
        System.out.println("menu animating: " + menu.isAnimating());
        ShadowLooper.idleMainLooper();
        System.out.println("menu state: " + menu.getState());

        MSMaterialRipple ripple = new MSMaterialRipple();
        ripple.Initialize(ba);
        Button button = new Button(activity);
        button.setOnClickListener(v -> System.out.println("button clicked"));
        ripple.getPanel().getObject().addView(button);
        ripple.SetupChildViewEvents(button);
        activity.setContentView(ripple.getObject());
        // A single ACTION_DOWN at (10, 10), with no ACTION_UP, is enough to start the ripple, the
        // zoom and the later click on the child.
        ripple.getObject().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        ShadowLooper.idleMainLooper();
    }
}
