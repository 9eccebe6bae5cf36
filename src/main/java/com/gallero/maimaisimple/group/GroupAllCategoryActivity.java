/*
 * Screen for the group-buying all-categories page. It only sets up the title bar: a back icon, a
 * right image button whose clicks are routed to this activity, and a pink background.
 */
package com.gallero.maimaisimple.group;

import android.os.Bundle;
import android.view.View;

import com.gallero.maimaisimple.BaseActivity;
import com.gallero.maimaisimple.R;

/**
 * 三度团购：全部分类
 *
 */
public class GroupAllCategoryActivity extends BaseActivity {

	@Override
	protected int getLayout() {
		return 0;
	}

	@Override
	public void initHeadTitle() {
		addLeftIcon(R.drawable.icon_return);
		addRightImageTitle(R.drawable.shopping_kan);
		rightOnClick(this);
		TitleBackGroundColor("#FF00EA");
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
