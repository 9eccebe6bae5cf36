package com.gallero.maimaisimple.shopping;

import android.os.Bundle;
import android.view.View;

import com.gallero.maimaisimple.BaseActivity;
import com.gallero.maimaisimple.R;
import com.gallero.maimaisimple.view.FlashView;

import java.util.LinkedList;

/**
 * 美妆个护
 */
public class ShoppingBeautyActivity extends BaseActivity {
	private FlashView flash_view;



	@Override
	protected int getLayout() {
		return R.layout.activity_shopping_beauty;
	}

	@Override
	public void OnActCreate(Bundle savedInstanceState) {
		TitleName("美妆个护");
		// Adds the right-hand title image and routes its clicks to this activity. OnViewClick
		// handles them under RIGHT_ON_CLICK, the id rightOnClick gives the right area.
		addRightImageTitle(R.drawable.shopping_kan);
		rightOnClick(this);
	}

	private void setDefaultImageData(){

		LinkedList<String> linkedList = new LinkedList<>();
		linkedList.add("drawable://" + R.drawable.home_banner_1);
		linkedList.add("drawable://" + R.drawable.home_banner_2);
		linkedList.add("drawable://" + R.drawable.home_banner_3);
		flash_view.setImageUris(linkedList);
		flash_view.setOnPageClickListener(new FlashView.FlashViewListener() {
			@Override
			public void onClick(int position) {
				showToast(mContext, "kong");
			}
		});
	}

	@Override
	public void initView() {
	}

	@Override
	public void OnViewClick(View v) {
		// Only the right title area (RIGHT_ON_CLICK) is handled, and it opens ShoppingSearchActivity. Clicks from any
		// other view do nothing.
		switch (v.getId()){
			case RIGHT_ON_CLICK://搜索
				startActivity(ShoppingSearchActivity.class);
				break;

		}
	}
}
