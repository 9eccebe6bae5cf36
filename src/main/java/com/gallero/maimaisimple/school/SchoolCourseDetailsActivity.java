/*
 * Opens a course detail screen whose header is fixed to a course-name label; it reads no extras,
 * so every caller gets the same static layout whatever item was tapped.
 */
package com.gallero.maimaisimple.school;

import android.os.Bundle;
import android.view.View;

import com.gallero.maimaisimple.BaseActivity;
import com.gallero.maimaisimple.R;

public class SchoolCourseDetailsActivity extends BaseActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_school_course_details;
    }

    @Override
    public void initHeadTitle() {
        super.initHeadTitle();
        TitleName("课程名称");
    }

    @Override
    public void OnActCreate(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        
    }

    @Override
    public void OnViewClick(View v) {
    }
}
