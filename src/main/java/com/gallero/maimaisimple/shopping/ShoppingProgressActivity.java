/*
 * Review progress screen that only sets its title; both progress entries in
 * ShoppingProgressQueryActivity open it with no extras.
 */
package com.gallero.maimaisimple.shopping;

import android.os.Bundle;
import android.view.View;

import com.gallero.maimaisimple.BaseActivity;
import com.gallero.maimaisimple.R;

/**
 * 审核进度
 */
public class ShoppingProgressActivity extends BaseActivity{
    @Override
    protected int getLayout() {
        return R.layout.activity_shopping_progress;
    }

    @Override
    public void OnActCreate(Bundle savedInstanceState) {
        TitleName("审核进度");
    }

    @Override
    public void initView() {

    }

    @Override
    public void OnViewClick(View v) {

    }
}
