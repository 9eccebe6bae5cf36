/*
 * Exercises the main tab screen and the screens it leads to by clicking what a user sees.
 * MainActivity hosts each tab as an activity, which tab() fetches through its
 * LocalActivityManager; intents started from inside a tab are read from MainActivity with
 * started(). click() finds a view by its shown text and climbs to the nearest ancestor with a
 * click listener, and shown() and closes() check the single dialog slot in BaseActivity. drawn()
 * records the strings a custom view paints, so gauge and chart labels can be compared as lists.
 * The tab shadows named in Config are installed for every test in the class.
 */
package com.gallero.maimaisimple.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.gallero.maimaisimple.BaseActivity;
import com.gallero.maimaisimple.MainActivity;
import com.gallero.maimaisimple.R;
import com.gallero.maimaisimple.earning.EarningCashDetailedActivity;
import com.gallero.maimaisimple.earning.EarningDetailedActivity;
import com.gallero.maimaisimple.earning.EarningDetailedDetailedActivity;
import com.gallero.maimaisimple.earning.EarningQRcodeActivity;
import com.gallero.maimaisimple.earning.EarningRankingActivity;
import com.gallero.maimaisimple.earning.RevenueRankingDetailsActivity;
import com.gallero.maimaisimple.group.GroupHomeActivity;
import com.gallero.maimaisimple.home.activity.EarningActivity;
import com.gallero.maimaisimple.home.activity.InvitingActivity;
import com.gallero.maimaisimple.home.activity.LookForwordActivity;
import com.gallero.maimaisimple.home.activity.OrdersActivity;
import com.gallero.maimaisimple.home.activity.RentingActivity;
import com.gallero.maimaisimple.home.activity.SchoolActivity;
import com.gallero.maimaisimple.home.activity.ShoppingActivity;
import com.gallero.maimaisimple.host.TabShadows;
import com.gallero.maimaisimple.job.RecruitActivity;
import com.gallero.maimaisimple.my.GoodsCollectActivity;
import com.gallero.maimaisimple.my.MyContactDeails;
import com.gallero.maimaisimple.my.MyEditInfomationActivity;
import com.gallero.maimaisimple.my.MyJobWantedActivity;
import com.gallero.maimaisimple.my.MyPrivacyActivity;
import com.gallero.maimaisimple.my.MySettingActivity;
import com.gallero.maimaisimple.renting.RentMyHourseActivity;
import com.gallero.maimaisimple.shopping.SettlementActivity;
import com.gallero.maimaisimple.shopping.ShoppingSearchActivity;
import com.gallero.maimaisimple.takeout.TakeoutDeliciousActivity;
import com.gallero.maimaisimple.view.HorizontalListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The home portal, the other tabs and the core screens, through their controls. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {TabShadows.RealTabHost.class, TabShadows.RealTabSpec.class, TabShadows.RealTabActivity.class,
        TabShadows.TabActivities.class})
public class CoreScreensTest {

    @Test
    public void homeIconsOpenTheirScreensAndTheStripsFillAfter200ms() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Activity home = tab(main);
        // The flash view's first child is a pager holding four pages.
        assertEquals(4, ((ViewPager) ((ViewGroup) home.findViewById(R.id.flash_view)).getChildAt(0)).getAdapter().getCount());
        String[] icons = {"商城", "团购", "租房", "招聘", "求学", "人脉收益"};
        Class<?>[] screens = {ShoppingActivity.class, GroupHomeActivity.class, RentingActivity.class,
                RecruitActivity.class, SchoolActivity.class, EarningActivity.class};
        // Icons are clicked by their label, and each click must start its paired screen, read from
        // the host activity.
        for (int i = 0; i < icons.length; i++) {
            click(home, icons[i]);
            assertEquals(screens[i].getName(), started(main).getComponent().getClassName());
        }
        String[] looks = {"超市", "外卖", "出行"};
        int[] images = {R.drawable.mamrcket_bg, R.drawable.takeout_bg, R.drawable.trip_bg};
        // The three look labels share one screen class: each intent is fed to a new
        // LookForwordActivity, which must build its background from the paired drawable resource.
        for (int i = 0; i < looks.length; i++) {
            click(home, looks[i]);
            Activity look = Robolectric.buildActivity(LookForwordActivity.class, started(main)).setup().get();
            assertEquals(images[i], shadowOf(look.findViewById(R.id.background).getBackground()).getCreatedFromResId());
        }
        click(home, "更多");
        assertEquals("没有更多", ShadowToast.getTextOfLatestToast());

        HorizontalListView shop = home.findViewById(R.id.home_shoping_choice1).findViewById(R.id.shop_choice_listView);
        // The strips have no adapter right after setup and are filled only after 200 ms of looper
        // time has passed.
        assertNull(shop.getAdapter());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        int[] strips = {R.id.home_shoping_choice1, R.id.home_shoping_choice2, R.id.home_shoping_choice3,
                R.id.home_shoping_choice4, R.id.home_shoping_choice5, R.id.home_shoping_choice6};
        String[] titles = {"商城精选", "超市精选", "团购精选", "求学精选", "租房精选", "招聘精选"};
        for (int i = 0; i < strips.length; i++) {
            assertEquals(titles[i], text(home.findViewById(strips[i]), R.id.shop_choice_title));
            assertEquals(9, ((HorizontalListView) home.findViewById(strips[i]).findViewById(R.id.shop_choice_listView)).getAdapter().getCount());
        }
        // The first strip answers an item click with a toast of the position; the second has no
        // item click listener, so performItemClick returns false.
        shop.performItemClick(null, 2, 2);
        assertEquals("2", ShadowToast.getTextOfLatestToast());
        HorizontalListView market = home.findViewById(R.id.home_shoping_choice2).findViewById(R.id.shop_choice_listView);
        assertFalse(market.performItemClick(null, 2, 2));
    }

    @Test
    public void cartTabChangesQuantityDeletesTotalsPaysAndReturnsHome() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // settle() runs the delayed work before the cart tab is read.
        main.findViewById(R.id.main_shoppingcar).performClick();
        settle();
        Activity cart = tab(main);
        View page = cart.getWindow().getDecorView();
        assertEquals("乐町官方旗舰店", text(page, R.id.tv_group_name));
        // Adding one more of the first item raises 1482.00 to 1720.00, so one unit costs 238.00;
        // reducing returns the total to 1482.00, and deleting the line at quantity 1 takes off
        // 238.00 again for 1244.00, moving the next item's name into the first row.
        assertEquals("¥1482.00", text(page, R.id.tv_total_price));
        cart.findViewById(R.id.tv_add).performClick();
        settle();
        assertEquals("2", text(page, R.id.tv_num));
        assertEquals("¥1720.00", text(page, R.id.tv_total_price));
        cart.findViewById(R.id.tv_reduce).performClick();
        settle();
        assertEquals("1", text(page, R.id.tv_num));
        assertEquals("¥1482.00", text(page, R.id.tv_total_price));
        cart.findViewById(R.id.tv_delete).performClick();
        settle();
        assertEquals("森宿P年轮起舞 2017春新款碎花裙", text(page, R.id.tv_source_name));
        assertEquals("¥1244.00", text(page, R.id.tv_total_price));

        cart.findViewById(R.id.tv_go_to_pay).performClick();
        assertEquals(SettlementActivity.class.getName(), started(main).getComponent().getClassName());
        // The left title button inside a tab switches the host back to the home tab.
        cart.findViewById(BaseActivity.LEFT_ON_CLICK).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(HomeActivity.class, tab(main).getClass());
    }

    @Test
    public void ordersTabPicksAKindSwitchesStatusOpensAnOrderAndReturnsHome() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_indent).performClick();
        Activity orders = tab(main);
        // Choosing an entry from the kind picker closes it and writes that entry's text into the
        // top label.
        orders.findViewById(R.id.shoppingcar_ll_top).performClick();
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("求学订单", text(picker.getContentView(), R.id.pop_4_7));
        picker.getContentView().findViewById(R.id.pop_4_4).performClick();
        assertFalse(picker.isShowing());
        assertEquals("团购订单", text(orders.getWindow().getDecorView(), R.id.shoppingcar_tv_top));

        // The chosen status tab takes the highlight colour, and the first tab shows the plain one.
        orders.findViewById(R.id.shopping_tv3).performClick();
        assertEquals(Color.parseColor("#FF4800"), ((TextView) orders.findViewById(R.id.shopping_tv3)).getCurrentTextColor());
        assertEquals(Color.parseColor("#222222"), ((TextView) orders.findViewById(R.id.shopping_tv1)).getCurrentTextColor());
        ListView list = orders.findViewById(R.id.shopping_list);
        assertEquals(3, list.getAdapter().getCount());
        // The second row is built straight from the adapter, with no recycled view, to read its
        // action text.
        assertEquals("立即付款", text(list.getAdapter().getView(1, null, list), R.id.item_shopping_listview_tv1));
        list.performItemClick(null, 1, 1);
        assertEquals(OrdersActivity.class.getName(), started(main).getComponent().getClassName());

        orders.findViewById(BaseActivity.LEFT_ON_CLICK).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(HomeActivity.class, tab(main).getClass());
    }

    @Test
    public void meTabOpensTheScreenOfEveryRow() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_personal).performClick();
        Activity my = tab(main);
        // Rows and screens are paired by index, and several rows share one screen class; the row
        // text is the assertion message, so a failure names its row.
        String[] rows = {"个人资料", "编辑资料", "完善资料", "隐私", "商品收藏", "我的关注", "我的求职", "我的招聘",
                "我的课程", "我的房源", "我的收益", "设置"};
        Class<?>[] screens = {MyContactDeails.class, MyEditInfomationActivity.class, MyEditInfomationActivity.class,
                MyPrivacyActivity.class, GoodsCollectActivity.class, GoodsCollectActivity.class, MyJobWantedActivity.class,
                MyJobWantedActivity.class, MyJobWantedActivity.class, RentMyHourseActivity.class, EarningActivity.class,
                MySettingActivity.class};
        for (int i = 0; i < rows.length; i++) {
            click(my, rows[i]);
            assertEquals(rows[i], screens[i].getName(), started(main).getComponent().getClassName());
        }
    }

    @Test
    public void earningsGaugeSweepsFromAWorkerChartKeepsItsLabelsAndListsOpenTheirDetails() throws Exception {
        Activity earning = Robolectric.buildActivity(EarningActivity.class).setup().get();
        View gauge = earning.findViewById(R.id.earning_circular_waves);
        // At rest the gauge draws a single text, its percentage, and the chart draws four axis
        // values followed by twelve point labels.
        assertEquals(Arrays.asList("56%"), drawn(gauge));
        assertEquals(Arrays.asList("10", "20", "30", "40", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12"),
                drawn(earning.findViewById(R.id.earning_polyline)));
        // Clicking the balance starts a sweep that moves away from 56% and comes back.
        earning.findViewById(R.id.earning_balance_of).performClick();
        int highest = 0;
        int shown = 56;
        // The gauge is redrawn on each pass while the thread sleeps, because the sweep advances
        // without the looper being idled; the loop ends once a value above 56 has been seen and
        // the gauge shows 56 again, or after 20 seconds of wall-clock time.
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end && !(highest > 56 && shown == 56); ) {
            Thread.sleep(10);
            shown = Integer.parseInt(drawn(gauge).get(0).replace("%", ""));
            highest = Math.max(highest, shown);
        }
        assertTrue(highest > 56);
        assertEquals(56, shown);
        earning.findViewById(R.id.earning_ll_back).performClick();
        assertTrue(earning.isFinishing());

        Class<?>[][] lists = {{EarningDetailedActivity.class, EarningDetailedDetailedActivity.class},
                {EarningCashDetailedActivity.class, EarningDetailedDetailedActivity.class},
                {EarningRankingActivity.class, RevenueRankingDetailsActivity.class}};
        // Each list screen is paired with the detail screen its rows open; the intent from the
        // second row is fed to the detail screen, whose own list must not be empty.
        for (Class<?>[] pair : lists) {
            Activity screen = Robolectric.buildActivity(pair[0].asSubclass(Activity.class)).setup().get();
            ListView list = screen.findViewById(R.id.earning_listview);
            assertEquals(7, list.getAdapter().getCount());
            list.performItemClick(null, 1, 1);
            Intent next = shadowOf(screen).getNextStartedActivity();
            assertEquals(pair[1].getName(), next.getComponent().getClassName());
            Activity detail = Robolectric.buildActivity(pair[1].asSubclass(Activity.class), next).setup().get();
            assertTrue(((ListView) detail.findViewById(R.id.earning_listview)).getAdapter().getCount() > 0);
        }
        // The QR code screen only has to stay open after setup.
        assertFalse(Robolectric.buildActivity(EarningQRcodeActivity.class).setup().get().isFinishing());
    }

    @Test
    public void takeoutShowsCategoriesAndShopsPinsTheFilterBarOpensFiltersAndSearch() {
        ActivityController<TakeoutDeliciousActivity> controller = Robolectric.buildActivity(TakeoutDeliciousActivity.class).setup();
        // Window focus is delivered after setup, before any view position is read.
        TakeoutDeliciousActivity takeout = controller.windowFocusChanged(true).get();
        RecyclerView categories = takeout.findViewById(R.id.takeout_recycler_view);
        assertEquals("全部", text(categories.getChildAt(0), R.id.takeout_class_tv));
        // Once settle() has run, the clicked fourth category is painted in the highlight colour.
        categories.getChildAt(3).findViewById(R.id.takeout_class_tv).performClick();
        settle();
        assertEquals(Color.parseColor("#FF6600"), ((TextView) categories.getChildAt(3).findViewById(R.id.takeout_class_tv)).getCurrentTextColor());
        RecyclerView shops = takeout.findViewById(R.id.takeout_recycler_subject);
        assertEquals(6, shops.getChildCount());
        assertEquals("肯德基", text(shops.getChildAt(1), R.id.takeout_list_name));

        // The bar is found by a literal id. Scrolling 10 pixels past the bottom of the upper block
        // and sending a move event puts the bar in the first top container, and scrolling back to
        // 0 puts it in the second.
        View bar = takeout.findViewById(3192381);
        View scroll = takeout.findViewById(R.id.takeout_scroll);
        scroll.scrollTo(0, takeout.findViewById(R.id.takeout_ll_above).getBottom() + 10);
        scroll.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0, 0, 0));
        assertEquals(takeout.findViewById(R.id.takeout_ll_top1), bar.getParent());
        scroll.scrollTo(0, 0);
        scroll.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0, 0, 0));
        assertEquals(takeout.findViewById(R.id.takeout_ll_top2), bar.getParent());

        // The more button opens a filter popup of three entries; the first sort row then opens
        // another popup, which must be a different window and be showing.
        takeout.findViewById(R.id.takeout_iv_more).performClick();
        PopupWindow filters = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals(3, ((ListView) filters.getContentView().findViewById(R.id.more_listview)).getAdapter().getCount());
        takeout.findViewById(R.id.takeout_delicious_ll_1).performClick();
        PopupWindow sort = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(sort != filters && sort.isShowing());
        takeout.findViewById(BaseActivity.RIGHT_ON_CLICK).performClick();
        assertEquals(ShoppingSearchActivity.class.getName(), started(takeout).getComponent().getClassName());
    }

    @Test
    public void jobKindsToastTheirNameAndSampleJobsShow() {
        Activity inviting = Robolectric.buildActivity(InvitingActivity.class).setup().get();
        // Twelve kinds and four sample jobs are laid out as children after setup.
        assertEquals(12, ((RecyclerView) inviting.findViewById(R.id.home_invite_recycler)).getChildCount());
        RecyclerView jobs = inviting.findViewById(R.id.home_invite_recycler2);
        assertEquals(4, jobs.getChildCount());
        assertEquals("销售代表1", text(jobs.getChildAt(0), R.id.item_invite_name));
        // Clicking a kind by its label toasts that label after a fixed prefix.
        click(inviting, "保安");
        assertEquals("您点击了保安", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void baseDialogsShowTheirTextsAndButtonsAndDissMissDialogClosesThem() {
        Activity screen = Robolectric.buildActivity(OrdersActivity.class).setup().get();
        List<String> clicks = new ArrayList<>();
        // The listeners record which side fired into clicks, so the order of callbacks can be
        // checked.
        View.OnClickListener left = v -> clicks.add("left");
        View.OnClickListener right = v -> clicks.add("right");

        // The loading dialog shows a default text unless one is passed; each new call replaces the
        // shown dialog, and closes() checks that dissMissDialog closes the latest one.
        BaseActivity.showSystemLodingDialog(screen);
        assertEquals("正在加载", text(shown(), R.id.textView_loding_dialog));
        BaseActivity.showSystemLodingDialog(screen, "提交中");
        assertEquals("提交中", text(shown(), R.id.textView_loding_dialog));
        closes();
        BaseActivity.showLodingDialog(screen, "读取中");
        assertEquals("读取中", text(shown(), R.id.textview_message));
        closes();

        BaseActivity.showSystemDialog(screen, "提示", "确定删除吗", left, right);
        View hint = shown();
        assertEquals("提示", text(hint, R.id.dialog_iphone_title));
        assertEquals("确定删除吗", text(hint, R.id.dialog_iphone_message));
        hint.findViewById(R.id.dialog_iphone_LeftBtn).performClick();
        hint.findViewById(R.id.dialog_iphone_RightBtn).performClick();
        // showDIYDialog binds the first listener to the first id and the second listener to the
        // second id; because the right button's id is passed first, clicking that button records
        // left, which gives left, right, left.
        BaseActivity.showDIYDialog(screen, R.layout.dialog_iphone_hint, R.id.dialog_iphone_RightBtn, R.id.dialog_iphone_LeftBtn, left, right);
        shown().findViewById(R.id.dialog_iphone_RightBtn).performClick();
        assertEquals(Arrays.asList("left", "right", "left"), clicks);
        closes();

        // The error dialog replaces the no-network one, so its retry button runs the listener
        // passed last and records left as the fourth entry.
        BaseActivity.showNoNetWorkDialog(screen, right);
        assertEquals("没有网络", text(shown(), R.id.textView_loding_dialog));
        assertEquals("重试", text(shown(), R.id.retry_no_network_dialog));
        BaseActivity.showNetWorkErrorDialog(screen, left);
        assertEquals("网络错误", text(shown(), R.id.textView_loding_dialog));
        assertEquals("重新加载", text(shown(), R.id.retry_no_network_dialog));
        shown().findViewById(R.id.retry_no_network_dialog).performClick();
        assertEquals("left", clicks.get(3));
        closes();
    }

    // The activity shown in the host's current tab.
    private static Activity tab(MainActivity main) {
        return main.getLocalActivityManager().getCurrentActivity();
    }

    // Takes the next recorded started intent off the activity's shadow, or null if none is left.
    private static Intent started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    // Advances main looper time by 100 ms so that work the screens post with a delay runs.
    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Clicks the shown text as a finger does: the nearest view that takes clicks. */
    private static void click(Activity activity, String text) {
        // A label that is not shown leaves view null and the loop throws; otherwise the climb
        // stops at the first ancestor with a click listener.
        View view = withText(activity.getWindow().getDecorView(), text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    // Depth-first search in child order, returning the first TextView whose whole text equals the
    // label, or null.
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View shown() {
        // Fails unless the latest dialog is showing, then returns its decor view for lookups.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog.getWindow().getDecorView();
    }

    private static void closes() {
        // Dismisses through BaseActivity and checks that the latest dialog is the one that closed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        BaseActivity.dissMissDialog();
        assertFalse(dialog.isShowing());
    }

    /** The texts a view draws, in order. */
    private static List<String> drawn(View view) {
        // The bitmap takes the view's laid-out size, and a view with zero width or height makes
        // createBitmap throw; ShadowCanvas records each drawText call, and the texts are returned
        // in draw order.
        Canvas canvas = new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888));
        view.draw(canvas);
        ShadowCanvas shadow = shadowOf(canvas);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < shadow.getTextHistoryCount(); i++) {
            texts.add(shadow.getDrawnTextEvent(i).text);
        }
        return texts;
    }
}
