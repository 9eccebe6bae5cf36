/*
 * Shows the job requirements layout, where both the back view and the finish view close the screen
 * and return to the form that started it, without passing any result.
 */
package com.gallero.maimaisimple.job;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.gallero.maimaisimple.BaseActivity;
import com.gallero.maimaisimple.R;

/**
 * Describe:任职要求
 */
public class JobRequirements extends BaseActivity {


    @Override
    protected int getLayout() {
        return R.layout.activity_job_requirements;
    }

    @Override
    public void OnActCreate(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        LinearLayout job_ll_back = (LinearLayout) findView(R.id.job_ll_back);
        LinearLayout job_ll_over = (LinearLayout) findView(R.id.job_ll_over);

        job_ll_over.setOnClickListener(this);
        job_ll_back.setOnClickListener(this);
    }

    @Override
    public void OnViewClick(View v) {
        switch (v.getId()) {
            case R.id.job_ll_back:
                // Both cases call finish, so nothing on this screen is handed back to the caller.
                finish();
                break;
            case R.id.job_ll_over:
                finish();
                break;
        }
    }
}
