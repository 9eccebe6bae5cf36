/*
 * Shows the goods list screen: it only supplies its layout and sets the title 商品清单, with no view
 * setup or click handling of its own.
 */
package com.gallero.maimaisimple.shopping;

import android.os.Bundle;
import android.view.View;

import com.gallero.maimaisimple.BaseActivity;
import com.gallero.maimaisimple.R;

public class ShoppingDetailedListActivity extends BaseActivity {

	@Override
	protected int getLayout() {
		return R.layout.activity_shopping_detailed_list;
	}

	@Override
	public void OnActCreate(Bundle savedInstanceState) {
		TitleName("商品清单");
	}

	@Override
	public void initView() {
		
	}

	@Override
	public void OnViewClick(View v) {
		
	}

}
