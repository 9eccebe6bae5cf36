/*
 * Opens the app's course screens as real Activities under Robolectric, clicks their views, and
 * checks text colours, visibility, list contents, popups and which Activity each click starts.
 * Clicks that start a screen are checked with nextOf, or followed by opening the started intent
 * with open, so one test walks a chain of screens. The helpers at the end find views without
 * knowing their layout: text searches depth-first for the first non-empty TextView, firstList for
 * the first visible ListView, and popup returns the application's latest PopupWindow.
 */
package com.gallero.maimaisimple.school;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.gallero.maimaisimple.BaseActivity;
import com.gallero.maimaisimple.R;
import com.gallero.maimaisimple.home.MyActivity;
import com.gallero.maimaisimple.home.activity.SchoolActivity;
import com.gallero.maimaisimple.my.MyJobWantedActivity;
import com.gallero.maimaisimple.shopping.ShoppingSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The course screens through the real screens, then the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class SchoolTest {

    @Test
    public void homeTabsBannerTilesAndClassListLeadToSchoolAndCourse() {
        Activity home = open(new Intent(RuntimeEnvironment.getApplication(), SchoolActivity.class));
        home.findViewById(R.id.school_home_title_2).performClick();
        // The picked tab turns to this colour and the indicator under the first tab is hidden.
        assertEquals(Color.parseColor("#3366FF"), ((TextView) home.findViewById(R.id.school_home_title_2)).getCurrentTextColor());
        assertEquals(View.INVISIBLE, home.findViewById(R.id.school_home_title_view1).getVisibility());
        // The banner's ViewPager is the first child of the flash view, and its adapter holds 4
        // pages.
        ViewPager banner = (ViewPager) ((ViewGroup) home.findViewById(R.id.school_flash_view)).getChildAt(0);
        assertEquals(4, banner.getAdapter().getCount());
        RecyclerView classes = home.findViewById(R.id.school_recycler_subject);
        // Child count is the number of rows laid out, 6 here, so every class tile is on screen.
        assertEquals(6, classes.getChildCount());
        classes.getChildAt(2).performClick();
        assertEquals(SchoolDetailsActivity.class, nextOf(home));
        home.findViewById(BaseActivity.RIGHT_ON_CLICK).performClick();
        assertEquals(ShoppingSearchActivity.class, nextOf(home));
        home.findViewById(R.id.home_earning).performClick();
        assertEquals(SchoolMoreActivity.class, nextOf(home));

        home.findViewById(R.id.home_renting).performClick();
        // The intent the tile started is opened as a real screen so the walk continues from it.
        Activity second = open(shadowOf(home).getNextStartedActivity());
        assertEquals("机构", text(second, R.id.middleBtn_RL_title_base));
        second.findViewById(R.id.school_second_classify_btn).performClick();
        assertEquals(View.VISIBLE, second.findViewById(R.id.school_second_classify_ll2).getVisibility());
        ((RecyclerView) second.findViewById(R.id.school_second_list)).getChildAt(0).performClick();
        Activity school = open(shadowOf(second).getNextStartedActivity());
        school.findViewById(R.id.school_course_text).performClick();
        // The main looper is drained before visibility is read, so anything the tab click posted
        // has run.
        idle();
        assertEquals(View.GONE, school.findViewById(R.id.school_details).getVisibility());
        RecyclerView courses = school.findViewById(R.id.school_course_list);
        assertEquals("青春次元故事", text(courses.getChildAt(0), R.id.school_course_name));
        courses.getChildAt(0).performClick();
        assertEquals(SchoolCourseDetailsActivity.class, nextOf(school));
    }

    @Test
    public void moreSubjectsOpenTheListWithItsPopupSearchFilterAndFragments() {
        Activity more = open(new Intent(RuntimeEnvironment.getApplication(), SchoolMoreActivity.class));
        more.findViewById(BaseActivity.RIGHT_ON_CLICK).performClick();
        assertEquals(ShoppingSearchActivity.class, nextOf(more));
        more.findViewById(R.id.school_preschool_ll211).performClick();
        Activity list = open(shadowOf(more).getNextStartedActivity());
        // The list's first non-empty text, found depth-first, is the first row's first label.
        assertEquals("笑迎老师  作文", text(list, R.id.school_list_listview));

        list.findViewById(R.id.school_list_ll_12).performClick();
        // Clicking the selector shows a popup; its entries are reached through the popup's content
        // view, not the Activity.
        popup().getContentView().findViewById(R.id.pop_financial).performClick();
        idle();
        assertEquals("课程", text(list, R.id.school_list_tv_12));
        list.findViewById(R.id.schoollist_tv4).performClick();
        idle();
        assertEquals("一起瑜伽一世优雅", text(list, R.id.school_list_listview));
        clickRow(list, 0);
        assertEquals(SchoolCourseDetailsActivity.class, nextOf(list));

        list.findViewById(R.id.school_list_ll_12).performClick();
        popup().getContentView().findViewById(R.id.pop_manage).performClick();
        idle();
        assertEquals("洛阳外语培训学校", text(list, R.id.school_list_listview));
        clickRow(list, 1);
        assertEquals(SchoolDetailsActivity.class, nextOf(list));

        list.findViewById(R.id.school_list_et_13).performClick();
        assertEquals(ShoppingSearchActivity.class, nextOf(list));
        list.findViewById(R.id.school_list_iv_14).performClick();
        assertTrue(popup().isShowing());
        // Id 0 makes text search the popup's content view itself, so this is the first label shown
        // in the filter panel.
        assertEquals("筛选", text(popup().getContentView(), 0));
    }

    @Test
    public void myCoursesHubOpensCollectionsAndTheCourseRecord() {
        Activity my = open(new Intent(RuntimeEnvironment.getApplication(), MyActivity.class));
        my.findViewById(R.id.my_attend_school).performClick();
        Activity hub = open(shadowOf(my).getNextStartedActivity());
        // The courses entry on the My screen opens MyJobWantedActivity, checked here by class and
        // title.
        assertEquals(MyJobWantedActivity.class, hub.getClass());
        assertEquals("我的课程", text(hub, R.id.middleBtn_RL_title_base));

        hub.findViewById(R.id.viewitem3).performClick();
        Activity teachers = open(shadowOf(hub).getNextStartedActivity());
        assertEquals("教师收藏", text(teachers, R.id.middleBtn_RL_title_base));
        assertEquals("一个教师名字0", text(teachers, R.id.school_collect_listview));
        hub.findViewById(R.id.viewitem1).performClick();
        Activity courses = open(shadowOf(hub).getNextStartedActivity());
        assertEquals("一个课程名字0", text(courses, R.id.school_collect_listview));
        // Row 3 is clicked through the ListView so the screen's item listener decides what opens.
        clickRow(courses, 3);
        assertEquals(SchoolCourseDetailsActivity.class, nextOf(courses));

        hub.findViewById(R.id.viewitem5).performClick();
        Activity record = open(shadowOf(hub).getNextStartedActivity());
        assertEquals("课程记录", text(record, R.id.middleBtn_RL_title_base));
        assertEquals("2017保利化学说中考章节复习", text(record, R.id.item_school_list_listview_tv2));
        clickRow(record, 1);
        assertEquals(SchoolCourseDetailsActivity.class, nextOf(record));
    }

    @Test
    public void hostEntriesShowOrdersLanguageBannerAndInstitution() {
        Activity find = open(new Intent(RuntimeEnvironment.getApplication(), SchoolFindActivity.class));
        find.findViewById(R.id.schoolfind_tv3).performClick();
        idle();
        // The picked tab takes this colour while the first tab falls back to the plain one.
        assertEquals(Color.parseColor("#FF9900"), ((TextView) find.findViewById(R.id.schoolfind_tv3)).getCurrentTextColor());
        assertEquals(Color.parseColor("#222222"), ((TextView) find.findViewById(R.id.schoolfind_tv1)).getCurrentTextColor());
        assertEquals(8, ((ListView) find.findViewById(R.id.schoolfind_listview)).getCount());
        clickRow(find, 2);
        assertEquals(SchoolCourseDetailsActivity.class, nextOf(find));

        Activity language = open(new Intent(RuntimeEnvironment.getApplication(), SchoolLanguageActivity.class));
        ViewPager banner = (ViewPager) ((ViewGroup) language.findViewById(R.id.flashview_school_language)).getChildAt(0);
        assertEquals(3, banner.getAdapter().getCount());
        banner.getChildAt(0).performClick();
        // The text of the latest toast shown is read through Robolectric's ShadowToast.
        assertEquals("kong", ShadowToast.getTextOfLatestToast());
        language.findViewById(0x1111).performClick();
        assertEquals(ShoppingSearchActivity.class, nextOf(language));

        Activity institution = open(new Intent(RuntimeEnvironment.getApplication(), SchoolInstitutionsMsgActivity.class));
        // isShown is true only when the view and all its parents are visible and attached.
        assertTrue(institution.findViewById(R.id.title_base).isShown());
    }

    @Test
    public void filterPanelDimsUntilClosedAndEachPopupEntryPicksOneList() {
        Activity list = open(new Intent(RuntimeEnvironment.getApplication(), SchoolListActivity.class));
        list.findViewById(R.id.school_list_iv_14).performClick();
        PopupWindow panel = popup();
        // While the filter panel is open the window is dimmed to half alpha, and dismissing it
        // restores full alpha; the zero tolerance requires exact values.
        assertEquals(0.5f, list.getWindow().getAttributes().alpha, 0f);
        panel.dismiss();
        assertEquals(1f, list.getWindow().getAttributes().alpha, 0f);

        String[] labels = {"老师", "课程", "机构"};
        int[] entries = {R.id.pop_computer, R.id.pop_financial, R.id.pop_manage};
        // The loop runs from the last entry to the first, so it ends on the first label and the
        // list is left in its opening state, as the last assertion shows.
        for (int i = 2; i >= 0; i--) {
            // Each pass reopens the menu, because picking an entry closes it, as the check below
            // requires.
            list.findViewById(R.id.school_list_ll_12).performClick();
            PopupWindow menu = popup();
            menu.getContentView().findViewById(entries[i]).performClick();
            idle();
            assertTrue(!menu.isShowing());
            assertEquals(labels[i], text(list, R.id.school_list_tv_12));
        }
        assertEquals("笑迎老师  作文", text(list, R.id.school_list_ll));
    }

    private static Activity open(Intent intent) {
        // setup runs the Activity through create, start and resume, and idling afterwards runs
        // what those steps posted.
        Activity activity = Robolectric.buildActivity(classOf(intent), intent).setup().get();
        idle();
        return activity;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            // The class comes from the intent's component name; a name that does not load fails
            // the test through AssertionError instead of a checked exception.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static Class<?> nextOf(Activity activity) {
        // Robolectric removes the returned intent from the Activity's record of started intents,
        // so each click's result is read once, in order.
        return classOf(shadowOf(activity).getNextStartedActivity());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static void clickRow(Activity activity, int position) {
        ListView rows = firstList(activity.getWindow().getDecorView());
        // getChildAt counts laid-out rows, so the position matches the adapter only while the list
        // is scrolled to the top, as it is on freshly opened screens.
        rows.performItemClick(rows.getChildAt(position), position, rows.getItemIdAtPosition(position));
    }

    private static ListView firstList(View view) {
        // Hidden lists, such as those in pages not on screen, are skipped; the search is
        // depth-first and gives null when no visible ListView exists.
        if (view instanceof ListView && view.isShown()) return (ListView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = firstList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first text shown inside the view with this id (0: the view itself). */
    private static String text(Activity activity, int id) {
        return text(activity.findViewById(id), 0);
    }

    private static String text(View view, int id) {
        // A non-zero id narrows the search to that descendant; a missing one yields null, which
        // fails both checks below and returns null.
        if (id != 0) view = view.findViewById(id);
        // Empty TextViews are passed over, so a blank label does not hide the text that follows
        // it.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) return ((TextView) view).getText().toString();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String found = text(((ViewGroup) view).getChildAt(i), 0);
                if (found != null) return found;
            }
        }
        return null;
    }
}
