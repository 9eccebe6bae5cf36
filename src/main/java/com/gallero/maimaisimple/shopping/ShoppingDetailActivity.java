/*
 * Shows a goods detail screen whose only content set in code is a banner of three local drawable
 * images. initView must run before setData, since setData dereferences the flashview found there.
 */
package com.gallero.maimaisimple.shopping;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.gallero.maimaisimple.BaseActivity;
import com.gallero.maimaisimple.R;
import com.gallero.maimaisimple.view.FlashView;

import java.util.LinkedList;

public class ShoppingDetailActivity extends BaseActivity {
	
	FlashView flashview;
	
	@Override
	protected int getLayout() {
		return R.layout.activity_shopping_detail;
	}

	@Override
	public void OnActCreate(Bundle savedInstanceState) {
	}
	@Override
	public void initView() {
		flashview = (FlashView) findView(R.id.shopping_detail_goods_banner); 
	}
	/**
	 * 商品Banner图
	 */
	@Override
	public void setData() {
		LinkedList<String> bannerList = new LinkedList<>();
		bannerList.add("drawable://" + R.drawable.goods_banner1);
		bannerList.add("drawable://" + R.drawable.goods_banner2);
		bannerList.add("drawable://" + R.drawable.goods_banner3);
		flashview.setImageUris(bannerList);
		// CENTER places each image at its own size in the middle of the view, without scaling it.
		flashview.setImageScaleType(ImageView.ScaleType.CENTER);
		// The page click handler is empty, so tapping a banner page does nothing.
		flashview.setOnPageClickListener(new FlashView.FlashViewListener() {

			@Override
			public void onClick(int position) {

			}
		});
	}

	@Override
	public void OnViewClick(View v) {
		
	}
}
