/*
 * Shows a company entry screen with three text fields under a blue header titled 创建企业. Tapping the
 * save view checks the first two fields. When both hold text, it opens the position form with
 * those values attached as the "et_1" and "et_2" extras.
 */
package com.gallero.maimaisimple.job;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.gallero.maimaisimple.BaseActivity;
import com.gallero.maimaisimple.R;

/**
 * Describe: 只是跳转到 发布招聘信息的页面
 */
public class JobPostReleaseActivity extends BaseActivity {

    private EditText job_et_1;
    private EditText job_et_2;
    private EditText job_et_3;

    @Override
    protected int getLayout() {
        return R.layout.activity_job_post_release;
    }

    @Override
    public void OnActCreate(Bundle savedInstanceState) {

    }

    @Override
    public void initHeadTitle() {
        super.initHeadTitle();
        TitleBackGroundColor("#59C6F8");
        TitleName("创建企业");
    }

    @Override
    public void initView() {
        TextView job_tv_save = (TextView) findView(R.id.job_tv_save);
        job_et_1 = (EditText) findView(R.id.job_et_1);
        job_et_2 = (EditText) findView(R.id.job_et_2);
        job_et_3 = (EditText) findView(R.id.job_et_3);
        job_tv_save.setOnClickListener(this);
    }

    @Override
    public void OnViewClick(View v) {
        switch (v.getId()) {
            case R.id.job_tv_save:
                String et_1 = job_et_1.getText().toString().trim();
                String et_2 = job_et_2.getText().toString().trim();
                // Both values come from trim(), so input made only of spaces counts as empty and
                // gets the toast instead of opening the next screen.
                if (et_1 == null || et_1.isEmpty() || et_2 == null || et_2.isEmpty()) {
                    Toast.makeText(mContext, "什么也不写就想走？", Toast.LENGTH_SHORT).show();
                } else {
                    // The receiving screen reads these two keys, showing et_1 as its title text
                    // and et_2 in its job_resume_tv_4 field.
                    startActivity(new Intent(mContext, JobRecruitmentInformationActivity.class).putExtra("et_1", et_1).putExtra("et_2", et_2));
                }
                break;
        }
    }
}
