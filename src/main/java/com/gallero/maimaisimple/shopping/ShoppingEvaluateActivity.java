/*
 * Shows the evaluation centre: a banner of three local images at the top and four tabs above one
 * fragment container. OnActCreate sets the title, fills the banner, builds image display options
 * and then calls init. init finds the tab views, registers clicks and loads
 * ShoppingEvaluateFrActivity. Each of the four tabs loads a fresh ShoppingEvaluateFrActivity, and
 * the tabs differ only in which label and underline are highlighted. The banner setup dereferences
 * flash_view, which is assigned only in initView, so initView must have run before OnActCreate
 * reaches setDefaultImageData.
 */
package com.gallero.maimaisimple.shopping;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.gallero.maimaisimple.BaseActivity;
import com.gallero.maimaisimple.R;
import com.gallero.maimaisimple.view.FlashView;

import java.util.LinkedList;

public class ShoppingEvaluateActivity extends BaseActivity {

	/**
	 * ll1 to ll4 are the tappable tab areas, tv1 to tv4 their main labels, tv1_1 to tv4_1 their
	 * second labels and v1 to v4 their underline bars, all numbered by tab.
	 */
	private LinearLayout ll1, ll2, ll3, ll4;
	private TextView tv1, tv2, tv3, tv4, tv1_1, tv2_1, tv3_1, tv4_1;
	private View v1, v2, v3, v4;
	private FlashView flash_view;
	private DisplayImageOptions options;

	@Override
	protected int getLayout() {
		return R.layout.activity_shopping_evaluate;
	}

	@Override
	public void OnActCreate(Bundle savedInstanceState) {
		TitleName("评价中心");
		setDefaultImageData();
		// 使用DisplayImageOptions.Builder()建立DisplayImageOptions
		options = new DisplayImageOptions.Builder()
				.showStubImage(R.drawable.home_img_benner_default)
				.showImageForEmptyUri(R.drawable.home_img_benner_default)
				.showImageOnFail(R.drawable.home_img_benner_default)
				.cacheInMemory(true).cacheOnDisc(true).build();
		init();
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
				// Tapping any banner page shows the same "kong" toast; the position is ignored.
				showToast(mContext, "kong");
			}
		});
	}

	private void init() {
		ll1 = (LinearLayout) findViewById(R.id.shopping_evaluate_ll1);
		ll2 = (LinearLayout) findViewById(R.id.shopping_evaluate_ll2);
		ll3 = (LinearLayout) findViewById(R.id.shopping_evaluate_ll3);
		ll4 = (LinearLayout) findViewById(R.id.shopping_evaluate_ll4);
		tv1 = (TextView) findViewById(R.id.shopping_evaluate_tv1);
		tv2 = (TextView) findViewById(R.id.shopping_evaluate_tv2);
		tv3 = (TextView) findViewById(R.id.shopping_evaluate_tv3);
		tv4 = (TextView) findViewById(R.id.shopping_evaluate_tv4);
		tv1_1 = (TextView) findViewById(R.id.shopping_evaluate_tv1_1);
		tv2_1 = (TextView) findViewById(R.id.shopping_evaluate_tv2_1);
		tv3_1 = (TextView) findViewById(R.id.shopping_evaluate_tv3_1);
		tv4_1 = (TextView) findViewById(R.id.shopping_evaluate_tv4_1);
		v1 = findViewById(R.id.shopping_evaluate_v1);
		v2 = findViewById(R.id.shopping_evaluate_v2);
		v3 = findViewById(R.id.shopping_evaluate_v3);
		v4 = findViewById(R.id.shopping_evaluate_v4);

		// Clicks are registered on the whole tab areas rather than on the labels, so OnViewClick
		// matches the ll ids.
		ll1.setOnClickListener(this);
		ll2.setOnClickListener(this);
		ll3.setOnClickListener(this);
		ll4.setOnClickListener(this);
		setDefaultFragment();
	}

	/**
	 * 默认加载的Fragment
	 */
	private void setDefaultFragment() {
		FragmentManager fm = getSupportFragmentManager();
		FragmentTransaction transaction = fm.beginTransaction();
		// Loads the first tab's fragment without colouring any tab; the colours stay as the layout
		// defines them until a tab is tapped.
		transaction.replace(R.id.shopping_evaluate_ll,
				new ShoppingEvaluateFrActivity());
		transaction.commit();
	}

	@Override
	public void initView() {
		flash_view = (FlashView) findView(R.id.flash_view_shopping_evaluate);
	}

	@Override
	public void OnViewClick(View v) {
		FragmentManager fm = getSupportFragmentManager();
		FragmentTransaction transaction = fm.beginTransaction();
		switch (v.getId()) {
		// Each case resets all colours first and then highlights one label and underline in
		// #FF4800; for example, tapping ll3 leaves only tv3 and v3 highlighted.
		case R.id.shopping_evaluate_ll1:
			colorinit();
			tv1.setTextColor(Color.parseColor("#FF4800"));
			v1.setBackgroundColor(Color.parseColor("#FF4800"));

			transaction.replace(R.id.shopping_evaluate_ll,
					new ShoppingEvaluateFrActivity());
			break;
		case R.id.shopping_evaluate_ll2:
			colorinit();
			tv2.setTextColor(Color.parseColor("#FF4800"));
			v2.setBackgroundColor(Color.parseColor("#FF4800"));

			transaction.replace(R.id.shopping_evaluate_ll,
					new ShoppingEvaluateFrActivity());
			break;
		case R.id.shopping_evaluate_ll3:
			colorinit();
			tv3.setTextColor(Color.parseColor("#FF4800"));
			v3.setBackgroundColor(Color.parseColor("#FF4800"));

			transaction.replace(R.id.shopping_evaluate_ll,
					new ShoppingEvaluateFrActivity());
			break;
		case R.id.shopping_evaluate_ll4:
			colorinit();
			tv4.setTextColor(Color.parseColor("#FF4800"));
			v4.setBackgroundColor(Color.parseColor("#FF4800"));
			transaction.replace(R.id.shopping_evaluate_ll,
					new ShoppingEvaluateFrActivity());
			break;
		default:
			break;
		}
		// Also runs for an unmatched id, committing an empty transaction.
		transaction.commit();// 结束事物
	}

	/**
	 * TextView/View恢复初始状态
	 */
	private void colorinit() {
		// Resets the main and second labels to #222222 and all underlines to white; the second
		// labels are only reset here and are never highlighted.
		tv1.setTextColor(Color.parseColor("#222222"));
		tv2.setTextColor(Color.parseColor("#222222"));
		tv3.setTextColor(Color.parseColor("#222222"));
		tv4.setTextColor(Color.parseColor("#222222"));
		tv1_1.setTextColor(Color.parseColor("#222222"));
		tv2_1.setTextColor(Color.parseColor("#222222"));
		tv3_1.setTextColor(Color.parseColor("#222222"));
		tv4_1.setTextColor(Color.parseColor("#222222"));
		v1.setBackgroundColor(Color.parseColor("#ffffff"));
		v2.setBackgroundColor(Color.parseColor("#ffffff"));
		v3.setBackgroundColor(Color.parseColor("#ffffff"));
		v4.setBackgroundColor(Color.parseColor("#ffffff"));
	}
}
