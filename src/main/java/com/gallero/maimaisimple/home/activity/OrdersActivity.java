/*
 * Order-details screen that only sets its layout and title; it looks up no views and handles no
 * clicks.
 */
package com.gallero.maimaisimple.home.activity;

import android.os.Bundle;
import android.view.View;

import com.gallero.maimaisimple.BaseActivity;
import com.gallero.maimaisimple.R;

public class OrdersActivity extends BaseActivity{

	@Override
	protected int getLayout() {
		return R.layout.activity_orders;
	}

	@Override
	public void OnActCreate(Bundle savedInstanceState) {
		TitleName("订单详情");
	}

	@Override
	public void initView() {
		
	}

	@Override
	public void OnViewClick(View v) {
		
	}

}
