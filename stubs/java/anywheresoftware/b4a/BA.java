// Plain stand-in for the B4A runtime, the host program: it keeps the context and raises events.
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;

import java.lang.reflect.Method;
import java.util.Locale;

public class BA {
    public @interface ShortName { String value(); }
    public @interface ActivityObject {}
    public @interface Author { String value(); }
    public @interface Version { float value(); }
    public @interface Hide {}

    public static final Locale cul = Locale.US;
    public final Context context;
    public final Activity activity;
    private final Object module;

    public BA(Context context, Object module) {
        this.context = context;
        this.activity = context instanceof Activity ? (Activity) context : null;
        this.module = module;
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    /** Calls the module's sub named _ + event in lower case; null where the module has none. */
    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub,
                              Object... params) {
        // allowDuringPause and throwErrorIfMissingSub are ignored here; in B4A a missing sub with
        // throwErrorIfMissingSub true raises an error instead of giving null.
        String name = "_" + event.toLowerCase(cul);
        for (Method m : module.getClass().getDeclaredMethods()) {
            if (!m.getName().equals(name) || m.getParameterCount() != params.length) continue;
            try {
                m.setAccessible(true);
                return m.invoke(module, params);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        }
        return null;
    }
}
