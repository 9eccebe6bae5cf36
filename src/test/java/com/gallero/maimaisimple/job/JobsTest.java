/*
 * Drives the recruitment screens end to end under Robolectric: each test opens a screen, taps its
 * controls, follows the intent it started into the next screen and asserts what appears there. The
 * static helpers at the bottom carry all of this and are shared with JobRulesTest. open builds and
 * sets up an activity from a class or an intent, click taps a view by id, and pick runs a picker
 * chain and hands its result back. idle advances the main looper after each step so that posted
 * work lands before the next assertion. Started intents are taken off the shadow's queue, so each
 * one is read only once.
 */
package com.gallero.maimaisimple.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.gallero.maimaisimple.BaseActivity;
import com.gallero.maimaisimple.R;
import com.gallero.maimaisimple.home.activity.RentingActivity;
import com.gallero.maimaisimple.job.search.JobMainSearchActivity;
import com.gallero.maimaisimple.my.MyJobWantedActivity;
import com.gallero.maimaisimple.shopping.ShoppingClazzActivity;
import com.gallero.maimaisimple.utils.DateUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Date;

/** The recruitment screens, driven through their controls as the app joins them. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {

    @Test
    public void recruitHomeOpensItsScreensAndAPostingOpensAndClosesItsText() {
        // The header control at ids[i] must start opened[i]; nextClass consumes each intent, so
        // the loop reads them one at a time.
        Activity recruit = open(RecruitActivity.class);
        int[] ids = {R.id.job_ll_address, R.id.recruit_ll_search, R.id.recruit_ll_1, R.id.recruit_ll_2,
                R.id.recruit_ll_3, R.id.recruit_ll_4};
        Class<?>[] opened = {JobMainSearchActivity.class, JobSearchActivity.class, JobSearchActivity.class,
                JobResumeActivity.class, JobPostReleaseActivity.class, JobEnterpriseActivity.class};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(opened[i], nextClass(click(recruit, ids[i])));
        }
        RecyclerView postings = recruit.findViewById(R.id.recruit_recyclerview);
        // The posting list lays out nine rows, and tapping the first one opens the posting
        // details.
        assertEquals(9, postings.getChildCount());
        postings.getChildAt(0).performClick();
        Activity details = open(shadowOf(recruit).getNextStartedActivity());

        TextView text = details.findViewById(R.id.job_tv_textclose);
        // The description starts at 100 pixels tall; the first tap sets its height to WRAP_CONTENT
        // and the second tap restores 100.
        assertEquals(100, text.getHeight());
        click(details, R.id.job_ll_textclose_start);
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, text.getLayoutParams().height);
        click(details, R.id.job_ll_textclose_start);
        assertEquals(100, text.getHeight());
        // The second toggle shows and hides its block on alternate taps.
        click(details, R.id.job_ll_endclose_start);
        assertEquals(View.VISIBLE, details.findViewById(R.id.job_ll_endclose).getVisibility());
        click(details, R.id.job_ll_endclose_start);
        assertEquals(View.GONE, details.findViewById(R.id.job_ll_endclose).getVisibility());

        // Back finishes the home screen instead of starting another one.
        click(recruit, R.id.job_ll_back);
        assertTrue(recruit.isFinishing());
    }

    @Test
    public void searchTakesAChipFromTheCategoriesAndPicksPositionAndArea() {
        // Kept as a controller rather than built through open, so that newIntent can later be
        // delivered to this same instance.
        ActivityController<JobSearchActivity> search = Robolectric.buildActivity(JobSearchActivity.class).setup();
        JobSearchActivity screen = search.get();
        // Area row 9 gives 伊川县. The salary pick goes through two levels, row 1 then row 3, and
        // ends at 1000-2000元.
        pick(screen, R.id.job_search_tv_3, 9);
        assertEquals("伊川县", text(screen, R.id.job_search_tv_3));
        pick(screen, R.id.job_search_tv_2, 1, 3);
        assertEquals("1000-2000元", text(screen, R.id.job_search_tv_2));

        // The category screen is asked for with clazz set to "7".
        Intent toClazz = shadowOf(click(screen, R.id.job_search_tv_1)).getNextStartedActivity();
        assertEquals("7", toClazz.getStringExtra("clazz"));
        ActivityController<ShoppingClazzActivity> page = Robolectric.buildActivity(ShoppingClazzActivity.class, toClazz).setup();
        Activity clazz = page.get();
        ((ListView) clazz.findViewById(R.id.shopping_clazz_listview)).performItemClick(null, 1, 1);
        idle();
        ViewGroup chips = clazz.findViewById(R.id.gridview);
        assertEquals("哲学系2", ((TextView) chips.getChildAt(0)).getText().toString());
        chips.getChildAt(0).performClick();
        // Tapping a chip returns to the search screen with FLAG_ACTIVITY_CLEAR_TOP rather than
        // with a result.
        Intent back = shadowOf(clazz).getNextStartedActivity();
        assertEquals(JobSearchActivity.class.getName(), back.getComponent().getClassName());
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        // Tears down the category screen as a clear-top return would, then delivers the back
        // intent to the live search screen through onNewIntent.
        page.pause().stop().destroy();
        search.newIntent(back);
        // The chip now fills the category field, and the earlier area pick survives the return.
        assertEquals("哲学系2", text(screen, R.id.job_search_tv_1));
        assertEquals("伊川县", text(screen, R.id.job_search_tv_3));
        // A new category screen built from the first intent shows 哲学系 first, so the refilled chips
        // belong only to the instance that was tapped.
        ViewGroup again = open(toClazz).findViewById(R.id.gridview);
        assertEquals("哲学系", ((TextView) again.getChildAt(0)).getText().toString());
    }

    @Test
    public void addressSearchOpensFromThreeHomesFiltersAndClosesOnAPick() {
        // The enterprise, renting and recruit home screens each open the address search.
        assertEquals(JobMainSearchActivity.class, nextClass(click(open(JobEnterpriseActivity.class), R.id.job_ll_address)));
        assertEquals(JobMainSearchActivity.class, nextClass(click(open(RentingActivity.class), R.id.renting_ll_address)));
        Intent toSearch = shadowOf(click(open(RecruitActivity.class), R.id.job_ll_address)).getNextStartedActivity();
        Activity search = open(toSearch);
        ListView places = search.findViewById(R.id.job_main_search_list);
        // Sixteen places show unfiltered. Typing 县 keeps the eight that contain it, with 孟津县
        // first, and a pick closes the search.
        assertEquals(16, places.getAdapter().getCount());
        ((TextView) search.findViewById(R.id.job_main_search_et)).setText("县");
        assertEquals(8, places.getAdapter().getCount());
        assertEquals("孟津县", places.getAdapter().getItem(0));
        places.performItemClick(null, 0, 0);
        assertTrue(search.isFinishing());
    }

    @Test
    public void resumeFormTakesEveryPickAndAFormattedPhoneThenSaves() {
        Activity resume = open(JobResumeActivity.class);
        // Each pick names rows in the picker a field opens: row 33 of the year list gives 1990,
        // and tv_7 needs two levels, row 0 then row 3, to reach 官人4.
        pick(resume, R.id.job_resume_tv_2, 33);
        pick(resume, R.id.job_resume_tv_3, 4);
        pick(resume, R.id.job_resume_tv_4, 3);
        pick(resume, R.id.job_resume_tv_6, 4);
        pick(resume, R.id.job_resume_tv_7, 0, 3);
        pick(resume, R.id.job_resume_tv_8, 8);
        assertEquals("1990", text(resume, R.id.job_resume_tv_2));
        assertEquals("本科", text(resume, R.id.job_resume_tv_3));
        assertEquals("1-3年", text(resume, R.id.job_resume_tv_4));
        assertEquals("3000-5000元", text(resume, R.id.job_resume_tv_6));
        assertEquals("官人4", text(resume, R.id.job_resume_tv_7));
        assertEquals("洛宁县", text(resume, R.id.job_resume_tv_8));
        ((TextView) resume.findViewById(R.id.job_resume_et_5)).setText("13812345678");
        assertEquals("138 1234 5678", text(resume, R.id.job_resume_et_5));
        assertNull(ShadowToast.getTextOfLatestToast());
        // Saving the form opens the resume list.
        assertEquals(JobMyResumeActivity.class, nextClass(click(resume, R.id.job_resume_tv_10)));
    }

    @Test
    public void myResumesOpenRefreshAndPerfectWithTags() {
        Activity mine = open(JobMyResumeActivity.class);
        // Both the title bar's right button and the new-resume button open the resume form.
        assertEquals(JobResumeActivity.class, nextClass(click(mine, BaseActivity.RIGHT_ON_CLICK)));
        assertEquals(JobResumeActivity.class, nextClass(click(mine, R.id.job_tv_new)));
        View row = ((ListView) mine.findViewById(R.id.job_resume_listview)).getChildAt(0);
        // Row 0's open control expands it. Refresh then writes today's date in DateUtil's short
        // format, which is computed here the same way so that the expected text follows the day
        // the test runs.
        row.findViewById(R.id.job_ll_open).performClick();
        assertEquals(View.VISIBLE, row.findViewById(R.id.job_ll_close).getVisibility());
        row.findViewById(R.id.resume_refresh).performClick();
        assertEquals(DateUtil.format(new Date(), DateUtil.FORMAT_SHORT),
                ((TextView) row.findViewById(R.id.resume_refresh_time)).getText().toString());
        row.findViewById(R.id.resume_perfect_btn).performClick();
        Activity details = open(shadowOf(mine).getNextStartedActivity());

        // The second edit block opens on its edit button and hides again on its save button.
        click(details, R.id.job_tv_edit_2);
        assertEquals(View.VISIBLE, details.findViewById(R.id.job_ll_edit_2).getVisibility());
        click(details, R.id.job_tv_save2);
        assertEquals(View.GONE, details.findViewById(R.id.job_ll_edit_2).getVisibility());
        ((TextView) details.findViewById(R.id.job_et_more)).setText("新标签");
        click(details, R.id.job_tv_more);
        RecyclerView tags = details.findViewById(R.id.recruit_recyclerview);
        assertEquals(10, tags.getChildCount());
        assertEquals("新标签", ((TextView) tags.getChildAt(9).findViewById(R.id.job_choice_tv)).getText().toString());
        tags.getChildAt(0).performClick();
        // Clicking the first tag raises the toast 0 click.
        assertEquals("0 click", ShadowToast.getTextOfLatestToast());
        assertEquals(JobMyResumeActivity.class, nextClass(click(details, R.id.job_tv_save_over)));

        // A separate perfect-resume screen also leads to the details screen.
        assertEquals(JobPerfectResumeDetailsActivity.class, nextClass(click(open(JobPerfectResumeActivity.class), R.id.job_tv)));
    }

    @Test
    public void positionsFromTheHubsCollectedAndMine() {
        // Row viewitem3 of the hub opened with TAG 1 lists positions without the update control
        // and with four welfare entries.
        Activity collected = open(hubEntry(1, R.id.viewitem3));
        View row = ((ListView) collected.findViewById(R.id.position_collect_listview)).getChildAt(0);
        assertEquals(View.GONE, row.findViewById(R.id.update_position).getVisibility());
        assertEquals(4, ((ViewGroup) row.findViewById(R.id.position_welfare)).getChildCount());

        // With TAG 2 the same row opens the list titled 我的职位, and its update control toasts 修改职位.
        Activity mine = open(hubEntry(2, R.id.viewitem3));
        assertEquals("我的职位", text(mine, R.id.middleBtn_RL_title_base));
        ((ListView) mine.findViewById(R.id.position_collect_listview)).getChildAt(0)
                .findViewById(R.id.update_position).performClick();
        assertEquals("修改职位", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void invitationsAcceptAndCall() {
        // Row viewitem4 of the TAG 1 hub lists invitations; accepting one toasts, and the call
        // control starts ACTION_CALL on tel:10086.
        Activity invitations = open(hubEntry(1, R.id.viewitem4));
        View row = ((ListView) invitations.findViewById(R.id.position_collect_listview)).getChildAt(0);
        row.findViewById(R.id.interview_confirm).performClick();
        assertEquals("接受邀请", ShadowToast.getTextOfLatestToast());
        row.findViewById(R.id.interview_tel).performClick();
        Intent call = shadowOf(invitations).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:10086", call.getDataString());
    }

    @Test
    public void enterpriseThenPositionWithPickersRequirementsAndPublish() {
        Activity release = open(JobPostReleaseActivity.class);
        ((TextView) release.findViewById(R.id.job_et_1)).setText("云创集团");
        ((TextView) release.findViewById(R.id.job_et_2)).setText("示例路1号");
        // With both company fields filled, save opens the information screen, which shows the name
        // as its title and the address in tv_4.
        Activity info = open(shadowOf(click(release, R.id.job_tv_save)).getNextStartedActivity());
        assertEquals("云创集团", text(info, R.id.job_tv_title));
        assertEquals("示例路1号", text(info, R.id.job_resume_tv_4));
        // Salary row 0 gives 面议 and area row 7 gives 宜阳县. The position goes through two levels,
        // row 2 then row 0, to reach 职位1_3, and experience row 1 gives 应届生.
        pick(info, R.id.job_resume_tv_2, 0);
        pick(info, R.id.job_resume_tv_3, 7);
        pick(info, R.id.job_resume_tv_5, 2, 0);
        pick(info, R.id.job_resume_tv_6, 1);
        assertEquals("面议", text(info, R.id.job_resume_tv_2));
        assertEquals("宜阳县", text(info, R.id.job_resume_tv_3));
        assertEquals("职位1_3", text(info, R.id.job_resume_tv_5));
        assertEquals("应届生", text(info, R.id.job_resume_tv_6));
        Activity requirements = open(shadowOf(click(info, R.id.job_resume_tv_7)).getNextStartedActivity());
        // The requirements screen closes itself on its finish control.
        assertTrue(click(requirements, R.id.job_ll_over).isFinishing());
        // Publishing opens the employer home and toasts success.
        assertEquals(JobEnterpriseActivity.class, nextClass(click(info, R.id.job_resume_tv_10)));
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void employerHomeCandidatesCollectionAndFilteredLibrary() {
        Activity enterprise = open(JobEnterpriseActivity.class);
        RecyclerView candidates = enterprise.findViewById(R.id.job_enterprise_recyclerview);
        // Five candidate rows are laid out, and row 1 opens resume details; row 5 of the
        // downloaded-resume list reached from ll_1 does the same.
        assertEquals(5, candidates.getChildCount());
        candidates.getChildAt(1).performClick();
        assertEquals(JobResumeDetailsActivity.class, nextClass(enterprise));
        assertEquals(JobDownloadResumeActivity.class, nextClass(click(enterprise, R.id.job_enterprise_ll_2)));
        Activity download = open(shadowOf(click(enterprise, R.id.job_enterprise_ll_1)).getNextStartedActivity());
        ((RecyclerView) download.findViewById(R.id.job_enterprise_recyclerview)).getChildAt(5).performClick();
        assertEquals(JobResumeDetailsActivity.class, nextClass(download));
        assertEquals(JobPostReleaseActivity.class, nextClass(click(download, R.id.job_download_ll)));

        Activity library = open(shadowOf(click(enterprise, R.id.job_enterprise_ll_3)).getNextStartedActivity());
        // The resume library's extra list has five entries.
        assertEquals(5, ((ListView) library.findViewById(R.id.more_listview)).getAdapter().getCount());
        View name = ((RecyclerView) library.findViewById(R.id.job_recycler_2)).getChildAt(2)
                .findViewById(R.id.job_resume_library_tv);
        // A press held for one second of looper time and then released must start nothing; only
        // the plain click after it opens the list screen.
        name.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        name.dispatchTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_UP, 1, 1, 0));
        idle();
        assertNull(shadowOf(library).getNextStartedActivity());
        name.performClick();
        Activity list = open(shadowOf(library).getNextStartedActivity());
        ViewGroup tabs = list.findViewById(R.id.group_beauty_list_top);
        // Tab 1 takes a two-level pick, group row 1 then child row 1, and tab 2 takes a one-level
        // pick; each tab then shows the label that was picked.
        tabs.getChildAt(1).performClick();
        ((ListView) list.findViewById(R.id.quyu_group_listview)).performItemClick(null, 1, 1);
        ((ListView) list.findViewById(R.id.quyu_child_listview)).performItemClick(null, 1, 1);
        tabs.getChildAt(2).performClick();
        ((ListView) list.findViewById(R.id.quyu_listview)).performItemClick(null, 2, 2);
        assertEquals("售后服务", ((TextView) tabs.getChildAt(1)).getText().toString());
        assertEquals("应届生", ((TextView) tabs.getChildAt(2)).getText().toString());
        ((ListView) list.findViewById(R.id.job_listview)).performItemClick(null, 3, 3);
        assertEquals(JobResumeDetailsActivity.class, nextClass(list));
    }

    @Test
    public void interviewFormStaysAndRecordsSwitchTabsAndOpenDetails() {
        // Row viewitem5 of the TAG 2 hub opens the interview form; with all four fields filled,
        // save leaves the form open and starts nothing.
        Activity form = open(hubEntry(2, R.id.viewitem5));
        for (int id : new int[]{R.id.job_et_1, R.id.job_et_2, R.id.job_et_3, R.id.job_et_4}) {
            ((TextView) form.findViewById(id)).setText("x");
        }
        click(form, R.id.job_tv_save);
        assertTrue(!form.isFinishing() && shadowOf(form).getNextStartedActivity() == null);

        Activity records = open(hubEntry(2, R.id.viewitem6));
        // Tapping the second tab shows its underline and makes the first underline INVISIBLE
        // rather than GONE.
        click(records, R.id.textview2);
        assertEquals(View.VISIBLE, records.findViewById(R.id.view2).getVisibility());
        assertEquals(View.INVISIBLE, records.findViewById(R.id.view1).getVisibility());
        ((RecyclerView) records.findViewById(R.id.job_enterprise_recyclerview)).getChildAt(3).performClick();
        assertEquals(JobResumeDetailsActivity.class, nextClass(records));
    }

    /** The intent 个人中心's hub (MyJobWantedActivity with TAG 1 or 2) starts from one of its rows. */
    static Intent hubEntry(int tag, int row) {
        // TAG goes in through a Bundle on an explicit intent. The intent the clicked row started
        // is returned unopened, so the caller can open it or read its extras.
        Bundle extras = new Bundle();
        extras.putInt("TAG", tag);
        Activity hub = open(new Intent().setClass(RuntimeEnvironment.getApplication(),
                MyJobWantedActivity.class).putExtras(extras));
        return shadowOf(click(hub, row)).getNextStartedActivity();
    }

    /** Clicks id on form, picks rows[0] in the picker it opens (rows[1] in a second level), and hands the result back. */
    static void pick(Activity form, int id, int... rows) {
        // The field must have started an activity for result; its request intent is reused to
        // route the picker's code and data back to the form.
        ShadowActivity.IntentForResult asked = shadowOf(click(form, id)).getNextStartedActivityForResult();
        // Starts the chain at level 0.
        Activity picker = pickIn(asked.intent, rows, 0);
        shadowOf(form).receiveResult(asked.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    private static Activity pickIn(Intent intent, int[] rows, int level) {
        Activity picker = open(intent);
        ((ListView) picker.findViewById(R.id.earning_listview)).performItemClick(null, rows[level], rows[level]);
        // A picker still running after the click has opened a deeper level. The recursion picks
        // rows[level + 1] there, forwards that result back up, and then requires this picker to
        // have finished. rows needs one entry for each level reached; a missing entry throws
        // ArrayIndexOutOfBoundsException.
        if (!picker.isFinishing()) {
            ShadowActivity.IntentForResult next = shadowOf(picker).getNextStartedActivityForResult();
            Activity second = pickIn(next.intent, rows, level + 1);
            shadowOf(picker).receiveResult(next.intent, shadowOf(second).getResultCode(), shadowOf(second).getResultIntent());
            assertTrue(picker.isFinishing());
        }
        return picker;
    }

    static Activity open(Class<? extends Activity> cls) {
        // Sets an explicit component so that open(Intent) can resolve the class.
        return open(new Intent().setClass(RuntimeEnvironment.getApplication(), cls));
    }

    @SuppressWarnings("unchecked")
    static Activity open(Intent intent) {
        try {
            // The class comes from the intent's component, so the intent must be explicit; a class
            // that cannot be loaded fails the test through AssertionError.
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // setup runs create, start, postCreate and resume and makes the window visible; idle
            // then runs the posted work.
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static Activity click(Activity activity, int id) {
        // Taps by id and idles, then returns the activity so that calls can chain into shadowOf or
        // nextClass.
        activity.findViewById(id).performClick();
        idle();
        return activity;
    }

    static Class<?> nextClass(Activity activity) {
        try {
            // Consumes the next started intent; if nothing was started, reading its component
            // throws NullPointerException.
            return Class.forName(shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static String text(Activity activity, int id) {
        View view = activity.findViewById(id);
        // An id on a container is read through its first child, which must be a TextView.
        if (view instanceof ViewGroup) view = ((ViewGroup) view).getChildAt(0);
        return ((TextView) view).getText().toString();
    }

    static void idle() {
        // Advances the main looper by 100 ms, so work posted with a delay of up to that length
        // runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
