/*
 * Runs the app's first launch and its tab shell through the real activities. The splash screen
 * starts the guide on a first run and MainActivity on a later run within the same test, so the
 * first run leaves state behind that the second splash reads. MainActivity's radio buttons switch
 * the current tab activity, a back key press first returns to the home tab, then a toast warns the
 * user, and a third press finishes the activity. A broadcast with the "cartorder" extra also
 * switches back to the home tab, and the last test checks that destroying the shell and the me tab
 * leaves no broadcast receivers registered.
 */
package com.gallero.maimaisimple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;

import com.gallero.maimaisimple.home.HomeActivity;
import com.gallero.maimaisimple.home.IndentActivity;
import com.gallero.maimaisimple.home.MyActivity;
import com.gallero.maimaisimple.home.ShoppingCarActivity;
import com.gallero.maimaisimple.host.TabShadows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The first run and the tab shell, through the real activities. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {TabShadows.RealTabHost.class, TabShadows.RealTabSpec.class, TabShadows.RealTabActivity.class,
        TabShadows.TabActivities.class})
public class StartAndTabsTest {

    @Test
    public void firstRunShowsTheGuideAndLaterRunsSkipIt() {
        Activity splash = Robolectric.buildActivity(Welcome_Animation.class).setup().get();
        // One second of looper time lets the splash screen's delayed start run and finish the
        // splash.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Welcome_Guide.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        Activity guide = Robolectric.buildActivity(Welcome_Guide.class, next).setup().get();
        ViewPager pager = guide.findViewById(R.id.ViewPager_Welcome_Guide);
        assertEquals(3, pager.getAdapter().getCount());
        // Moving to the last page makes the guide's button reachable; clicking it starts
        // MainActivity.
        pager.setCurrentItem(2);
        guide.findViewById(R.id.Guide_Btn).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());

        // This second splash sees the state left by the first run and skips the guide.
        Activity again = Robolectric.buildActivity(Welcome_Animation.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void radioButtonsSwitchTabsAndBackReturnsHomeThenExits() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(HomeActivity.class, currentTab(main));
        main.findViewById(R.id.main_shoppingcar).performClick();
        assertEquals(ShoppingCarActivity.class, currentTab(main));
        main.findViewById(R.id.main_personal).performClick();
        assertEquals(MyActivity.class, currentTab(main));
        main.findViewById(R.id.main_indent).performClick();
        assertEquals(IndentActivity.class, currentTab(main));

        // Back on a tab other than home returns to the home tab without finishing.
        back(main);
        assertEquals(HomeActivity.class, currentTab(main));
        assertFalse(main.isFinishing());
        // Back on the home tab only shows the exit toast the first time.
        back(main);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // A third back press with no time passed finishes the shell.
        back(main);
        assertTrue(main.isFinishing());

        MainActivity other = Robolectric.buildActivity(MainActivity.class).setup().get();
        other.findViewById(R.id.main_indent).performClick();
        // Without the "cartorder" extra the broadcast leaves the current tab as it is; the next
        // broadcast, which carries the extra, returns to the home tab.
        other.sendBroadcast(new Intent("com.homepage.receiver"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(IndentActivity.class, currentTab(other));
        other.sendBroadcast(new Intent("com.homepage.receiver").putExtra("cartorder", "订单"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(HomeActivity.class, currentTab(other));
    }

    @Test
    public void theShellAndTheMeTabReleaseTheirReceiversWhenDestroyed() {
        // Destroying both activities must unregister their receivers, so neither action still has
        // a receiver afterwards.
        Robolectric.buildActivity(MainActivity.class).setup().destroy();
        Robolectric.buildActivity(MyActivity.class).setup().destroy();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        assertFalse(app.hasReceiverForIntent(new Intent("com.homepage.receiver")));
        assertFalse(app.hasReceiverForIntent(new Intent("com.mycenter.receiver")));
    }

    private static Class<?> currentTab(MainActivity main) {
        return main.getLocalActivityManager().getCurrentActivity().getClass();
    }

    private static void back(Activity activity) {
        // Both down and up events are sent, so handling on either event is covered.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }
}
