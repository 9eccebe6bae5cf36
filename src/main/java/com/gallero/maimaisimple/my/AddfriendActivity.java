/*
 * Screen on the BaseActivity framework that only supplies its layout and a blue header with a
 * fixed title; its creation, view setup and click hooks are left empty.
 */
package com.gallero.maimaisimple.my;

import android.os.Bundle;
import android.view.View;

import com.gallero.maimaisimple.BaseActivity;
import com.gallero.maimaisimple.R;

public class AddfriendActivity extends BaseActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_add_friend;
    }

    @Override
    public void initHeadTitle() {
        super.initHeadTitle();
        TitleBackGroundColor("#0A91E5");
        TitleName("添加好友");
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
