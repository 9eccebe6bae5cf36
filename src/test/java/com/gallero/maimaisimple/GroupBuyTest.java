/*
 * Checks the group-buy screens by building real activities under Robolectric, clicking their views
 * and asserting on the intents they start, adapter counts and items, view visibility and toasts.
 * open() builds an activity from an intent's explicit component and drains the main looper. next()
 * takes the next intent started from an activity and checks its target class. The remaining
 * helpers read texts, the page count of a flash view's pager, a tab cell's underline visibility,
 * or whether a text is visibly shown.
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
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.gallero.maimaisimple.adapter.group.GroupShopCateAdapter;
import com.gallero.maimaisimple.adapter.group.GroupShopHotelAdapter;
import com.gallero.maimaisimple.adapter.group.GroupShopMoviesAdapter;
import com.gallero.maimaisimple.bean.group.GroupBean;
import com.gallero.maimaisimple.group.GroupAllCategoryActivity;
import com.gallero.maimaisimple.group.GroupHomeActivity;
import com.gallero.maimaisimple.group.GroupIndentAllActivity;
import com.gallero.maimaisimple.group.GroupIndentDetailsActivity;
import com.gallero.maimaisimple.group.GroupSecondActivity;
import com.gallero.maimaisimple.group.GroupShopActivity;
import com.gallero.maimaisimple.group.SelectCitiesActivity;
import com.gallero.maimaisimple.host.TabShadows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** The group-buy screens through the real screens, then the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {TabShadows.RealTabHost.class, TabShadows.RealTabSpec.class, TabShadows.RealTabActivity.class,
        TabShadows.TabActivities.class})
public class GroupBuyTest {

    @Test
    public void homeShowsBannerNavAndListsWhoseHeartsToggleAndRowsOpenTheShop() {
        // The home screen is MainActivity's current tab; the view with id 102 on it starts
        // GroupHomeActivity, as the following call asserts.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Activity home = main.getLocalActivityManager().getCurrentActivity();
        home.findViewById(102).performClick();
        Activity group = open(next(home, GroupHomeActivity.class));
        assertEquals(4, pages(group, R.id.group_flash_view));
        String[] titles = {"美食", "电影", "酒店"};
        // The views with ids 0 to 2 each start GroupSecondActivity with titles[i] and TAG i + 1,
        // so id 1 gives the second title and TAG 2.
        for (int i = 0; i < 3; i++) {
            group.findViewById(i).performClick();
            Intent second = next(group, GroupSecondActivity.class);
            assertEquals(titles[i], second.getStringExtra("title"));
            assertEquals(i + 1, second.getIntExtra("TAG", 0));
        }
        ListView cates = group.findViewById(R.id.group_cate_list);
        GroupBean first = (GroupBean) cates.getAdapter().getItem(0);
        assertEquals(0, first.getCollect());
        // Clicking the heart twice on the same bean goes 0, 1, 0, so the adapter changes the list
        // item itself.
        cates.getChildAt(0).findViewById(R.id.item_group_collect_click).performClick();
        assertEquals(1, first.getCollect());
        cates.getChildAt(0).findViewById(R.id.item_group_collect_click).performClick();
        assertEquals(0, first.getCollect());
        ListView hotels = group.findViewById(R.id.group_hotel_list);
        assertEquals(5, hotels.getAdapter().getCount());
        // The fourth row (position 3) opens the shop with TAG 3 and that row's bean.
        hotels.performItemClick(hotels.getChildAt(3), 3, 3);
        Intent shop = next(group, GroupShopActivity.class);
        assertEquals(3, shop.getIntExtra("TAG", 0));
        assertEquals("帝都国际大酒店4", ((GroupBean) shop.getSerializableExtra("bean")).getTitle());
    }

    @Test
    public void categoryListShowsItsTitleBannerAndOpensTheShop() {
        // The screen is opened directly with TAG 2 and a title, which must then be visibly shown.
        Activity second = open(new Intent(RuntimeEnvironment.getApplication(), GroupSecondActivity.class)
                .putExtra("TAG", 2).putExtra("title", "电影"));
        assertTrue(shown(second, "电影"));
        assertEquals(4, pages(second, R.id.group_flash_view));
        ListView list = second.findViewById(R.id.group_second_list);
        assertEquals(9, list.getAdapter().getCount());
        list.performItemClick(list.getChildAt(4), 4, 4);
        Intent shop = next(second, GroupShopActivity.class);
        assertEquals(2, shop.getIntExtra("TAG", 0));
        assertEquals("星美国际影城2", ((GroupBean) shop.getSerializableExtra("bean")).getTitle());
    }

    @Test
    public void shopPageShowsFoodCinemaOrHotelAndBookingToasts() {
        // One bean is reused for TAG 1, 2 and 3; the TAG alone chooses which section shows, which
        // adapter fills its list and what is hidden.
        GroupBean bean = new GroupBean("drawable://2130838163", "店", "洛阳市洛龙区", 4, "99", "500m", 0);
        Activity food = shop(1, bean);
        assertEquals(View.GONE, food.findViewById(R.id.hotel).getVisibility());
        assertEquals("店", text(food, R.id.group_shop_cate_name));
        assertTrue(((ListView) food.findViewById(R.id.group_shop_cate_list)).getAdapter() instanceof GroupShopCateAdapter);

        Activity cinema = shop(2, bean);
        assertEquals(View.VISIBLE, cinema.findViewById(R.id.movies).getVisibility());
        assertEquals(View.GONE, cinema.findViewById(R.id.group_shop_tel).getVisibility());
        assertTrue(((ListView) cinema.findViewById(R.id.group_shop_list)).getAdapter() instanceof GroupShopMoviesAdapter);

        Activity hotel = shop(3, bean);
        assertEquals(View.GONE, hotel.findViewById(R.id.cate).getVisibility());
        assertEquals("店", text(hotel, R.id.group_shop_name));
        assertEquals("李先生", text(hotel, R.id.group_shop_tel));
        ListView rooms = hotel.findViewById(R.id.group_shop_list);
        assertTrue(rooms.getAdapter() instanceof GroupShopHotelAdapter);
        // Booking from the first room row shows a toast rather than starting anything.
        rooms.getChildAt(0).findViewById(R.id.hourse_booked).performClick();
        assertEquals("预定", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void hostEntriesOpenOrdersDetailsCitiesAndAllCategories() {
        Activity orders = open(new Intent(RuntimeEnvironment.getApplication(), GroupIndentAllActivity.class));
        AdapterView<?> tabs = orders.findViewById(R.id.group_indent_all_title);
        assertEquals(5, tabs.getAdapter().getCount());
        // Clicking tab 2 moves the underline: the idle lets posted work run, then cell 2 shows its
        // line and cell 0 hides it.
        tabs.performItemClick(tabs.getChildAt(2), 2, 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, line(tabs, 2));
        assertEquals(View.INVISIBLE, line(tabs, 0));
        assertTrue(orders.findViewById(R.id.group_indent_all_default).isShown());

        assertTrue(shown(open(new Intent(RuntimeEnvironment.getApplication(), GroupIndentDetailsActivity.class)), "订单详情"));
        assertFalse(open(new Intent(RuntimeEnvironment.getApplication(), GroupAllCategoryActivity.class)).isFinishing());

        Activity cities = open(new Intent(RuntimeEnvironment.getApplication(), SelectCitiesActivity.class));
        assertEquals("洛阳，洛龙区，政和东路", text(cities, R.id.current_city));
        AdapterView<?> hot = cities.findViewById(R.id.hot_city_list);
        assertEquals("北京", hot.getAdapter().getItem(0));
        // The view with id 3 swaps the hot-city list to another set and flips the outside view to
        // visible and the inside one to gone.
        cities.findViewById(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("新加坡", hot.getAdapter().getItem(0));
        assertEquals(View.VISIBLE, cities.findViewById(R.id.hotel_city_contriy_outside_view).getVisibility());
        assertEquals(View.GONE, cities.findViewById(R.id.hotel_city_contriy_inside_view).getVisibility());
        // An item click with no view still works by position; the clicked city becomes the first
        // recent entry.
        hot.performItemClick(null, 1, 1);
        assertEquals("曼谷", ((ListView) cities.findViewById(R.id.near_brower_city_list)).getAdapter().getItem(0));
    }

    @Test
    public void ordersOpenOnTheAskedTabAndRecentCitiesKeepTheNewestThree() {
        // The selectItem extra picks the tab that starts underlined.
        Activity orders = open(new Intent(RuntimeEnvironment.getApplication(), GroupIndentAllActivity.class)
                .putExtra("selectItem", 3));
        assertEquals(View.VISIBLE, line((AdapterView<?>) orders.findViewById(R.id.group_indent_all_title), 3));

        Activity cities = open(new Intent(RuntimeEnvironment.getApplication(), SelectCitiesActivity.class));
        AdapterView<?> hot = cities.findViewById(R.id.hot_city_list);
        // The assertion expects newest first, no repeats, at most three: positions 0, 1, 2 give 2,
        // 1, 0; clicking 0 again moves it to the front, giving 0, 2, 1; clicking 3 adds it and
        // drops the oldest, giving 3, 0, 2.
        for (int city : new int[]{0, 1, 2, 0, 3}) {
            hot.performItemClick(null, city, city);
        }
        ListView recent = cities.findViewById(R.id.near_brower_city_list);
        String[] shownCities = new String[recent.getAdapter().getCount()];
        for (int i = 0; i < shownCities.length; i++) {
            shownCities[i] = (String) recent.getAdapter().getItem(i);
        }
        assertEquals(Arrays.asList("深圳", "北京", "广州"), Arrays.asList(shownCities));
    }

    private static Activity shop(int tag, GroupBean bean) {
        return open(new Intent(RuntimeEnvironment.getApplication(), GroupShopActivity.class)
                .putExtra("TAG", tag).putExtra("bean", bean));
    }

    private static int line(AdapterView<?> tabs, int position) {
        // getView with no recycled view builds a fresh cell, so the visibility reflects the
        // adapter's current state, not an old on-screen child.
        return tabs.getAdapter().getView(position, null, tabs).findViewById(R.id.title_line).getVisibility();
    }

    private static int pages(Activity activity, int flashId) {
        // The flash view's first child must be a ViewPager; its adapter's count is the number of
        // banner pages.
        return ((ViewPager) ((ViewGroup) activity.findViewById(flashId)).getChildAt(0)).getAdapter().getCount();
    }

    private static boolean shown(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    private static boolean find(View view, String text) {
        // A matching TextView answers with its own visibility; a hidden match gives false there,
        // and the search goes on with its siblings.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view.isShown();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (find(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private static Activity open(Intent intent) {
        Activity activity;
        try {
            // The intent must name a component; a class that cannot be loaded fails the test as an
            // AssertionError.
            activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        // Drains the main looper so work posted during setup has run before the test reads the
        // screen.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Intent next(Activity from, Class<?> expected) {
        // Each call takes the next started intent, so repeated calls see later starts in order.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
