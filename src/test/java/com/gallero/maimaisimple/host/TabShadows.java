package com.gallero.maimaisimple.host;

import android.app.Activity;
import android.app.LocalActivityManager;
import android.app.TabActivity;
import android.content.Intent;
import android.view.Window;
import android.widget.TabHost;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowViewGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * Host adjustment: Robolectric's own shadows of TabHost, TabSpec and TabActivity start no tab content.
 * These let the real classes run, and start each tab's activity as Android's LocalActivityManager would.
 */
public final class TabShadows {
    public static final Class<?>[] ALL = {RealTabHost.class, RealTabSpec.class, RealTabActivity.class, TabActivities.class};

    private TabShadows() {
    }

    @Implements(TabHost.class)
    public static class RealTabHost extends ShadowViewGroup {
    }

    @Implements(TabHost.TabSpec.class)
    public static class RealTabSpec {
    }

    @Implements(TabActivity.class)
    public static class RealTabActivity extends ShadowActivity {
    }

    /** Starts each tab's activity once per id and hands its window to the TabHost. */
    @Implements(LocalActivityManager.class)
    public static class TabActivities {
        private final Map<String, ActivityController<? extends Activity>> started = new HashMap<>();
        private Activity current;

        @Implementation
        protected Window startActivity(String id, Intent intent) throws ClassNotFoundException {
            ActivityController<? extends Activity> controller = started.get(id);
            if (controller == null) {
                Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                controller = Robolectric.buildActivity(cls, intent).create().start().postCreate(null).resume();
                started.put(id, controller);
            }
            current = controller.get();
            return current.getWindow();
        }

        @Implementation
        protected Activity getCurrentActivity() {
            return current;
        }
    }
}
