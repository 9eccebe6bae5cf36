package com.gallero.maimaisimple.school;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.gallero.maimaisimple.BaseActivity;
import com.gallero.maimaisimple.R;
import com.gallero.maimaisimple.shopping.ShoppingSearchActivity;

public class SchoolMoreActivity extends BaseActivity {
    private LinearLayout school_preschool_ll211;
    /**
     * This field has the same name as the mContext that this class inherits from
     * BaseActivity, so it hides that field.
     */
    private Context mContext;

    @Override
    protected int getLayout() {
        return R.layout.activity_school_more;
    }

    @Override
    public void OnActCreate(Bundle savedInstanceState) {
        TitleName("更多科目");
        mContext = this;
        addRightImageTitle(R.drawable.shopping_kan);
        // Routes the right title image's click into OnViewClick, where it arrives as
        // RIGHT_ON_CLICK.
        rightOnClick(this);
        TitleBackGroundDrawable(R.color.schooltitle);
    }

    @Override
    public void initView() {
        school_preschool_ll211 = findView(R.id.school_preschool_ll211);
        school_preschool_ll211.setOnClickListener(this);
    }

    @Override
    public void OnViewClick(View v) {
        switch (v.getId()) {
            case RIGHT_ON_CLICK:
                startActivity(ShoppingSearchActivity.class);
                break;
            case R.id.school_preschool_ll211:
                Intent intent = new Intent(this, SchoolListActivity.class);
                startActivity(intent);
                break;
        }
    }
}
