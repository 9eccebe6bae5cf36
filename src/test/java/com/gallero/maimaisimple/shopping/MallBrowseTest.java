/*
 * Drives the mall screens under Robolectric by starting real activities, clicking their views and
 * checking toasts, view state and the intent each screen asks to start next. No started activity
 * is actually launched. Navigation is checked only through the intents the shadow records, and
 * each call to next takes one of them off that queue in order. The helpers at the bottom hold the
 * shared mechanics. start builds an activity through setup and drains the main looper. next pops
 * and checks the next intent. idle moves the main looper clock forward so posted work and scroll
 * animations finish before an assertion reads the result.
 */
package com.gallero.maimaisimple.shopping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.gallero.maimaisimple.BaseActivity;
import com.gallero.maimaisimple.R;
import com.gallero.maimaisimple.home.HomeActivity;
import com.gallero.maimaisimple.home.activity.ShoppingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Browsing the mall through the real screens, then the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class MallBrowseTest {

    @Test
    public void mallHomeOpensCategoriesGoodsAndSearch() {
        // The home screen gets an empty intent, and the view with id 100 is expected to record a
        // ShoppingActivity intent.
        HomeActivity home = start(HomeActivity.class, new Intent());
        home.findViewById(100).performClick();
        // The intent recorded by the home screen is passed on, so the mall starts with the same
        // extras the home screen sent.
        ShoppingActivity mall = start(ShoppingActivity.class, next(home, ShoppingActivity.class));
        // The banner widget is a container whose first child is the ViewPager. The test expects
        // four pages in it.
        ViewPager banner = (ViewPager) ((ViewGroup) mall.findViewById(R.id.flash_view_shopping)).getChildAt(0);
        assertEquals(4, banner.getAdapter().getCount());
        banner.getChildAt(0).performClick();
        // Clicking the first page shows a toast, which ShadowToast reads back as the most recent
        // one.
        assertEquals("kong", ShadowToast.getTextOfLatestToast());

        mall.findViewById(R.id.sc1_click4).performClick();
        // Each category shortcut records one intent. Here sc1_click4 carries the two_page extra
        // "14", and sc1_click10 carries the clazz extra "1".
        assertEquals("14", next(mall, TwoPageActivity.class).getStringExtra("two_page"));
        mall.findViewById(R.id.sc1_click10).performClick();
        assertEquals("1", next(mall, ShoppingClazzActivity.class).getStringExtra("clazz"));
        AdapterView<?> grid = mall.findViewById(R.id.gridview);
        assertEquals(6, grid.getCount());
        // The grid row passed to performItemClick is taken from the laid-out children, so position
        // 4 must already be on screen.
        grid.performItemClick(grid.getChildAt(4), 4, 4);
        next(mall, ShoppingDetailsActivity.class);
        // The view with id 0x1111 is expected to open the search screen.
        mall.findViewById(0x1111).performClick();
        next(mall, ShoppingSearchActivity.class);
    }

    @Test
    public void categoryPageShowsItsGridsAndOpensTheGoodsList() {
        // The two_page extra selects which category page renders. With "11", the test expects one
        // recycler with twelve image cells and the second-row layout hidden.
        TwoPageActivity clothes = start(TwoPageActivity.class, new Intent().putExtra("two_page", "11"));
        assertEquals("服装", title(clothes));
        RecyclerView grid1 = clothes.findViewById(R.id.two_page_recycler_1);
        // getChildCount counts only attached views, so twelve means every cell was laid out, not
        // just that the adapter holds twelve items.
        assertEquals(12, grid1.getChildCount());
        assertEveryCellShowsAnImage(grid1);
        assertEquals(View.GONE, clothes.findViewById(R.id.two_page_ll_two).getVisibility());
        grid1.getChildAt(4).performClick();
        // The opened goods list gets the int extra sd equal to the page's category, 11. Because
        // getIntExtra defaults to 0, a missing extra fails here.
        assertEquals(11, next(clothes, ShoppingClothingSuitActivity.class).getIntExtra("sd", 0));
        AdapterView<?> goods = clothes.findViewById(R.id.gridview);
        goods.performItemClick(goods.getChildAt(0), 0, 0);
        next(clothes, ShoppingDetailsActivity.class);
        // RIGHT_ON_CLICK is the id of the title bar's right-hand button, taken from BaseActivity.
        clothes.findViewById(BaseActivity.RIGHT_ON_CLICK).performClick();
        next(clothes, ShoppingSearchActivity.class);

        // Category "13" uses the other layout. The test expects the image view visible, the goods
        // grid gone and a second recycler whose first cell carries its own label.
        TwoPageActivity beauty = start(TwoPageActivity.class, new Intent().putExtra("two_page", "13"));
        assertEquals("美妆个护", title(beauty));
        assertEquals(View.VISIBLE, beauty.findViewById(R.id.two_page_iv).getVisibility());
        assertEquals(View.GONE, beauty.findViewById(R.id.gridview).getVisibility());
        RecyclerView grid2 = beauty.findViewById(R.id.two_page_recycler_2);
        assertEquals(12, grid2.getChildCount());
        assertEquals("护肤", ((TextView) grid2.getChildAt(0).findViewById(R.id.item_two_page_tv)).getText().toString());
        assertEveryCellShowsAnImage(beauty.findViewById(R.id.two_page_recycler_1));
        assertEveryCellShowsAnImage(grid2);
        grid2.getChildAt(0).performClick();
        assertEquals(13, next(beauty, ShoppingClothingSuitActivity.class).getIntExtra("sd", 0));
    }

    @Test
    public void goodsListSortsOpensDetailsAndSlidesTheFilterMenu() {
        // The list is opened as category 11 from the clothes page, and the test expects the
        // matching title.
        ShoppingClothingSuitActivity list = start(ShoppingClothingSuitActivity.class, new Intent().putExtra("sd", 11));
        assertEquals("时尚套装", title(list));
        list.findViewById(R.id.shopping_clothing_suit_tv3).performClick();
        // Running idle after the sort tab's click lets any posted colour update apply before the
        // red text is checked.
        idle(0);
        assertEquals(Color.RED, ((TextView) list.findViewById(R.id.shopping_clothing_suit_tv3)).getCurrentTextColor());
        AdapterView<?> grid = list.findViewById(R.id.gridview);
        assertEquals(6, grid.getCount());
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        next(list, ShoppingDetailsActivity.class);

        // The first child of the SlideMenu is treated as the side panel whose width sets how far
        // the menu scrolls.
        SlideMenu menu = list.findViewById(R.id.sm);
        View side = menu.getChildAt(0);
        list.findViewById(R.id.shopping_clothing_suit_ll5).performClick();
        // The 500 ms idle lets the open animation end. The test then expects the panel visible and
        // the menu scrolled by exactly the panel's width.
        idle(500);
        assertEquals(View.VISIBLE, side.getVisibility());
        assertTrue(side.getWidth() > 0);
        assertEquals(side.getWidth(), menu.getScrollX());
        ExpandableListView groups = list.findViewById(R.id.exlist_lol);
        groups.expandGroup(1);
        idle(0);
        // After group 1 is expanded, the row at flat position 4 is expected to be a child whose
        // click toasts the target it would jump to.
        View child = groups.getChildAt(4);
        groups.performItemClick(child, 4, groups.getItemIdAtPosition(4));
        assertEquals("跳转到：套装3", ShadowToast.getTextOfLatestToast());
        // A second click on the same toggle closes the menu. The scroll returns to 0 and the panel
        // becomes INVISIBLE rather than GONE.
        list.findViewById(R.id.shopping_clothing_suit_ll5).performClick();
        idle(500);
        assertEquals(0, menu.getScrollX());
        assertEquals(View.INVISIBLE, side.getVisibility());

        list.findViewById(BaseActivity.RIGHT_ON_CLICK).performClick();
        next(list, ShoppingSearchActivity.class);
    }

    @Test
    public void allCategoriesHighlightThePickAndShowItsPanel() {
        // With clazz "1", the left list is expected to hold 27 rows.
        ShoppingClazzActivity clazz = start(ShoppingClazzActivity.class, new Intent().putExtra("clazz", "1"));
        assertEquals("分类", title(clazz));
        ListView list = clazz.findViewById(R.id.shopping_clazz_listview);
        assertEquals(27, list.getCount());
        // A null row view is passed, so the click relies only on position and id.
        list.performItemClick(null, 19, 19);
        idle(0);
        // rowText inflates a fresh row from the adapter, so the colours reflect adapter state. The
        // picked row 19 reads 0xFFFF3333 and row 0 stays 0xFF333333.
        assertEquals(0xFFFF3333, rowText(list, 19).getCurrentTextColor());
        assertEquals(0xFF333333, rowText(list, 0).getCurrentTextColor());
        ListView panel = clazz.findViewById(R.id.more_listview);
        // The right panel for row 19 holds three sections, and each section has its own inner grid
        // with three and six items respectively.
        assertEquals(3, panel.getCount());
        assertEquals("第一行", ((TextView) panel.getChildAt(0).findViewById(R.id.item_more_tv)).getText().toString());
        assertEquals(3, ((AdapterView<?>) panel.getChildAt(0).findViewById(R.id.item_more_grid)).getCount());
        assertEquals(6, ((AdapterView<?>) panel.getChildAt(1).findViewById(R.id.item_more_grid)).getCount());
        clazz.findViewById(BaseActivity.RIGHT_ON_CLICK).performClick();
        next(clazz, ShoppingSearchActivity.class);
        clazz.finish();
        // mPosition is static, so it outlives the instance. The test expects it back at 0 after
        // finish, so the selection does not carry into the next start below.
        assertEquals(0, ShoppingClazzActivity.mPosition);

        // With clazz "8", a different title set is used, and clicking row 2 is expected to change
        // the title text.
        ShoppingClazzActivity courses = start(ShoppingClazzActivity.class, new Intent().putExtra("clazz", "8"));
        assertEquals("热门推荐", ((TextView) courses.findViewById(R.id.shopping_clazz_tv_title)).getText().toString());
        ((ListView) courses.findViewById(R.id.shopping_clazz_listview)).performItemClick(null, 2, 2);
        idle(0);
        assertEquals("初中", ((TextView) courses.findViewById(R.id.shopping_clazz_tv_title)).getText().toString());
        courses.finish();
    }

    @Test
    public void searchButtonToastsAndBackFinishes() {
        // Tapping search only shows a toast, and the back icon finishes the screen.
        ShoppingSearchActivity search = start(ShoppingSearchActivity.class, new Intent());
        search.findViewById(R.id.shopping_search_tv_search).performClick();
        assertEquals("测试", ShadowToast.getTextOfLatestToast());
        search.findViewById(R.id.shopping_search_iv_back).performClick();
        assertTrue(search.isFinishing());
    }

    @Test
    public void goodsDetailsTabsSwapTheirPanels() {
        // The details screen starts with no extras and still shows a fixed price.
        ShoppingDetailsActivity details = start(ShoppingDetailsActivity.class, new Intent());
        assertEquals("¥238.00", ((TextView) details.findViewById(R.id.tv_new_price)).getText().toString());
        details.findViewById(R.id.shopping_details_ll_xiangqing).performClick();
        idle(0);
        assertTrue(details.findViewById(R.id.Shopping_details_details_iv).isShown());
        // The second item tab replaces the panel's content. The container gains children while the
        // details image is removed from the hierarchy, so findViewById returns null.
        details.findViewById(R.id.shopping_details_item_tv2).performClick();
        idle(0);
        assertTrue(((ViewGroup) details.findViewById(R.id.shopping_details_item_ll)).getChildCount() > 0);
        assertEquals(null, details.findViewById(R.id.Shopping_details_details_iv));
        details.findViewById(R.id.shopping_details_ll_pingjia).performClick();
        idle(0);
        // The review tab lists four entries.
        assertEquals(4, ((ListView) details.findViewById(R.id.shopping_details_evaluate_listview)).getCount());
        details.findViewById(R.id.shopping_details_ll_back).performClick();
        assertTrue(details.isFinishing());

        // ShoppingDetailActivity, spelled without the s, is a separate screen whose banner is
        // expected to hold three pages.
        ShoppingDetailActivity old = start(ShoppingDetailActivity.class, new Intent());
        ViewPager banner = (ViewPager) ((ViewGroup) old.findViewById(R.id.shopping_detail_goods_banner)).getChildAt(0);
        assertEquals(3, banner.getAdapter().getCount());
    }

    @Test
    public void singleCategoryPagesShowTheirTitleAndOpenSearch() {
        // pages and titles are parallel arrays read by the same index, so they must stay the same
        // length and order.
        Class<?>[] pages = {ShoppingShoesActivity.class, ShoppingBeautyActivity.class, ShoppingMechanicsActivity.class,
                ShoppingBabyActivity.class, ShoppingBooksActivity.class, ShoppingSportsActivity.class,
                ShoppingHometoolsActivity.class, ShoppingSnackActivity.class, ShoppingClothingActivity.class};
        String[] titles = {"鞋包", "美妆个护", "家电", "母婴", "图书", "运动户外", "家居家纺", "食品饮料", "服装"};
        for (int i = 0; i < pages.length; i++) {
            // asSubclass turns the wildcard class into an Activity class and throws
            // ClassCastException if an entry is not one.
            Activity page = start(pages[i].asSubclass(Activity.class), new Intent());
            assertEquals(titles[i], title(page));
            page.findViewById(BaseActivity.RIGHT_ON_CLICK).performClick();
            next(page, ShoppingSearchActivity.class);
        }
        // The clothing page is started a second time just to check its suit row, which opens the
        // goods list.
        Activity clothing = start(ShoppingClothingActivity.class, new Intent());
        clothing.findViewById(R.id.shopping_clothing_ll_suit).performClick();
        next(clothing, ShoppingClothingSuitActivity.class);
    }

    @Test
    public void cartIconOnlyToastsAndCategoriesWithoutDataShowAnEmptyPanel() {
        ShoppingActivity mall = start(ShoppingActivity.class, new Intent());
        AdapterView<?> grid = mall.findViewById(R.id.gridview);
        // The cart icon inside grid item 2 is expected to toast without starting anything, so the
        // next started intent is null.
        grid.getChildAt(2).findViewById(R.id.shopping_list_shoppingcar).performClick();
        assertEquals("加入购物车成功", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(mall).getNextStartedActivity());

        ShoppingClazzActivity clazz = start(ShoppingClazzActivity.class, new Intent().putExtra("clazz", "1"));
        ListView list = clazz.findViewById(R.id.shopping_clazz_listview);
        // Row 3 is expected to have no panel data, which leaves the right list without any
        // adapter.
        list.performItemClick(list.getChildAt(3), 3, 3);
        idle(0);
        assertEquals(null, ((ListView) clazz.findViewById(R.id.more_listview)).getAdapter());
        clazz.finish();
    }

    @Test
    public void onlyThePickedTabIsMarked() {
        ShoppingClothingSuitActivity list = start(ShoppingClothingSuitActivity.class, new Intent());
        // Two tabs are clicked with no idle between them, so the colour changes must apply
        // synchronously. Only tv2 stays marked, while tv4 returns to 0xFF222222 text and a WHITE
        // indicator.
        list.findViewById(R.id.shopping_clothing_suit_tv4).performClick();
        list.findViewById(R.id.shopping_clothing_suit_tv2).performClick();
        assertEquals(0xFF222222, ((TextView) list.findViewById(R.id.shopping_clothing_suit_tv4)).getCurrentTextColor());
        assertEquals(Color.WHITE, color(list.findViewById(R.id.shopping_clothing_suit_v4)));
        assertEquals(Color.RED, color(list.findViewById(R.id.shopping_clothing_suit_v2)));

        ShoppingDetailsActivity details = start(ShoppingDetailsActivity.class, new Intent());
        // After the review tab is clicked, the test expects its indicator WHITE and the goods-tab
        // indicator 0xFFFF4800.
        details.findViewById(R.id.shopping_details_ll_pingjia).performClick();
        assertEquals(Color.WHITE, color(details.findViewById(R.id.shopping_details_v_pingjia)));
        assertEquals(0xFFFF4800, color(details.findViewById(R.id.shopping_details_v_shangpin)));
        details.findViewById(R.id.shopping_details_ll_xiangqing).performClick();
        idle(0);
        // Within the details panel, the clicked item tv2 turns 0xFFFF4800 and item tv1 reads
        // 0xFF222222.
        details.findViewById(R.id.shopping_details_item_tv2).performClick();
        assertEquals(0xFFFF4800, ((TextView) details.findViewById(R.id.shopping_details_item_tv2)).getCurrentTextColor());
        assertEquals(0xFF222222, ((TextView) details.findViewById(R.id.shopping_details_item_tv1)).getCurrentTextColor());
    }

    static <T extends Activity> T start(Class<T> cls, Intent intent) {
        // setup runs create, start, post-create, resume and makes the view visible. idle(0) then
        // runs tasks already posted to the main looper without advancing time.
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle(0);
        return activity;
    }

    static Intent next(Activity from, Class<?> expected) {
        // getNextStartedActivity removes the intent it returns. If nothing was started it returns
        // null, and getComponent throws, which fails the test.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static String title(Activity activity) {
        // The title is the first child of the middle area of the BaseActivity title bar.
        LinearLayout middle = activity.findViewById(R.id.middleBtn_RL_title_base);
        return ((TextView) middle.getChildAt(0)).getText().toString();
    }

    static TextView rowText(ListView list, int position) {
        // A new row view is built with a null convertView instead of reading the attached child,
        // so rows that are not laid out can be checked too.
        return list.getAdapter().getView(position, null, list).findViewById(R.id.shopping_clazz_item_tv);
    }

    static int color(View view) {
        // The cast fails if the background is not a plain ColorDrawable.
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    static void idle(long millis) {
        // idleFor moves the main looper clock forward by the given time and runs every task that
        // becomes due. With 0 it runs only what is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static void assertEveryCellShowsAnImage(RecyclerView grid) {
        for (int i = 0; i < grid.getChildCount(); i++) {
            // The cell index is in the message so a failure names the cell whose image is missing.
            assertNotNull("cell " + i, ((ImageView) grid.getChildAt(i).findViewById(R.id.item_two_page_iv)).getDrawable());
        }
    }
}
