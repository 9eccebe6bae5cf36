/*
 * Checks the rules behind the recruitment screens, using JobsTest's open, click and text helpers.
 * The tests cover a wrongly typed phone number on two forms and the two company fields that must
 * both be filled. They also cover per-position state in recycled list and tag rows, and the two
 * outcomes of each area row. Each test opens fresh activities, acts on them, then reads toasts,
 * started intents, results and view state.
 */
package com.gallero.maimaisimple.job;

import static com.gallero.maimaisimple.job.JobsTest.click;
import static com.gallero.maimaisimple.job.JobsTest.open;
import static com.gallero.maimaisimple.job.JobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.gallero.maimaisimple.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The rules the recruitment jobs rest on: phone checks, the required company fields, every area row. */
@RunWith(RobolectricTestRunner.class)
public class JobRulesTest {

    @Test
    public void bothPhoneFieldsGroupTheDigitsAndRefuseAWrongNumber() {
        // The same eleven-digit number goes into a different field on each form: job_resume_et_5
        // on the resume form and job_resume_et_9 on the recruitment-information form.
        Intent info = new Intent(RuntimeEnvironment.getApplication(), JobRecruitmentInformationActivity.class);
        Activity[] forms = {open(JobResumeActivity.class), open(info)};
        int[] fields = {R.id.job_resume_et_5, R.id.job_resume_et_9};
        for (int i = 0; i < forms.length; i++) {
            // Clears the toast so that each form's check reads only its own message.
            ShadowToast.reset();
            ((TextView) forms[i].findViewById(fields[i])).setText("23456789012");
            // The digits are regrouped 3-4-4 and the refusal toast still shows, so 23456789012
            // becomes 234 5678 9012.
            assertEquals("234 5678 9012", text(forms[i], fields[i]));
            assertEquals("格式不正确，请重新输入", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void aCompanyNeedsItsNameAndAddress() {
        Activity release = open(JobPostReleaseActivity.class);
        // The four tries are both fields empty, address empty, name empty, and a name with a
        // blank-only address; all four must be refused, so whitespace counts as missing.
        String[][] tries = {{"", ""}, {"云创集团", ""}, {"", "示例路1号"}, {"云创集团", "   "}};
        for (String[] values : tries) {
            ShadowToast.reset();
            ((TextView) release.findViewById(R.id.job_et_1)).setText(values[0]);
            ((TextView) release.findViewById(R.id.job_et_2)).setText(values[1]);
            click(release, R.id.job_tv_save);
            assertEquals("什么也不写就想走？", ShadowToast.getTextOfLatestToast());
            // A refusal leaves the screen in place, with no activity queued.
            assertNull(shadowOf(release).getNextStartedActivity());
        }
    }

    @Test
    public void recycledResumeRowsAndTagsShowTheirOwnState() {
        ListView resumes = open(JobMyResumeActivity.class).findViewById(R.id.job_resume_listview);
        View row = resumes.getChildAt(0);
        row.findViewById(R.id.job_ll_open).performClick();
        // Reuses row 0's view, expanded by the click, for position 1; the collapsed close block
        // there shows that the open state is kept per position, not per view.
        View recycled = resumes.getAdapter().getView(1, row, resumes);
        assertEquals(View.GONE, recycled.findViewById(R.id.job_ll_close).getVisibility());
        recycled = resumes.getAdapter().getView(0, recycled, resumes);
        assertEquals(View.VISIBLE, recycled.findViewById(R.id.job_ll_close).getVisibility());

        RecyclerView tags = open(JobPerfectResumeDetailsActivity.class).findViewById(R.id.recruit_recyclerview);
        RecyclerView.ViewHolder tag = tags.findViewHolderForAdapterPosition(0);
        tag.itemView.performClick();
        // Binding tag 0's holder to position 1 shows shape3. Binding it back to 0 shows shape4
        // from the earlier click, and a second click turns it back to shape3.
        tags.getAdapter().bindViewHolder(tag, 1);
        assertEquals(R.drawable.biankuang_shape3, background(tag));
        tags.getAdapter().bindViewHolder(tag, 0);
        assertEquals(R.drawable.biankuang_shape4, background(tag));
        tag.itemView.performClick();
        assertEquals(R.drawable.biankuang_shape3, background(tag));
    }

    private static int background(RecyclerView.ViewHolder tag) {
        // Reports which drawable resource the background was inflated from.
        return shadowOf(tag.itemView.findViewById(R.id.job_choice_ll).getBackground()).getCreatedFromResId();
    }

    @Test
    public void everyAreaRowPicksWithoutACrash() {
        String[] areas = {"洛阳市区", "偃师市", "孟津县", "新安县", "栾川县", "嵩县", "汝阳县", "宜阳县", "洛宁县", "伊川县"};
        for (int row = 0; row < areas.length; row++) {
            // Opens a fresh picker for each row, because a pick either starts a second level or
            // finishes the screen; the job extra 218 comes back as the result code.
            Activity picker = open(new Intent(RuntimeEnvironment.getApplication(), JobTwoScreenActivity.class)
                    .putExtra("job", "218"));
            ((ListView) picker.findViewById(R.id.earning_listview)).performItemClick(null, row, row);
            Intent second = shadowOf(picker).getNextStartedActivity();
            // Rows 0 to 6 open a second list and pass their index in job_2. Rows 7 to 9 finish at
            // once; for example, row 8 returns code 218 with back set to 洛宁县.
            if (row < 7) {
                assertFalse(picker.isFinishing());
                assertEquals(row, second.getIntExtra("job_2", -1));
                assertTrue(((ListView) open(second).findViewById(R.id.earning_listview)).getAdapter().getCount() > 0);
            } else {
                assertNull(second);
                assertTrue(picker.isFinishing());
                assertEquals(218, shadowOf(picker).getResultCode());
                assertEquals(areas[row], shadowOf(picker).getResultIntent().getStringExtra("back"));
            }
        }
    }
}
