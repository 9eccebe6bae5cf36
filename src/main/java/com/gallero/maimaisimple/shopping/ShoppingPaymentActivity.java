/*
 * Pending payment screen that only sets its title; ShoppingMyActivity opens it with the extra my.
 */
package com.gallero.maimaisimple.shopping;

import android.os.Bundle;
import android.view.View;

import com.gallero.maimaisimple.BaseActivity;
import com.gallero.maimaisimple.R;

/**
 * 待付款
 */
public class ShoppingPaymentActivity extends BaseActivity{
    @Override
    protected int getLayout() {
        return R.layout.activity_shopping_payment;
    }

    @Override
    public void OnActCreate(Bundle savedInstanceState) {
        // The extra is read as a Serializable and cast to String; it is null when the screen is
        // started without it.
        String my= (String) getIntent().getSerializableExtra("my");
        TitleName("待付款");
    }

    @Override
    public void initView() {

    }

    @Override
    public void OnViewClick(View v) {

    }
}
