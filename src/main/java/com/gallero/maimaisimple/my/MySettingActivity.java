/*
 * Settings screen that chooses its layout and sets the header title to the fixed text "设置"; it
 * binds no views and handles no clicks itself.
 */
package com.gallero.maimaisimple.my;

import android.os.Bundle;
import android.view.View;

import com.gallero.maimaisimple.BaseActivity;
import com.gallero.maimaisimple.R;

/**
 * 我的 设置
 * */
public class MySettingActivity extends BaseActivity {

	@Override
	protected int getLayout() {
		return R.layout.activity_my_setting;
	}

	@Override
	public void initHeadTitle() {
		super.initHeadTitle();
		TitleName("设置");
	}
	
	@Override
	public void OnActCreate(Bundle savedInstanceState) {

	}

	@Override
	public void initView() {

	}

	@Override
	public void OnViewClick(View view) {

	}
}
