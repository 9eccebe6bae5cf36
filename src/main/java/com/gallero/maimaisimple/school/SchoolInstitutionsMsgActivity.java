/*
 * Declares an institution message screen that only supplies its layout; the startup hook, view
 * setup and click handler are empty, so the screen shows the layout as inflated.
 */
package com.gallero.maimaisimple.school;

import android.os.Bundle;
import android.view.View;

import com.gallero.maimaisimple.BaseActivity;
import com.gallero.maimaisimple.R;

public class SchoolInstitutionsMsgActivity extends BaseActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_school_institutions_msg;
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
