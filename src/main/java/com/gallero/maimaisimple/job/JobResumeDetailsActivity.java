/*
 * Shows the resume details layout with the title 简历详情, with no views bound and no click handling.
 */
package com.gallero.maimaisimple.job;

import android.os.Bundle;
import android.view.View;

import com.gallero.maimaisimple.BaseActivity;
import com.gallero.maimaisimple.R;

/**
 * Describe:简历详情
 */
public class JobResumeDetailsActivity extends BaseActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_job_resume_details;
    }

    @Override
    public void OnActCreate(Bundle savedInstanceState) {
        // The title is set in OnActCreate, as this class has no initHeadTitle override.
        TitleName("简历详情");
    }

    @Override
    public void initView() {

    }

    @Override
    public void OnViewClick(View v) {

    }
}
