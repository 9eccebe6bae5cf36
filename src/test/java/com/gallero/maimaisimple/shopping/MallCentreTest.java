/*
 * Exercises the mall shell, which hosts child screens as tabs, plus checkout, orders, the personal
 * centre, reviews, after-sale and follow screens. The Config registers the TabShadows classes for
 * the tab host, tab spec and tab activity so the shell can be built with its tabs. tab reads the
 * shell's current child activity through its LocalActivityManager. open builds whichever screen
 * the previous one asked for, using the same intent, so multi-step flows go from screen to screen.
 * Tab returns are checked after draining the main looper, and one test checks that the shell
 * listens for the "com.homepage.receiver" action only until it is destroyed.
 */
package com.gallero.maimaisimple.shopping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallero.maimaisimple.BaseActivity;
import com.gallero.maimaisimple.R;
import com.gallero.maimaisimple.home.ShoppingCarActivity;
import com.gallero.maimaisimple.home.activity.OrdersActivity;
import com.gallero.maimaisimple.home.activity.ShoppingActivity;
import com.gallero.maimaisimple.host.TabShadows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The mall shell, checkout, orders, personal centre, reviews, after-sale and follows. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {TabShadows.RealTabHost.class, TabShadows.RealTabSpec.class, TabShadows.RealTabActivity.class,
        TabShadows.TabActivities.class})
public class MallCentreTest {

    @Test
    public void shellSwitchesTabsReturnsHomeByBroadcastAndBackThenExits() {
        // The controller is kept so the shell can be paused, stopped and destroyed at the end.
        ActivityController<MainShoppingActivity> page = Robolectric.buildActivity(MainShoppingActivity.class).setup();
        MainShoppingActivity shell = page.get();
        assertEquals(View.GONE, shell.findViewById(R.id.main_personal).getVisibility());
        assertEquals(ShoppingActivity.class, tab(shell).getClass());
        shell.findViewById(R.id.main_shoppingcar).performClick();
        Activity cart = tab(shell);
        assertEquals(ShoppingCarActivity.class, cart.getClass());
        // The cart's left arrow should bring the mall tab back, but only after idle lets queued
        // work run.
        cart.findViewById(BaseActivity.LEFT_ON_CLICK).performClick();
        idle();
        assertEquals(ShoppingActivity.class, tab(shell).getClass());

        shell.findViewById(R.id.main_indent).performClick();
        // Back from the orders tab returns to the mall tab instead of leaving.
        back(shell);
        assertEquals(ShoppingActivity.class, tab(shell).getClass());
        // On the mall tab, the first back only shows a toast and the second finishes the shell.
        back(shell);
        assertEquals("再按一次退出商城", ShadowToast.getTextOfLatestToast());
        assertFalse(shell.isFinishing());
        back(shell);
        assertTrue(shell.isFinishing());
        page.pause().stop().destroy();
        // After destroy, no receiver for that action remains registered, so the shell unregisters
        // what it registered.
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).hasReceiverForIntent(new Intent("com.homepage.receiver")));
    }

    @Test
    public void checkoutFromTheCartGoesThroughAddressesToTheNewAddressAndTheList() throws Exception {
        Activity cart = Robolectric.buildActivity(ShoppingCarActivity.class).setup().get();
        cart.findViewById(R.id.tv_go_to_pay).performClick();
        // Each open builds a new activity from the intent the current screen recorded. Saving the
        // new-address form leads to a fresh SettlementActivity, not to the earlier one.
        Activity settlement = open(cart);
        assertEquals("结算", title(settlement));
        settlement.findViewById(R.id.settlement_ll_address).performClick();
        Activity addresses = open(settlement);
        assertEquals("收货地址", title(addresses));
        addresses.findViewById(R.id.shopping_receipt_address_tv_new).performClick();
        Activity form = open(addresses);
        assertEquals(ShoppingNewAddressActivity.class, form.getClass());
        form.findViewById(R.id.shopping_new_address_tv_save).performClick();
        Activity again = open(form);
        assertEquals(SettlementActivity.class, again.getClass());
        again.findViewById(R.id.settlement_ll_detailed_list).performClick();
        assertEquals("商品清单", title(open(again)));
    }

    @Test
    public void ordersTabShowsTheListPerStatusAndItsArrowReturnsHome() {
        MainShoppingActivity shell = shell();
        shell.findViewById(R.id.main_indent).performClick();
        Activity orders = tab(shell);
        assertEquals(ShoppingIndentActivity.class, orders.getClass());
        idle();
        TextView waiting = orders.findViewById(R.id.shopping_tv3);
        // The waiting-status tab turns #FF4800 after idle, and its list holds three orders.
        waiting.performClick();
        idle();
        assertEquals(Color.parseColor("#FF4800"), waiting.getCurrentTextColor());
        AdapterView<?> list = orders.findViewById(R.id.shopping_list);
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("再次购买", ((TextView) list.getChildAt(0).findViewById(R.id.item_shopping_listview_tv1)).getText().toString());
        // With a null row view, clicking position 0 opens OrdersActivity.
        list.performItemClick(null, 0, 0);
        assertEquals(OrdersActivity.class.getName(), nextName(orders));

        orders.findViewById(BaseActivity.LEFT_ON_CLICK).performClick();
        idle();
        assertEquals(ShoppingActivity.class, tab(shell).getClass());
    }

    @Test
    public void personalCentreRowsOpenTheirScreensAndTheArrowSendsMyCenter() {
        MainShoppingActivity shell = shell();
        shell.findViewById(R.id.main_indent).performClick();
        // The personal screen is built on its own, but a shell is created first with the orders
        // tab picked. The arrow's effect is read from that shell.
        ShoppingMyActivity my = Robolectric.buildActivity(ShoppingMyActivity.class).setup().get();
        int[] rows = {R.id.my_ll_follow01, R.id.my_ll_follow02, R.id.myactivity_tv_evaluate,
                R.id.myactivity_tv_applyservice, R.id.myactivity_tv_receipt, R.id.myactivity_tv_payment};
        Class<?>[] screens = {FollowActivity.class, FollowActivity.class, ShoppingEvaluateActivity.class,
                ShoppingCustomerServiceActivity.class, ShoppingReceiptActivity.class, ShoppingPaymentActivity.class};
        // beans is read by the same index as rows and screens. Only the two follow rows carry a
        // bean extra, and for the others getStringExtra must return null.
        String[] beans = {"shop", "commodity", null, null, null, null};
        for (int i = 0; i < rows.length; i++) {
            my.findViewById(rows[i]).performClick();
            Intent next = shadowOf(my).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            assertEquals(beans[i], next.getStringExtra("bean"));
        }

        ViewGroup arrow = my.findViewById(BaseActivity.LEFT_ON_CLICK);
        // The left arrow container is expected to hold exactly one child.
        assertEquals(1, arrow.getChildCount());
        arrow.performClick();
        idle();
        // The arrow does not finish the personal screen. Instead, the shell, already on the orders
        // tab, switches to the mall tab.
        assertFalse(my.isFinishing());
        assertEquals(ShoppingActivity.class, tab(shell).getClass());
    }

    @Test
    public void reviewCentreShowsBannerAndReviewListOnEveryTab() {
        Activity evaluate = Robolectric.buildActivity(ShoppingEvaluateActivity.class).setup().get();
        idle();
        ViewGroup banner = evaluate.findViewById(R.id.flash_view_shopping_evaluate);
        assertEquals(3, ((ViewPager) banner.getChildAt(0)).getAdapter().getCount());
        // Every sort tab reloads the same list view, and the test expects three reviews after each
        // click.
        for (int tab : new int[]{R.id.shopping_evaluate_ll2, R.id.shopping_evaluate_ll3, R.id.shopping_evaluate_ll4}) {
            evaluate.findViewById(tab).performClick();
            idle();
            AdapterView<?> list = evaluate.findViewById(R.id.shopping_evaluate_fr_listview);
            assertEquals(3, list.getAdapter().getCount());
        }
        assertEquals("评价晒单", title(Robolectric.buildActivity(ShoppingSunActivity.class).setup().get()));
    }

    @Test
    public void afterSaleAppliesAndQueriesProgress() throws Exception {
        Activity service = Robolectric.buildActivity(ShoppingCustomerServiceActivity.class).setup().get();
        idle();
        AdapterView<?> goods = service.findViewById(R.id.shopping_apply_service_listview);
        // Clicking goods row 2 records an intent for the apply screen.
        goods.performItemClick(null, 2, 2);
        assertEquals("申请售后服务", title(open(service)));

        // The second tab switches to progress query, whose four buttons map by index onto the
        // screens array.
        service.findViewById(R.id.shopping_customer_service_tv2).performClick();
        idle();
        int[] buttons = {R.id.shopping_progress_query_tv_evaluate, R.id.shopping_progress_query_tv_progress,
                R.id.shopping_progress_query_tv_evaluate_details, R.id.shopping_progress_query_tv_progress2};
        Class<?>[] screens = {ShoppingEvaluateActivity.class, ShoppingProgressActivity.class,
                ShoppingRefundActivity.class, ShoppingProgressActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            service.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), nextName(service));
        }
    }

    @Test
    public void shopFollowsShowTheShopWithSortTabsAndBackCloses() {
        Activity follow = follow("shop");
        // The shop page's tv5 sort tab leaves a four-item grid, and its first item opens the goods
        // details.
        follow.findViewById(R.id.shopping_shop_tv5).performClick();
        idle();
        AdapterView<?> grid = follow.findViewById(R.id.gridview);
        assertEquals(4, grid.getAdapter().getCount());
        grid.performItemClick(null, 0, 0);
        assertEquals(ShoppingDetailsActivity.class.getName(), nextName(follow));
        follow.findViewById(R.id.follow_ll_back).performClick();
        assertTrue(follow.isFinishing());
    }

    @Test
    public void commodityFollowsMarkTheStoreTabAndOtherBroadcastsKeepTheTab() {
        Activity follow = follow("commodity");
        // For "commodity", the store indicator starts WHITE and the follow_ll row starts empty.
        assertEquals(Color.WHITE, colour(follow, R.id.follow_v_dianpu));
        assertEquals(0, ((LinearLayout) follow.findViewById(R.id.follow_ll)).getChildCount());
        // Clicking the goods tab swaps the marks: its indicator becomes WHITE, the store indicator
        // becomes #FF4800, and the grid shows four items.
        follow.findViewById(R.id.follow_ll_shangpin).performClick();
        idle();
        assertEquals(Color.WHITE, colour(follow, R.id.follow_v_shangpin));
        assertEquals(Color.parseColor("#FF4800"), colour(follow, R.id.follow_v_dianpu));
        assertEquals(4, ((AdapterView<?>) follow.findViewById(R.id.gridview)).getAdapter().getCount());

        MainShoppingActivity shell = shell();
        shell.findViewById(R.id.main_indent).performClick();
        // Two broadcasts on the shell's action are sent, one with the cart extra set to a value
        // and one without. After idle, the shell is still on the orders tab.
        shell.sendBroadcast(new Intent("com.homepage.receiver").putExtra("cart", "订单"));
        shell.sendBroadcast(new Intent("com.homepage.receiver"));
        idle();
        assertEquals(ShoppingIndentActivity.class, tab(shell).getClass());
    }

    private static MainShoppingActivity shell() {
        return Robolectric.buildActivity(MainShoppingActivity.class).setup().get();
    }

    private static Activity follow(String bean) {
        Intent intent = new Intent().putExtra("bean", bean);
        // The bean extra picks which follow view the screen builds, and idle lets its posted setup
        // finish.
        Activity follow = Robolectric.buildActivity(FollowActivity.class, intent).setup().get();
        idle();
        return follow;
    }

    private static Activity tab(MainShoppingActivity shell) {
        // The current activity is the child that the shell's LocalActivityManager shows in the
        // selected tab.
        return shell.getLocalActivityManager().getCurrentActivity();
    }

    private static String nextName(Activity from) {
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    /** Starts the activity that the given one asked for, as the host would. */
    private static Activity open(Activity from) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        // Class.forName loads the target named in the recorded intent, and asSubclass rejects a
        // class that is not an Activity.
        Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    private static String title(Activity activity) {
        // The title is the first child of the middle area of the BaseActivity title bar.
        ViewGroup middle = activity.findViewById(R.id.middleBtn_RL_title_base);
        return ((TextView) middle.getChildAt(0)).getText().toString();
    }

    private static int colour(Activity activity, int id) {
        // The cast requires the view's background to be a plain ColorDrawable.
        return ((ColorDrawable) activity.findViewById(id).getBackground()).getColor();
    }

    private static void back(Activity activity) {
        // Both key events are sent because Activity treats back as pressed on the key-up that
        // follows a tracked key-down.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    private static void idle() {
        // idle runs every task already due on the main looper without moving its clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
