/*
 * Refund detail screen that only sets its title; ShoppingProgressQueryActivity opens it from its
 * details entry with no extras.
 */
package com.gallero.maimaisimple.shopping;

import android.os.Bundle;
import android.view.View;

import com.gallero.maimaisimple.BaseActivity;
import com.gallero.maimaisimple.R;

/**
 * 退款详情
 */
public class ShoppingRefundActivity extends BaseActivity{
    @Override
    protected int getLayout() {
        return R.layout.activity_shopping_refund;
    }

    @Override
    public void OnActCreate(Bundle savedInstanceState) {
        TitleName("退款明细");
    }

    @Override
    public void initView() {

    }

    @Override
    public void OnViewClick(View v) {

    }
}
