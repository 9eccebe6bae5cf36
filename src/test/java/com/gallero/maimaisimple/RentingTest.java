/*
 * Drives the renting screens under Robolectric, first reaching RentingActivity from the tab shell
 * and then opening each renting activity from an Intent. A click on a real view makes the shadow
 * activity record the Intent it would start, and the test reads that Intent instead of launching
 * the next screen. When a screen waits for a result, the helper pick, or the same steps written
 * inline, builds the started screen, taps it, and passes its result code and Intent back through
 * receiveResult. Each shadow keeps a queue of started Intents and each read removes one, so every
 * click must be followed by exactly one read before the next click. The tab shadows in @Config
 * apply to every test here, and the first test relies on MainActivity's LocalActivityManager
 * reporting a current tab activity.
 */
package com.gallero.maimaisimple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.gallero.maimaisimple.bean.rent.RentMyHourseBean;
import com.gallero.maimaisimple.expandtabview.ExpandTabView;
import com.gallero.maimaisimple.home.activity.RentingActivity;
import com.gallero.maimaisimple.host.TabShadows;
import com.gallero.maimaisimple.job.JobScreenActivity;
import com.gallero.maimaisimple.job.JobSearchActivity;
import com.gallero.maimaisimple.job.JobTwo2ScreenActivity;
import com.gallero.maimaisimple.job.JobTwoScreenActivity;
import com.gallero.maimaisimple.job.search.JobMainSearchActivity;
import com.gallero.maimaisimple.renting.RentMyHourseActivity;
import com.gallero.maimaisimple.renting.RentingFloorActivity;
import com.gallero.maimaisimple.renting.RentingHouseDescribeActivity;
import com.gallero.maimaisimple.renting.RentingHouseDetailsActivity;
import com.gallero.maimaisimple.renting.RentingReleaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The renting screens through the real screens, then the form's rules. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {TabShadows.RealTabHost.class, TabShadows.RealTabSpec.class, TabShadows.RealTabActivity.class,
        TabShadows.TabActivities.class})
public class RentingTest {

    @Test
    public void homeOpensSearchesCategoriesPublishAndHouses() {
        // setup() runs the activity through create, start, resume and visible, so the tab content
        // exists before getCurrentActivity is read.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Activity home = main.getLocalActivityManager().getCurrentActivity();
        // Per the next assertion, clicking the view with id 105 on the home tab is what starts
        // RentingActivity.
        home.findViewById(105).performClick();
        // next removes that Intent from home's queue and checks its class, and open then builds
        // RentingActivity from it with its extras.
        Activity renting = open(next(home, RentingActivity.class));
        // startedBy clicks and returns the next recorded Intent; if the click started nothing,
        // getComponent throws NullPointerException rather than failing an assertion.
        assertEquals(JobMainSearchActivity.class.getName(), startedBy(renting, R.id.renting_ll_address).getComponent().getClassName());
        assertEquals(JobSearchActivity.class.getName(), startedBy(renting, R.id.renting_ll_search).getComponent().getClassName());
        // Each category row starts RentingFloorActivity with the extra "mian" set to its 1-based
        // position, so renting_ll_2 carries "2".
        int[] rows = {R.id.renting_ll_1, R.id.renting_ll_2, R.id.renting_ll_3};
        for (int i = 0; i < 3; i++) {
            Intent floor = startedBy(renting, rows[i]);
            assertEquals(RentingFloorActivity.class.getName(), floor.getComponent().getClassName());
            assertEquals(String.valueOf(i + 1), floor.getStringExtra("mian"));
        }
        assertEquals(RentingReleaseActivity.class.getName(), startedBy(renting, R.id.renting_ll_4).getComponent().getClassName());
        RecyclerView houses = renting.findViewById(R.id.renting_recyclerview);
        // getChildCount counts the row views that are attached, not the adapter's items, so this
        // count of 5 depends on every row fitting the default screen size.
        assertEquals(5, houses.getChildCount());
        assertEquals("谦祥万和城", ((TextView) houses.getChildAt(2).findViewById(R.id.item_renting_tv)).getText().toString());
        houses.getChildAt(2).performClick();
        // A house row only records an Intent for the details screen; that screen is never built
        // here.
        next(renting, RentingHouseDetailsActivity.class);
        // The back row finishes RentingActivity rather than starting another screen.
        renting.findViewById(R.id.renting_ll_back).performClick();
        assertTrue(renting.isFinishing());
    }

    @Test
    public void floorListShowsTheCategoryItsFilterPanelsAndOpensHouses() {
        // The extra "mian" set to "3" selects the third category, and that choice decides both
        // title texts checked next.
        Activity floor = open(new Intent().putExtra("mian", "3").setClass(app(), RentingFloorActivity.class));
        assertEquals("租房", text(floor, R.id.renting_floor_tv));
        assertEquals("合租", text(floor, R.id.renting_floor_tv_2));
        ExpandTabView tabs = floor.findViewById(R.id.group_beauty_list_top);
        assertEquals(4, tabs.getChildCount());
        assertEquals("出租", ((TextView) tabs.getChildAt(2)).getText().toString());
        // The first click on the third tab opens its panel with quyu_listview. The second click
        // closes the panel and takes the list out of the view tree, which is why the lookup by id
        // then returns null.
        tabs.getChildAt(2).performClick();
        ListView panel = floor.findViewById(R.id.quyu_listview);
        assertTrue(panel.isShown());
        assertEquals("求租", panel.getAdapter().getItem(2));
        tabs.getChildAt(2).performClick();
        assertNull(floor.findViewById(R.id.quyu_listview));
        ListView rows = floor.findViewById(R.id.renting_listview);
        // The adapter's count covers all 8 items whether or not they are laid out, unlike
        // getChildCount.
        assertEquals(8, rows.getAdapter().getCount());
        // performItemClick sends position 1 to the list's item listener, which records the start
        // of a details screen.
        rows.performItemClick(rows.getChildAt(1), 1, 1);
        next(floor, RentingHouseDetailsActivity.class);
        assertEquals(JobSearchActivity.class.getName(), startedBy(floor, R.id.renting_floor_ll_search).getComponent().getClassName());
    }

    @Test
    public void houseDetailsShowsBannerTogglesFacilitiesAndOpensSimilarHouses() {
        Activity details = open(new Intent(app(), RentingHouseDetailsActivity.class));
        ViewGroup banner = details.findViewById(R.id.flash_view_shopping);
        // The banner's first child is its ViewPager, and the pager's adapter holds four pages.
        assertEquals(4, ((ViewPager) banner.getChildAt(0)).getAdapter().getCount());
        RecyclerView facilities = details.findViewById(R.id.renting_recycler_1);
        assertEquals(9, facilities.getChildCount());
        // The facility label flips its selected state on each click, as the two assertions check.
        View fridge = facilities.getChildAt(0).findViewById(R.id.renting_tv);
        fridge.performClick();
        assertTrue(fridge.isSelected());
        fridge.performClick();
        assertFalse(fridge.isSelected());
        RecyclerView similar = details.findViewById(R.id.renting_recycler_2);
        assertEquals(8, similar.getChildCount());
        // A similar-house row opens another RentingHouseDetailsActivity, so details screens can
        // stack on one another.
        similar.getChildAt(7).performClick();
        next(details, RentingHouseDetailsActivity.class);
        // The details screen's search row uses the same id as the floor screen's,
        // renting_floor_ll_search.
        assertEquals(JobSearchActivity.class.getName(), startedBy(details, R.id.renting_floor_ll_search).getComponent().getClassName());
    }

    @Test
    public void publishFormTakesPickerResultsDescriptionAndPhone() {
        Activity form = open(new Intent(app(), RentingReleaseActivity.class));
        ShadowActivity shadow = shadowOf(form);
        // The estate field starts JobScreenActivity for a result, and tapping that picker's row 1
        // puts the expected name on the field.
        form.findViewById(R.id.renting_release_tv_1).performClick();
        pick(form, JobScreenActivity.class, 1);
        assertEquals("乾坤御苑", text(form, R.id.renting_release_tv_1));
        // The payment field reuses the same picker class; row 2 gives its text.
        form.findViewById(R.id.renting_release_tv_6).performClick();
        pick(form, JobScreenActivity.class, 2);
        assertEquals("半年付", text(form, R.id.renting_release_tv_6));

        // The area field takes two levels. Tapping a row on the first list makes the area screen
        // start JobTwo2ScreenActivity for its own result; that result reaches the area screen
        // through pick, the area screen then finishes, and its result is passed on to the form.
        form.findViewById(R.id.renting_release_tv_2).performClick();
        ShadowActivity.IntentForResult area = shadow.getNextStartedActivityForResult();
        Activity areas = open(area.intent);
        ListView list = areas.findViewById(R.id.earning_listview);
        list.performItemClick(list.getChildAt(1), 1, 1);
        String picked = pick(areas, JobTwo2ScreenActivity.class, 0);
        assertTrue(areas.isFinishing());
        // receiveResult must be given the Intent that was started so the form's onActivityResult
        // receives the request code it used.
        shadow.receiveResult(area.intent, shadowOf(areas).getResultCode(), shadowOf(areas).getResultIntent());
        assertEquals(picked, text(form, R.id.renting_release_tv_2));

        form.findViewById(R.id.renting_release_tv_8).performClick();
        ShadowActivity.IntentForResult description = shadow.getNextStartedActivityForResult();
        assertEquals(RentingHouseDescribeActivity.class.getName(), description.intent.getComponent().getClassName());
        Activity describe = open(description.intent);
        RecyclerView tags = describe.findViewById(R.id.renting_recycler_3);
        // The third tag row is the one whose text the form shows once the description screen
        // returns.
        View family = tags.getChildAt(2).findViewById(R.id.renting_tv);
        family.performClick();
        assertTrue(family.isSelected());
        // The renting_ll_over button finishes the description screen, and its result Intent
        // carries the selected tag back to the form.
        describe.findViewById(R.id.renting_ll_over).performClick();
        assertTrue(describe.isFinishing());
        shadow.receiveResult(description.intent, shadowOf(describe).getResultCode(), shadowOf(describe).getResultIntent());
        assertEquals("一家人", text(form, R.id.renting_release_tv_8));

        EditText phone = form.findViewById(R.id.renting_release_et_10);
        // The phone field regroups digits on every edit into a 3-4-4 pattern, so "13812345678"
        // reads "138 1234 5678".
        phone.setText("13812345678");
        assertEquals("138 1234 5678", phone.getText().toString());
        // A valid number must not raise the warning toast shown in the later test.
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void myHousesTabsSwapPostedAndCollected() {
        Activity mine = open(new Intent(app(), RentMyHourseActivity.class));
        ListView list = mine.findViewById(R.id.rent_hourse_list);
        assertEquals("drawable://2130838163", ((RentMyHourseBean) list.getAdapter().getItem(0)).getImgs());
        // The tab view with id 2 swaps the list's data and shows that tab's title_line; the view
        // with id 1 swaps the first data back.
        mine.findViewById(2).performClick();
        assertEquals("drawable://2130838168", ((RentMyHourseBean) list.getAdapter().getItem(0)).getImgs());
        assertEquals(View.VISIBLE, mine.findViewById(2).findViewById(R.id.title_line).getVisibility());
        mine.findViewById(1).performClick();
        assertEquals("drawable://2130838163", ((RentMyHourseBean) list.getAdapter().getItem(0)).getImgs());
    }

    @Test
    public void formRefusesAWrongNumberAndKeepsFieldsWhenAPickerIsLeft() {
        Activity form = open(new Intent(app(), RentingReleaseActivity.class));
        EditText phone = form.findViewById(R.id.renting_release_et_10);
        // An 11-digit number that starts with 0 fails the check and shows the warning toast.
        phone.setText("02345678901");
        assertEquals("格式不正确，请重新输入", ShadowToast.getTextOfLatestToast());
        phone.setText("1381");
        // The formatter runs again after the append, so the added space is dropped and "1381"
        // still reads "138 1".
        phone.getText().append(" ");
        assertEquals("138 1", phone.getText().toString());

        form.findViewById(R.id.renting_release_tv_1).performClick();
        ShadowActivity.IntentForResult estate = shadowOf(form).getNextStartedActivityForResult();
        // A cancelled picker returns null data, and the form must then leave the field empty
        // rather than fail.
        shadowOf(form).receiveResult(estate.intent, Activity.RESULT_CANCELED, null);
        assertEquals("", text(form, R.id.renting_release_tv_1));
    }

    /** Opens the picker the form started for a result, taps its row and hands the result back. */
    private static String pick(Activity caller, Class<?> picker, int row) {
        // This removes the pending request from the caller's queue, and the class check catches a
        // field that opened the wrong picker.
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(picker.getName(), started.intent.getComponent().getClassName());
        Activity screen = open(started.intent);
        ListView list = screen.findViewById(R.id.earning_listview);
        // The row number serves as both position and id for the item listener.
        list.performItemClick(list.getChildAt(row), row, row);
        // A picker finishes as soon as a row is tapped; otherwise no result would be set.
        assertTrue(screen.isFinishing());
        Intent result = shadowOf(screen).getResultIntent();
        shadowOf(caller).receiveResult(started.intent, shadowOf(screen).getResultCode(), result);
        // Returning the "back" extra lets a caller compare it with the text the form shows.
        return result.getStringExtra("back");
    }

    private static Activity open(Intent intent) {
        // The activity is built with the Intent itself, so its extras reach getIntent(), and
        // idling the main looper then runs the tasks the activity posted during setup before any
        // assertion.
        Activity activity = Robolectric.buildActivity(
                classOf(intent), intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // A class name in the Intent that does not load becomes a test failure instead of a
            // checked exception.
            throw new AssertionError(e);
        }
    }

    private static Intent next(Activity from, Class<?> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static Intent startedBy(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }
}
