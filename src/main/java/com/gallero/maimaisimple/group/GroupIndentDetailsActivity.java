/*
 * Order details screen: it sets a light grey title bar with 订单详情 in black on the left and shows
 * its layout, with no view binding or click handling.
 */
package com.gallero.maimaisimple.group;

import android.os.Bundle;
import android.view.View;

import com.gallero.maimaisimple.BaseActivity;
import com.gallero.maimaisimple.R;

/**
 * 三度团购：订单详情
 *
 */
public class GroupIndentDetailsActivity extends BaseActivity {

	@Override
	protected int getLayout() {
		return R.layout.activity_group_indent_datails;
	}

	@Override
	public void initHeadTitle() {
		TitleBackGroundColor("#F9F9F9");
		addLeftText("订单详情", "#000000");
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
