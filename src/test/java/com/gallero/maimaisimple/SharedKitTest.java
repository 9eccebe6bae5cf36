/*
 * Exercises the app's shared adapters, custom views, date picker, file and JSON helpers and phone
 * check one at a time, mostly by placing each view in a bare Activity built by Robolectric. Views
 * that place their own children are measured and laid out by hand to a 1080×200 box, and behaviour
 * on a timer is driven by idling the main looper for a set Duration. The private find and hasText
 * pair searches view trees depth-first to reach views that the widgets build internally.
 */
package com.gallero.maimaisimple;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.gallero.maimaisimple.adapter.renting.RentMyHoursAdapter;
import com.gallero.maimaisimple.bean.group.ImageAndTextBean;
import com.gallero.maimaisimple.datatest.DataTest;
import com.gallero.maimaisimple.expandtabview.ExpandTabView;
import com.gallero.maimaisimple.job.JobResumeListActivity;
import com.gallero.maimaisimple.my.bean.MyExperienceBean;
import com.gallero.maimaisimple.utils.FileUtil;
import com.gallero.maimaisimple.utils.GsonUtils;
import com.gallero.maimaisimple.utils.StringUtil;
import com.gallero.maimaisimple.view.FlashView;
import com.gallero.maimaisimple.view.HorizontalListView;
import com.gallero.maimaisimple.view.InnerListView;
import com.gallero.maimaisimple.view.ShopChoicenessLinearLayout;
import com.gallero.maimaisimple.view.TextIconVertrail;
import com.gallero.maimaisimple.view.ViewItemLinearLayout;
import com.gallero.maimaisimple.view.picker.DatePicker;
import com.gallero.maimaisimple.view.picker.ScrollerNumberPicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

/** The rules that the shared kit carries for several jobs. */
@RunWith(RobolectricTestRunner.class)
public class SharedKitTest {

    @Test
    public void baseAdaptersBindsEveryRowAndSetListReplacesTheData() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DataTest data = new DataTest();
        // The loop calls rentMyHourse1() again for each row, so the test relies on it returning
        // the same names on each call.
        RentMyHoursAdapter adapter = new RentMyHoursAdapter(data.rentMyHourse1(), activity);
        for (int i = 0; i < adapter.getCount(); i++) {
            // A null convertView makes the adapter inflate a fresh row, and getPosition reports
            // the position bound last, as the assertion checks.
            View row = adapter.getView(i, null, new FrameLayout(activity));
            assertEquals(i, adapter.getPosition());
            assertEquals(data.rentMyHourse1().get(i).getName(), ((TextView) row.findViewById(R.id.my_hourse_name)).getText().toString());
        }
        adapter.setList(data.rentMyHourse2(), 2);
        assertEquals(data.rentMyHourse2().size(), adapter.getCount());
    }

    @Test
    public void flashViewShowsEveryImageAdvancesByItselfAndReportsClicks() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FlashView banner = new FlashView(activity);
        activity.setContentView(banner);
        // A one-element array lets the lambda write a value the test can read afterwards.
        int[] clicked = {-1};
        banner.setOnPageClickListener(position -> clicked[0] = position);
        banner.setImageUris(new LinkedList<>(Arrays.asList("drawable://2130838163", "drawable://2130838163", "drawable://2130838163")));
        ViewPager pager = find(banner, ViewPager.class);
        assertEquals(3, pager.getAdapter().getCount());
        // Four seconds of looper time must move the pager on from page 0 to exactly page 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(1, pager.getCurrentItem());
        pager.getChildAt(0).performClick();
        // Only checks that some page position reached the listener.
        assertTrue(clicked[0] >= 0);
    }

    @Test
    public void horizontalListViewShowsItsItemsSideBySideAndReportsTaps() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        HorizontalListView list = new HorizontalListView(activity, null);
        activity.setContentView(list);
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, Arrays.asList("甲", "乙", "丙")));
        int[] tapped = {-1};
        list.setOnItemClickListener((parent, view, position, id) -> tapped[0] = position);
        // HorizontalListView places its children during layout, so measuring and laying it out by
        // hand makes the three children exist without waiting for a window pass.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 200);
        assertEquals(3, list.getChildCount());
        // Side by side means each child starts at or right of the previous child's right edge.
        assertTrue(list.getChildAt(1).getLeft() >= list.getChildAt(0).getRight());
        list.performItemClick(list.getChildAt(2), 2, 2);
        assertEquals(2, tapped[0]);
    }

    @Test
    public void expandTabViewDropsPanelUnderItsTabAndPutsThePickOnIt() {
        // JobResumeListActivity serves here only as a real screen that hosts an ExpandTabView.
        JobResumeListActivity screen = Robolectric.buildActivity(JobResumeListActivity.class).setup().get();
        ExpandTabView tabs = screen.findViewById(R.id.group_beauty_list_top);
        ToggleButton experience = (ToggleButton) tabs.getChildAt(2);
        assertEquals("经验", experience.getText().toString());
        experience.performClick();
        // Idling lets the panel that the click posts attach before the toggle's state is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(experience.isChecked());
        // The panel list is found in the content view by its first item, "不限", since it has no id
        // to look up.
        ListView choices = find(screen.getWindow().getDecorView().findViewById(android.R.id.content), ListView.class, "不限");
        int pick = 3;
        String picked = choices.getAdapter().getItem(pick).toString();
        // Picking a row puts that row's text on the toggle and closes the panel, which unchecks
        // the toggle.
        choices.performItemClick(choices.getChildAt(pick), pick, pick);
        assertEquals(picked, experience.getText().toString());
        assertFalse(experience.isChecked());
    }

    @Test
    public void innerListViewInAScrollViewShowsItsRowsAndTakesTaps() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ScrollView scroll = new ScrollView(activity);
        InnerListView list = new InnerListView(activity, null);
        scroll.addView(list);
        activity.setContentView(scroll);
        list.setParentScrollView(scroll);
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, Arrays.asList("甲", "乙")));
        int[] tapped = {-1};
        list.setOnItemClickListener((parent, view, position, id) -> tapped[0] = position);
        shadowOf(Looper.getMainLooper()).idle();
        // A positive height inside a ScrollView, which measures its child with an open height,
        // shows that the list still sizes itself to its rows.
        assertTrue(list.getHeight() > 0);
        float y = list.getChildAt(0).getHeight() / 2f;
        // The touch lands halfway down the first row.
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, y, 0));
        // Waiting 200 ms between down and up lets the row show its pressed state before release;
        // the second wait lets the posted click run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(list.getChildAt(0).isPressed());
        list.dispatchTouchEvent(MotionEvent.obtain(0, 200, MotionEvent.ACTION_UP, 10, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, tapped[0]);
    }

    @Test
    public void datePickerGivesTheChosenMonthItsDays() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DatePicker picker = new DatePicker(activity) {
            {
                // onFinishInflate normally runs only after XML inflation, so a picker made in code
                // calls it from an instance initializer to build its wheels.
                onFinishInflate();
            }
        };
        activity.setContentView(picker);
        shadowOf(Looper.getMainLooper()).idle();
        ScrollerNumberPicker month = picker.findViewById(R.id.pickerTimer_Month);
        ScrollerNumberPicker day = picker.findViewById(R.id.pickerTimer_Day);
        // A tap just above the month wheel's bottom edge must select month "03", which then gives
        // the day wheel 31 entries from "1" to "31".
        float third = month.getHeight() - 1;
        month.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, third, 0));
        month.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 10, third, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("03", picker.getMonthValue());
        assertEquals(31, day.getListSize());
        assertEquals("1", day.getItemText(0));
        assertEquals("31", day.getItemText(30));
    }

    @Test
    public void viewsMadeInCodeShowTheirValuesAndReportTaps() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout content = new LinearLayout(activity);
        activity.setContentView(content);
        TextIconVertrail icons = new TextIconVertrail(activity);
        content.addView(icons);
        // The id 7 passed to setValue is the id the item takes, which the next line uses to find
        // it.
        icons.setValue(R.drawable.home_shop_more, "团购", "", 7, null);
        assertEquals("团购", ((TextView) icons.findViewById(7).findViewById(R.id.textView1)).getText().toString());

        // Both constructors are checked so each one builds the child with id text1.
        ViewItemLinearLayout[] rows = {new ViewItemLinearLayout(activity), new ViewItemLinearLayout(activity, null, 0)};
        for (ViewItemLinearLayout row : rows) {
            row.setValues(R.drawable.home_shop_more, "创建简历", "", R.drawable.home_shop_more);
            assertEquals("创建简历", ((TextView) row.findViewById(R.id.text1)).getText().toString());
        }

        int[] tapped = {-1, -1};
        List<ImageAndTextBean> goods = Arrays.asList(new ImageAndTextBean("drawable://" + R.drawable.home_shop_adv, "甲"));
        ShopChoicenessLinearLayout byIcon = new ShopChoicenessLinearLayout(activity);
        byIcon.setShopChoiceData("商城精选", R.drawable.home_shop_adv, goods, (parent, view, position, id) -> tapped[0] = position);
        ShopChoicenessLinearLayout byUri = new ShopChoicenessLinearLayout(activity);
        byUri.setShopChoiceData("商城精选", "drawable://" + R.drawable.home_shop_adv, goods, (parent, view, position, id) -> tapped[1] = position);
        for (ShopChoicenessLinearLayout strip : new ShopChoicenessLinearLayout[]{byIcon, byUri}) {
            HorizontalListView list = strip.findViewById(R.id.shop_choice_listView);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 200);
            // Each strip must report position 1 to its own listener, so both slots of tapped end
            // at 1.
            list.performItemClick(list.getChildAt(1), 1, 1);
        }
        assertArrayEquals(new int[]{1, 1}, tapped);
    }

    @Test
    public void gsonAndAppFilesRoundTripABean() {
        // The activity is created but not set up, since FileUtil only needs a Context.
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        // Reading a file that was never written gives null.
        assertNull(FileUtil.readFile(activity, "nothing_here.txt"));
        MyExperienceBean bean = new MyExperienceBean();
        bean.setTAG(1);
        bean.setName("洛阳软件公司");
        FileUtil.writeFile(activity, "work_experience.txt", GsonUtils.javabeanToJson(new MyExperienceBean[]{bean}));
        // The JSON is an array, so it is read back with MyExperienceBean[].class and returned as a
        // list.
        List<MyExperienceBean> back = new GsonUtils().jsonToList(FileUtil.readFile(activity, "work_experience.txt"), MyExperienceBean[].class);
        assertEquals(1, back.size());
        assertEquals("洛阳软件公司", back.get(0).getName());
        assertEquals(1, back.get(0).getTAG());
    }

    @Test
    public void telephoneNumbersAreElevenDigitsStartingWithOne() {
        // Accepted numbers have eleven digits and start with 1; ten digits, a leading 2 or a
        // letter are each refused.
        assertTrue(StringUtil.isTelephone("13812345678"));
        assertFalse(StringUtil.isTelephone("1381234567"));
        assertFalse(StringUtil.isTelephone("23812345678"));
        assertFalse(StringUtil.isTelephone("138a2345678"));
        assertTrue(StringUtil.empty(null) && StringUtil.empty("") && !StringUtil.empty("x"));
    }

    private static <T extends View> T find(View root, Class<T> type) {
        return find(root, type, null);
    }

    /** The first view of that type (holding a row with that text, if given). */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, Class<T> type, String text) {
        // The root is tested before its children, and children are tried in index order, so the
        // first match in a depth-first walk wins.
        if (type.isInstance(root) && (text == null || hasText(root, text))) return (T) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static boolean hasText(View root, String text) {
        // A ListView matches on its adapter's first item, so a list can be found before any of its
        // rows are laid out.
        if (root instanceof ListView && ((ListView) root).getCount() > 0 && text.equals(((ListView) root).getItemAtPosition(0).toString())) return true;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return true;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (hasText(((ViewGroup) root).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
