/*
 * An activity screen titled 运动户外 that supplies its layout, puts an image on the right of the title
 * bar and passes itself to rightOnClick. A click on a view with id RIGHT_ON_CLICK starts
 * ShoppingSearchActivity. setDefaultImageData fills the banner view with three drawable images in
 * a fixed order and attaches a page-click listener.
 */
package com.gallero.maimaisimple.shopping;

import android.os.Bundle;
import android.view.View;

import com.gallero.maimaisimple.BaseActivity;
import com.gallero.maimaisimple.R;
import com.gallero.maimaisimple.view.FlashView;

import java.util.LinkedList;

/* 运动户外列表*/
public class ShoppingSportsActivity extends BaseActivity {
	private FlashView flash_view;
	@Override
	protected int getLayout() {
		return R.layout.activity_shopping_sports;
	}

	@Override
	public void OnActCreate(Bundle savedInstanceState) {
		addRightImageTitle(R.drawable.shopping_kan);
		rightOnClick(this);
		TitleName("运动户外");
		
	
	}
	

	@Override
	public void initView() {
		
		
	}

	@Override
	public void OnViewClick(View v) {
		switch (v.getId()){
		// Only a view with id RIGHT_ON_CLICK opens search; every other click is ignored.
		case RIGHT_ON_CLICK:
			startActivity(ShoppingSearchActivity.class);
			break;

		default:
			break;
		}
		
	}
	/**
	 * 初始化banner图片
	 */
	private void setDefaultImageData() {
		LinkedList<String> uris = new LinkedList<String>();
		uris.add("drawable://" + R.drawable.shoppingtemp);
		uris.add("drawable://" + R.drawable.shoppingtemp1);
		uris.add("drawable://" + R.drawable.shoppingtemp2);

		flash_view.setImageUris(uris);
		flash_view.setOnPageClickListener(new FlashView.FlashViewListener() {
			
			@Override
			public void onClick(int position) {
				// Every page shows the same toast, whatever its position.
				showToast(mContext, "kong");
				
			}
		});
	}

}
