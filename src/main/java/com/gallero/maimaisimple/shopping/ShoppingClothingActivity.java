/*
 * Shows the clothing menu with a search icon in the title and one suit row.
 * setOnClickListener(this) and rightOnClick(this) route clicks on both into OnViewClick.
 */
package com.gallero.maimaisimple.shopping;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.gallero.maimaisimple.BaseActivity;
import com.gallero.maimaisimple.R;

/**
 * 服装页面
 */
public class ShoppingClothingActivity extends BaseActivity {
	
	@Override
	protected int getLayout() {
		return R.layout.activity_shopping_clothing;
	}

	@Override
	public void OnActCreate(Bundle savedInstanceState) {
		TitleName("服装");
		addRightImageTitle(R.drawable.shopping_kan);
		rightOnClick(this);
	}

	@Override
	public void initView() {
		LinearLayout shopping_clothing_ll_suit = (LinearLayout) findViewById(R.id.shopping_clothing_ll_suit);
		shopping_clothing_ll_suit.setOnClickListener(this);
	}

	@Override
	public void OnViewClick(View v) {
		switch (v.getId()) {
		// RIGHT_ON_CLICK is the id matched for the right title icon, the same as in the other shopping
		// screens.
		case RIGHT_ON_CLICK: // 右侧标题图标
			startActivity(ShoppingSearchActivity.class);
			break;
		case R.id.shopping_clothing_ll_suit:
			// Sends "sd" as the String "1". ShoppingClothingSuitActivity reads it with
			// getIntExtra, which returns its default 0 for an extra that is not an int.
			startActivity(new Intent(mContext, ShoppingClothingSuitActivity.class)
			.putExtra("sd", "1"));
			break;
		default:
			break;
		}
	}
}
