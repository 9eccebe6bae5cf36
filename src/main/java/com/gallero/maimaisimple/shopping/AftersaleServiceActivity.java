/*
 * Shows the after-sale service request screen: getLayout supplies its layout, OnActCreate sets the
 * title, and initView and OnViewClick take no action.
 */
package com.gallero.maimaisimple.shopping;

import android.os.Bundle;
import android.view.View;

import com.gallero.maimaisimple.BaseActivity;
import com.gallero.maimaisimple.R;

/**
 * 申请售后服务
 */
public class AftersaleServiceActivity extends BaseActivity {
	@Override
	protected int getLayout() {
		return R.layout.activity_aftersale_service;
	}

	@Override
	public void OnActCreate(Bundle savedInstanceState) {
		TitleName("申请售后服务");
	}

	@Override
	public void initView() {

	}

	@Override
	public void OnViewClick(View v) {

	}
}
