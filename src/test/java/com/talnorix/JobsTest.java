/*
 * Asserts what the parts do: button presses and dismissal, text input, list designs, message-box
 * themes, the menu's morph timing, the ripple's delayed click and zoom, and the bounds the
 * designer scripts give. JUnit makes one instance per test, so each test gets a new activity,
 * Module and BA from the field initialisers, and module.events starts empty. Animations are
 * advanced by idle in 10 ms frames.
 */
package com.talnorix;

import static com.talnorix.Example.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.text.InputType;
import android.util.TypedValue;
import android.view.*;
import android.widget.*;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;
import anywheresoftware.b4a.objects.collections.List;

import com.braritix.behine.R;
import com.braritix.behine.designerscripts.*;
import com.talnorix.materialdialogs.*;
import com.talnorix.materialmenu.*;
import com.talnorix.materialripple.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.util.*;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {
    private final Activity activity = Robolectric.setupActivity(Activity.class);
    private final Example.Module module = new Example.Module();
    private final BA ba = new BA(activity, module);

    /** Runs the main looper in frames of 10 ms, so that animations step as on a device. */
    private static void idle(long millis) {
        // With the Choreographer paused, frame callbacks run only as the looper clock advances, so
        // animators step with these 10 ms increments.
        ShadowChoreographer.setPaused(true);
        // The do-while always runs one frame, so idle(0) still advances 10 ms; idle(25) runs three
        // frames (with 25, 15 and 5 ms left), 30 ms in all.
        do ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        while ((millis -= 10) > 0);
    }

    @Test
    public void dialogWithButtons() {
        // false from the response sub is expected to keep the dialog open after the -1 press.
        module.dismiss = false;
        dialog(ba).setTitle("Title").setButton(-1, "Yes").setButton(-2, "No").setCanceledOnTouchOutside(false).show(ba);
        press(-1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(Shadows.shadowOf(dialog).isCancelableOnTouchOutside());
        module.dismiss = null;
        press(-2);
        assertFalse(dialog.isShowing());
        // Both presses are recorded, though only the second closed the dialog.
        assertEquals(Arrays.asList(-1, -2), module.events);
    }

    @Test
    public void textInputDialog() {
        dialog(ba).setEditTextStyle(ba, "", "Name", Color.BLACK, Color.GRAY, InputType.TYPE_CLASS_TEXT).setButton(-1, "OK").show(ba);
        ((EditText) dialogView(android.R.id.edit)).setText("Ann");
        press(-1);
        // The text event is expected before the button's position.
        assertEquals(Arrays.asList("Ann", -1), module.events);
    }

    @Test
    public void listDialog() {
        List items = new List();
        items.setObject(Arrays.asList("a", "b"));
        MSDialogBuilder builder = dialog(ba);
        // design, divider height, and for material designs the text colour of PostOffice's row
        int[][] cases = {{builder.DESIGN_MATERIAL_LIGHT, 0, 0xDE000000}, {builder.DESIGN_MATERIAL_DARK, 0, Color.WHITE},
                {builder.DESIGN_HOLO_DARK, 2, 0}};
        for (int[] c : cases) {
            dialog(ba).setDesign(c[0]).setListStyle(ba, items).show(ba);
            ListView list = (ListView) dialogView(android.R.id.list);
            // getView(1, null, list) builds a fresh row for "b" without the ListView having laid
            // out its children.
            TextView row = (TextView) list.getAdapter().getView(1, null, list);
            assertEquals(c[1], list.getDividerHeight());
            if (c[2] != 0) assertEquals(c[2], row.getCurrentTextColor());
            list.performItemClick(row, 1, 1);
        }
        // Each design is expected to report the item's text, not its position.
        assertEquals(Arrays.asList("b", "b", "b"), module.events);
    }

    @Test
    public void quickAlert() {
        for (int position : new int[]{-1, -2}) {
            new MSQuickDialogs().ShowMessageBox(ba, "Title", "Sure?", "Ev");
            press(position);
        }
        assertEquals(Arrays.asList(-1, -2), module.events);
    }

    @Test
    public void quickMaterialMessageBoxes() {
        for (boolean light : new boolean[]{true, false}) {
            if (light) new MSQuickDialogs().ShowMaterialLightMessageBox(ba, "Title", "Text", "");
            else new MSQuickDialogs().ShowMaterialDarkMessageBox(ba, "Title", "Text", "");
            TypedValue value = new TypedValue();
            // isLightTheme, resolved on the message view's context, tells which theme the dialog
            // got; data is nonzero for true.
            dialogView(android.R.id.message).getContext().getTheme().resolveAttribute(android.R.attr.isLightTheme, value, true);
            assertEquals(light, value.data != 0);
        }
    }

    @Test
    public void materialMenu() {
        MSMaterialMenu menu = new MSMaterialMenu();
        menu.Initialize(ba, "menu");
        menu.setState("X");
        // A lower-case name is expected to leave the state unchanged.
        menu.setState("arrow");
        assertEquals("X", menu.getState());
        menu.setTransformationDuration(500);
        menu.animateState("ARROW");
        idle(250);
        assertTrue(menu.isAnimating());
        // Half way through the 500 ms morph getState still reports the old state; it switches only
        // when the animation ends, which idle(600) passes.
        assertEquals("X", menu.getState());
        idle(600);
        assertFalse(menu.isAnimating());
        assertEquals("ARROW", menu.getState());
        menu.setPressedDuration(100);
        menu.animatePressedState("arrow");
        idle(300);
        // With the lower-case name the pressed animation is expected to end at BURGER.
        assertEquals("BURGER", menu.getState());
    }

    @Test
    public void materialRipple() {
        MSMaterialRipple ripple = new MSMaterialRipple();
        ripple.Initialize(ba);
        View view = ripple.getObject(), child = new View(activity);
        ViewGroup panel = ripple.getPanel().getObject();
        activity.setContentView(view);
        int[] clicks = {0};
        child.setOnClickListener(v -> clicks[0]++);
        panel.addView(child);
        ripple.SetupChildViewEvents(child);
        ripple.SetDuration(300);
        ripple.SetZoom(100, 1.5f);
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        idle(100);
        // No click yet: the child is expected to be clicked only once the 300 ms ripple has ended.
        assertEquals(0, clicks[0]);
        assertTrue(view.getScaleX() > 1);
        // The panel is expected to fill the ripple view exactly.
        assertEquals(Arrays.asList(view.getWidth(), view.getHeight()), Arrays.asList(panel.getWidth(), panel.getHeight()));
        idle(600);
        assertEquals(1, clicks[0]);
        ripple.SetZoom(0, 1.5f);
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        idle(100);
        // A zoom duration of 0 is expected to leave the scale at exactly 1.
        assertEquals(1, view.getScaleX(), 0);
    }

    /**
     * Filled by load, which clears it first, so it holds only the views of the layout loaded last.
     */
    private final LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<>();

    private void assertBounds(View root, String name, Integer... bounds) {
        // Measures and lays out at a fixed 720 x 1280 on every call, so each check sees the
        // current layout params rather than the test screen's size.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        View view = views.get(name).vw.getObject();
        // getLeft and getTop are relative to the view's parent, not the root.
        assertEquals(Arrays.asList(bounds), Arrays.asList(view.getLeft(), view.getTop(), view.getWidth(), view.getHeight()));
    }

    @Test
    public void designerLayouts() {
        View root = load(activity, R.layout.lymain, views);
        // The script gets the same size that assertBounds lays out with.
        LS_lymain.LS_general(views, 720, 1280, 1);
        assertBounds(root, "btn1", 273, 1177, 187, 89);
        root = load(activity, R.layout.lymain2, views);
        LS_lymain2.LS_general(views, 720, 1280, 1);
        assertBounds(root, "btnwifi", 468, 947, 180, 166);
        root = load(activity, R.layout.dialogi, views);
        LS_dialogi.LS_general(views, 720, 1280, 1);
        assertBounds(root, "panel1", 36, 192, 648, 896);
        assertBounds(root, "button1", 14, 780, 619, 102);
    }
}
