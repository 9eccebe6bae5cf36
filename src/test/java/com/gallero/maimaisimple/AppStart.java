/*
 * Drives the app under Robolectric as a scripted user, reading what to launch and which steps to
 * take from system properties. start() launches one activity, then for each step acts on the
 * screen, lets the looper settle and prints the top activity and its visible views. open() and
 * finished() keep two parallel lists, the controller stack and the request codes, in step, and
 * follow() repeatedly starts what the top activity asked for and removes what finished until
 * nothing changes. Steps find their target by searching the shown roots (latest popup, latest
 * dialog, then the activity window) in that order, and show() prints those same roots.
 */
package com.gallero.maimaisimple;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.TabActivity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.gallero.maimaisimple.host.TabShadows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The start: plays the host (Android) and the user, and holds no logic of the app.
 * mvn -q test -Dtest=AppStart [-Dstart.activity=com.gallero.maimaisimple.x.Y] [-Dstart.taps=step,step,...]
 * A step is a view's id name or its shown text (clicked), "back", "swipe" (the visible pager to its next page),
 * or "idname=text" (typed into that field). After the launch and each step it prints the current activity
 * and its visible views.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {TabShadows.RealTabHost.class, TabShadows.RealTabSpec.class, TabShadows.RealTabActivity.class,
        TabShadows.TabActivities.class})
public class AppStart {
    /** The started activities, the last on top, with the request code each was started with (-1: none). */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    // Parallel to stack: entry i is the request code of stack entry i, so every add or remove on
    // one list is matched on the other.
    private final List<Integer> requests = new ArrayList<>();
    // Lets show() print a toast only when its text differs from the one seen at the previous
    // print.
    private String lastToast;

    @Test
    public void start() throws Exception {
        // An empty value means the package's launcher intent from the package manager is used.
        String name = System.getProperty("start.activity", "");
        Intent launch;
        if (name.isEmpty()) {
            launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        } else {
            launch = new Intent().setClassName(RuntimeEnvironment.getApplication(), name);
        }
        open(launch, -1);
        settle(1500);
        show("launch");
        String taps = System.getProperty("start.taps", "");
        // Steps are split on commas, so a typed or shown text cannot itself contain a comma; once
        // the stack is empty the app has closed and the remaining steps are skipped.
        for (String step : taps.isEmpty() ? new String[0] : taps.split(",")) {
            if (stack.isEmpty()) break;
            step(step.trim());
            settle(400);
            show(step);
        }
    }

    /** Lets posted work run: the main looper, with short waits for background threads. */
    private void settle(long millis) throws Exception {
        // Up to five rounds: ten idles of the main looper with 20 ms real sleeps give background
        // threads time to post back, then the clock is moved on by millis so delayed posts run; a
        // round in which follow() changed nothing ends the wait early.
        for (int round = 0; round < 5; round++) {
            for (int i = 0; i < 10; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
            if (!follow()) return;
        }
    }

    /** Starts what the app asked for and drops what it finished, delivering results. */
    private boolean follow() throws Exception {
        boolean any = false;
        boolean changed = true;
        while (changed) {
            changed = false;
            // Only the top activity's next start is taken per pass, but the loop repeats while
            // anything changed, so a chain of starts is followed one start per pass.
            ShadowActivity.IntentForResult next = stack.isEmpty() ? null
                    : shadowOf(top()).getNextStartedActivityForResult();
            if (next != null) {
                open(next.intent, next.requestCode);
                changed = true;
            }
            // Scans from the top and stops after one removal, since removal shifts the indices;
            // the next pass scans again.
            for (int i = stack.size() - 1; i >= 0; i--) {
                Activity a = stack.get(i).get();
                if (a.isFinishing() || a.isDestroyed()) {
                    finished(i);
                    changed = true;
                    break;
                }
            }
            any |= changed;
        }
        return any;
    }

    private void open(Intent intent, int requestCode) throws Exception {
        ComponentName component = intent.getComponent();
        // An intent with no component (an implicit one) is only printed and nothing is started.
        if (component == null) {
            System.out.println("   (the app asked the system for " + intent + ")");
            return;
        }
        Class<? extends Activity> cls = Class.forName(component.getClassName()).asSubclass(Activity.class);
        ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(component, 0);
        boolean clearTop = (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0;
        boolean singleTop = info.launchMode == ActivityInfo.LAUNCH_SINGLE_TOP
                || (intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0;
        int existing = -1;
        // Without CLEAR_TOP only the top entry can count as the existing instance; with it, the
        // nearest matching entry from the top is taken.
        for (int i = stack.size() - 1; i >= 0 && existing < 0; i--) {
            if (stack.get(i).get().getClass() == cls && (clearTop || i == stack.size() - 1)) existing = i;
        }
        // Example: stack A, B, C and a CLEAR_TOP intent for B destroys C; if B is single-top it
        // receives the intent through newIntent, otherwise B is destroyed too and a new B is built
        // over A.
        if (existing >= 0 && (clearTop || singleTop)) {
            while (stack.size() - 1 > existing) {
                requests.remove(requests.size() - 1);
                stack.remove(stack.size() - 1).pause().stop().destroy();
            }
            if (singleTop) {
                stack.get(existing).newIntent(intent);
                return;
            }
            requests.remove(existing);
            stack.remove(existing).pause().stop().destroy();
        }
        // The old top is only paused and stopped, so finished() can later restart and resume it.
        if (!stack.isEmpty()) stack.get(stack.size() - 1).pause().stop();
        stack.add(Robolectric.buildActivity(cls, intent).setup().windowFocusChanged(true));
        requests.add(requestCode);
    }

    private void finished(int index) throws Exception {
        ActivityController<? extends Activity> gone = stack.remove(index);
        int requestCode = requests.remove(index);
        // After the removal, an index equal to the new size means the removed entry was the top.
        boolean wasTop = index == stack.size();
        if (!gone.get().isDestroyed()) gone.pause().stop().destroy();
        // A result goes back only if the activity was started with a request code and something
        // lies below it; the receiver is the caller's current tab when it is a tab shell, and
        // reflection is used because onActivityResult is protected.
        if (requestCode >= 0 && index > 0) {
            Activity caller = requester(stack.get(index - 1).get());
            ShadowActivity shadow = shadowOf(gone.get());
            java.lang.reflect.Method onResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
            onResult.setAccessible(true);
            onResult.invoke(caller, requestCode, shadow.getResultCode(), shadow.getResultIntent());
        }
        // The new top is brought back only when the top was removed and the new top is not itself
        // finishing, since the next follow() pass will remove that one.
        if (wasTop && !stack.isEmpty() && !top().isFinishing()) {
            stack.get(stack.size() - 1).restart().resume();
        }
    }

    private Activity top() {
        return stack.get(stack.size() - 1).get();
    }

    /** The activity that shows the screen: a tab shell's current tab, else the activity itself. */
    private Activity requester(Activity activity) {
        if (activity instanceof TabActivity) {
            Activity tab = ((TabActivity) activity).getLocalActivityManager().getCurrentActivity();
            if (tab != null) return tab;
        }
        return activity;
    }

    private void step(String step) {
        Activity top = top();
        // Back first dismisses a showing popup; only without one does a down and up pair of back
        // key events go to the top activity.
        if (step.equals("back")) {
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            if (popup != null && popup.isShowing()) {
                popup.dismiss();
                return;
            }
            top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            return;
        }
        List<View> roots = roots(top);
        if (step.equals("swipe")) {
            ViewPager pager = find(roots, v -> v instanceof ViewPager);
            pager.setCurrentItem(pager.getCurrentItem() + 1);
            return;
        }
        // The check is eq > 0, so a step starting with '=' is looked up as an id or text;
        // "name=Ann" puts Ann into the first shown field whose id name is name.
        int eq = step.indexOf('=');
        if (eq > 0) {
            String id = step.substring(0, eq);
            TextView field = find(roots, v -> id.equals(idName(v)));
            if (field == null) throw new IllegalArgumentException("no field " + id);
            field.setText(step.substring(eq + 1));
            return;
        }
        // The id name wins over shown text: the step "ok" clicks a view with id ok before one that
        // merely shows "ok".
        View target = find(roots, v -> step.equals(idName(v)));
        if (target == null) target = find(roots, v -> v instanceof TextView && step.equals(((TextView) v).getText().toString()));
        if (target == null) throw new IllegalArgumentException("nothing shown is " + step);
        click(target);
    }

    /** A click as a finger gives it: the view, or the row or clickable view that holds it. */
    private void click(View view) {
        // Walks from the view up through its parents: the first one whose parent is an AdapterView
        // gets an item click at its position, else the first with click listeners or sitting
        // directly in a RecyclerView is clicked; if the walk finds neither, the view itself is
        // clicked.
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                return;
            }
            if (v.hasOnClickListeners() || v.getParent() instanceof RecyclerView) {
                v.performClick();
                return;
            }
        }
        view.performClick();
    }

    private List<View> roots(Activity top) {
        List<View> roots = new ArrayList<>();
        // The order matters: find() searches roots in list order, so a showing popup or dialog is
        // searched before the window under it.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup != null && popup.isShowing()) roots.add(popup.getContentView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) roots.add(dialog.getWindow().getDecorView());
        roots.add(top.getWindow().getDecorView());
        return roots;
    }

    interface Match {
        boolean test(View v);
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T find(List<View> roots, Match match) {
        for (View root : roots) {
            View found = find(root, match);
            if (found != null) return (T) found;
        }
        return null;
    }

    private View find(View view, Match match) {
        // A view not shown is skipped along with its whole subtree; the search is depth-first,
        // parent before children.
        if (!view.isShown()) return null;
        if (match.test(view)) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), match);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String idName(View v) {
        if (v.getId() == View.NO_ID) return null;
        // An id whose top byte is zero was not taken from resources (for example one set in code
        // by setId), so its number is used as the name.
        if ((v.getId() & 0xff000000) == 0) return String.valueOf(v.getId());
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (Resources.NotFoundException e) {
            return String.valueOf(v.getId());
        }
    }

    private void show(String step) {
        if (stack.isEmpty()) {
            System.out.println("\n== after " + step + ": no activity left, the app has closed");
            return;
        }
        Activity top = top();
        StringBuilder out = new StringBuilder("\n== after " + step + ": " + top.getClass().getName());
        Activity tab = requester(top);
        if (tab != top) out.append(" (tab ").append(tab.getClass().getSimpleName()).append(")");
        out.append('\n');
        String toast = ShadowToast.getTextOfLatestToast();
        // The same toast text twice in a row is printed only once.
        if (toast != null && !toast.equals(lastToast)) out.append("   toast: ").append(toast).append('\n');
        lastToast = toast;
        List<View> roots = roots(top);
        for (View root : roots) {
            // The activity's own window is printed with no label; when there are several roots,
            // the first is marked as a popup or dialog.
            if (root != top.getWindow().getDecorView()) out.append("   [").append(root == roots.get(0) && roots.size() > 1 ? "popup or dialog" : "window").append("]\n");
            print(root, 1, out);
        }
        System.out.print(out);
    }

    // Prints only shown views that have an id or non-empty text, but still descends into every
    // shown child; each depth adds three spaces and newlines in text become spaces so each view
    // stays on one line.
    private void print(View view, int depth, StringBuilder out) {
        if (!view.isShown()) return;
        String id = idName(view);
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : null;
        if (id != null || (text != null && text.length() > 0)) {
            out.append("   ".repeat(depth)).append(view.getClass().getSimpleName());
            if (id != null) out.append(" #").append(id);
            if (text != null && text.length() > 0) out.append(" \"").append(text.toString().replace('\n', ' ')).append('"');
            if (view instanceof EditText) out.append(" (field)");
            out.append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), depth + 1, out);
        }
    }
}
