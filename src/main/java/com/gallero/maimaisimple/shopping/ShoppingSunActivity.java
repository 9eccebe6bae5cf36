/*
 * A minimal activity screen that supplies its layout and sets the title 评价晒单 on creation; initView
 * and OnViewClick are empty, so clicks do nothing.
 */
package com.gallero.maimaisimple.shopping;

import android.os.Bundle;
import android.view.View;

import com.gallero.maimaisimple.BaseActivity;
import com.gallero.maimaisimple.R;

public class ShoppingSunActivity extends BaseActivity{

	@Override
	protected int getLayout() {
		return R.layout.activity_shopping_sun;
	}

	@Override
	public void OnActCreate(Bundle savedInstanceState) {
		 TitleName("评价晒单");
	}

	@Override
	public void initView() {
		
		
	}

	@Override
	public void OnViewClick(View v) {
		
		
	}
	

}
