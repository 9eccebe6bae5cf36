/*
 * Shows the home and textiles category screen with the title 家居家纺 and a right title image that
 * opens ShoppingSearchActivity. initView does nothing here, and no tab or fragment handling takes
 * place.
 */
package com.gallero.maimaisimple.shopping;

import android.os.Bundle;
import android.view.View;

import com.gallero.maimaisimple.BaseActivity;
import com.gallero.maimaisimple.R;
import com.gallero.maimaisimple.view.FlashView;

import java.util.LinkedList;

/**
 * 家居家纺
 * 
 */
public class ShoppingHometoolsActivity extends BaseActivity {

	private FlashView flash_view;

	@Override
	protected int getLayout() {
		return R.layout.activity_shopping_hometools;
	}

	@Override
	public void OnActCreate(Bundle savedInstanceState) {
		// The right title image sends its clicks here. OnViewClick treats id RIGHT_ON_CLICK as that image and
		// opens the search screen.
		addRightImageTitle(R.drawable.shopping_kan);
		rightOnClick(this);
		// The title is set after the right image is added and its listener registered.
		TitleName("家居家纺");
	}

	/**
	 * banner图的默认图片
	 */
	private void setDefaultImageData() {
		LinkedList<String> bannerList = new LinkedList<String>();
		bannerList.add("drawable://" + R.drawable.home_banner_1);
		bannerList.add("drawable://" + R.drawable.home_banner_2);
		bannerList.add("drawable://" + R.drawable.home_banner_3);
		flash_view.setImageUris(bannerList);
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

	/**
	 * Only the right title image is handled here; clicks with any other id fall to the default
	 * case and are ignored.
	 */
	@Override
	public void OnViewClick(View v) {
		switch (v.getId()) {
		case RIGHT_ON_CLICK:// 标题右侧图片
			startActivity(ShoppingSearchActivity.class);
			break;
		default:
			break;

		}
	}

}
