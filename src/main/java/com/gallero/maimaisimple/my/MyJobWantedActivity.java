/*
 * Builds one menu screen for three roles chosen by the "TAG" extra: 1 shows four job-seeker items,
 * 2 shows six employer items, and 3 shows five school items. The same six rows serve every role.
 * initView hides the rows a role lacks, setData sets their icons and labels, and setListener binds
 * clicks only on shown rows. OnViewClick uses both the row id and TAG to open the next screen.
 * initHeadTitle must store the extras first, because every later step reads TAG from them.
 */
package com.gallero.maimaisimple.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.gallero.maimaisimple.BaseActivity;
import com.gallero.maimaisimple.R;
import com.gallero.maimaisimple.job.InterviewRecordsActivity;
import com.gallero.maimaisimple.job.JobDownloadResumeActivity;
import com.gallero.maimaisimple.job.JobInterviewActivity;
import com.gallero.maimaisimple.job.JobInterviewInvitationActivity;
import com.gallero.maimaisimple.job.JobMyResumeActivity;
import com.gallero.maimaisimple.job.JobPositionCollectActivity;
import com.gallero.maimaisimple.job.JobPostReleaseActivity;
import com.gallero.maimaisimple.job.JobRecruitmentInformationActivity;
import com.gallero.maimaisimple.job.JobResumeActivity;
import com.gallero.maimaisimple.school.SchoolCollectActivity;
import com.gallero.maimaisimple.school.SchoolCourseRecordActivity;
import com.gallero.maimaisimple.view.ViewItemLinearLayout;

public class MyJobWantedActivity extends BaseActivity {


    /**
     * Rows 1 to 4 appear for every known role, while rows 5 and 6 depend on TAG.
     */
    private ViewItemLinearLayout viewitem1, viewitem2, viewitem3, viewitem4, viewitem5, viewitem6;


    Bundle intentExtras;

    @Override
    protected int getLayout() {
        return R.layout.activity_my_job_wanted;
    }

    @Override
    public void initHeadTitle() {
        super.initHeadTitle();
        intentExtras = getIntentBundle();
        if (intentExtras != null) {
            TitleName(intentExtras.getString("title"));
        }
    }

    @Override
    public void OnActCreate(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        viewitem1 = (ViewItemLinearLayout) findView(R.id.viewitem1);
        viewitem2 = (ViewItemLinearLayout) findView(R.id.viewitem2);
        viewitem3 = (ViewItemLinearLayout) findView(R.id.viewitem3);
        viewitem4 = (ViewItemLinearLayout) findView(R.id.viewitem4);
        viewitem5 = (ViewItemLinearLayout) findView(R.id.viewitem5);
        viewitem6 = (ViewItemLinearLayout) findView(R.id.viewitem6);

        // Any other TAG keeps the layout's visibility, and later steps set no labels and bind no
        // clicks for it.
        if (intentExtras.getInt("TAG") == 1) {
            viewitem5.setVisibility(View.GONE);
            viewitem6.setVisibility(View.GONE);
        } else if (intentExtras.getInt("TAG") == 2) {
            viewitem5.setVisibility(View.VISIBLE);
            viewitem6.setVisibility(View.VISIBLE);
        } else if (intentExtras.getInt("TAG") == 3) {
            viewitem5.setVisibility(View.VISIBLE);
            viewitem6.setVisibility(View.GONE);
        }
    }

    @Override
    public void setData() {
        if (intentExtras.getInt("TAG") == 1) {
            viewitem1.setValues(R.drawable.my_create_resume, "创建简历", "", R.drawable.arrow_right);
            viewitem2.setValues(R.drawable.my_resume, "我的简历", "", R.drawable.arrow_right);
            viewitem3.setValues(R.drawable.my_collect_position, "职位收藏", "", R.drawable.arrow_right);
            viewitem4.setValues(R.drawable.my_interview_invite, "面试邀请", "", R.drawable.arrow_right);
        } else if (intentExtras.getInt("TAG") == 2) {
            viewitem1.setValues(R.drawable.my_create_company, "创建企业", "", R.drawable.arrow_right);
            viewitem2.setValues(R.drawable.my_create_position, "创建职位", "", R.drawable.arrow_right);
            viewitem3.setValues(R.drawable.my_position, "我的职位", "", R.drawable.arrow_right);
            viewitem4.setValues(R.drawable.my_collect_resume, "简历收藏", "", R.drawable.arrow_right);
            viewitem5.setValues(R.drawable.my_issue_interview, "发出面试", "", R.drawable.arrow_right);
            viewitem6.setValues(R.drawable.my_interview_record, "面试记录", "", R.drawable.arrow_right);
        } else if (intentExtras.getInt("TAG") == 3) {
            viewitem1.setValues(R.drawable.my_collect_course, "课程收藏", "", R.drawable.arrow_right);
            viewitem2.setValues(R.drawable.my_collect_mechanism, "机构收藏", "", R.drawable.arrow_right);
            viewitem3.setValues(R.drawable.my_collect_teacher, "教师收藏", "", R.drawable.arrow_right);
            viewitem4.setValues(R.drawable.my_course_reservation, "课程预约", "", R.drawable.arrow_right);
            viewitem5.setValues(R.drawable.my_course_record, "课程记录", "", R.drawable.arrow_right);
        }
    }

    @Override
    public void setListener() {
        // Cases fall through: each role adds its extra items, then the four shared ones
        switch (intentExtras.getInt("TAG")) {
            // With TAG 2 all six rows get clicks, with 3 rows one to five, and with 1 rows one to
            // four.
            case 2:
                // Here setViewClick takes the layout id, so OnViewClick switches on R.id values
                // rather than small numbers.
                setViewClick(R.id.viewitem6);
            case 3:
                setViewClick(R.id.viewitem5);
            case 1:
                setViewClick(R.id.viewitem1);
                setViewClick(R.id.viewitem2);
                setViewClick(R.id.viewitem3);
                setViewClick(R.id.viewitem4);

                break;
            default:
                break;
        }

    }

    @Override
    public void OnViewClick(View v) {
        // setb is new on each click. Branches that pass extras put a title and a TAG into it for
        // SchoolCollectActivity or JobPositionCollectActivity.
        Bundle setb = new Bundle();
        switch (v.getId()) {
            case R.id.viewitem1:
                switch (intentExtras.getInt("TAG")) {
                    case 1:
                        startActivity(JobResumeActivity.class);
                        break;
                    case 2:
                        startActivity(JobPostReleaseActivity.class);
                        break;
                    // In the school role, rows one, two and three open SchoolCollectActivity with
                    // TAG 1, 2 and 3 and the matching title.
                    case 3:
                        setb.clear();
                        setb.putString("title", "课程收藏");
                        setb.putInt("TAG", 1);
                        startActivity(SchoolCollectActivity.class, setb);
                        break;

                    default:
                        break;
                }
                break;
            case R.id.viewitem2:
                switch (intentExtras.getInt("TAG")) {
                    case 1:
                        startActivity(JobMyResumeActivity.class);
                        break;
                    case 2:
                        // Employer row two starts JobRecruitmentInformationActivity directly, with
                        // empty "et_1" and "et_2" extras.
                        startActivity(new Intent(mContext, JobRecruitmentInformationActivity.class)
                                .putExtra("et_1", "")
                                .putExtra("et_2",""));
                        break;
                    case 3:
                        setb.clear();
                        setb.putString("title", "机构收藏");
                        setb.putInt("TAG", 2);
                        startActivity(SchoolCollectActivity.class, setb);
                        break;
                    default:
                        break;
                }
                break;
            case R.id.viewitem3:
                switch (intentExtras.getInt("TAG")) {
                    // JobPositionCollectActivity serves both rows three of roles 1 and 2, told
                    // apart by TAG 1 with title "职位收藏" and TAG 2 with title "我的职位".
                    case 1:
                        setb.clear();
                        setb.putString("title", "职位收藏");
                        setb.putInt("TAG", 1);
                        startActivity(JobPositionCollectActivity.class, setb);
                        break;
                    case 2:
                        setb.clear();
                        setb.putString("title", "我的职位");
                        setb.putInt("TAG", 2);
                        startActivity(JobPositionCollectActivity.class, setb);
                        break;
                    case 3:
                        setb.clear();
                        setb.putString("title", "教师收藏");
                        setb.putInt("TAG", 3);
                        startActivity(SchoolCollectActivity.class, setb);
                        break;
                    default:
                        break;
                }
                break;
            case R.id.viewitem4:
                // Row four has no case for TAG 3, so tapping it in the school role does nothing.
                switch (intentExtras.getInt("TAG")) {
                    case 1:
                        setb.clear();
                        // An empty Bundle is passed, so the invitation screen gets no title or
                        // TAG.
                        startActivity(JobInterviewInvitationActivity.class,setb);
                        break;
                    case 2:
                        startActivity(JobDownloadResumeActivity.class);
                        break;
                    default:
                        break;
                }
                break;
            case R.id.viewitem5:
                // Row five is shown only for TAG 2 and 3, and these are the only cases handled.
                switch (intentExtras.getInt("TAG")) {
                    case 2:
                        startActivity(JobInterviewActivity.class);
                        break;
                    case 3:
                        startActivity(SchoolCourseRecordActivity.class);
                        break;
                    default:
                        break;
                }
                break;
            case R.id.viewitem6:
                // Row six is shown and bound only for TAG 2, so TAG is not checked here.
                startActivity(InterviewRecordsActivity.class);
                break;
            default:
                break;
        }
    }

}
