/*
 * Pending receipt screen that only sets its title; ShoppingMyActivity opens it with the extra my.
 */
package com.gallero.maimaisimple.shopping;

import android.os.Bundle;
import android.view.View;

import com.gallero.maimaisimple.BaseActivity;
import com.gallero.maimaisimple.R;

/**
 * 待收货
 */
public class ShoppingReceiptActivity extends BaseActivity{
    @Override
    protected int getLayout() {
        return R.layout.activity_shopping_receipt;
    }

    @Override
    public void OnActCreate(Bundle savedInstanceState) {
        // The extra is read through getSerializableExtra and cast to String; it is null when the
        // extra is absent.
        String my= (String) getIntent().getSerializableExtra("my");
        TitleName("待收货");
    }

    @Override
    public void initView() {

    }

    @Override
    public void OnViewClick(View v) {

    }
}
