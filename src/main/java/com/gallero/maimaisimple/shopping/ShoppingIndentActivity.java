/*
 * Shows the order list screen with four status tabs over the container shopping_ll and title
 * images on both sides. OnActCreate sets the title, adds the right search image and calls init,
 * which finds the tab labels and underlines, registers clicks and loads the first tab highlighted.
 * initView registers the left title image. Each tab loads a fresh ShoppingIndentFragment1, so the
 * tabs differ only in which label and underline are coloured #FF4800.
 */
package com.gallero.maimaisimple.shopping;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.gallero.maimaisimple.BaseActivity;
import com.gallero.maimaisimple.R;

public class ShoppingIndentActivity extends BaseActivity {
	/**
	 * tv1 to tv4 are the tab labels and v1 to v4 the matching underline bars, paired by number.
	 */
	private TextView tv1, tv2, tv3, tv4;
	private View v1, v2, v3, v4;

	@Override
	protected int getLayout() {
		return R.layout.activity_shopping_indent;
	}

	@Override
	public void OnActCreate(Bundle savedInstanceState) {
		TitleName("订单");
		addRightImageTitle(R.drawable.shopping_kan);
		rightOnClick(this);
		init();
	}

	/**
	 * 初始化控件
	 */
	public void init() {
		tv1 = (TextView) findViewById(R.id.shopping_tv1);
		tv2 = (TextView) findViewById(R.id.shopping_tv2);
		tv3 = (TextView) findViewById(R.id.shopping_tv3);
		tv4 = (TextView) findViewById(R.id.shopping_tv4);
		v1 = findViewById(R.id.shopping_v1);
		v2 = findViewById(R.id.shopping_v2);
		v3 = findViewById(R.id.shopping_v3);
		v4 = findViewById(R.id.shopping_v4);
		tv1.setOnClickListener(this);
		tv2.setOnClickListener(this);
		tv3.setOnClickListener(this);
		tv4.setOnClickListener(this);
		setDefaultFragment();
	}

	/**
	 * 默认加载的Fragment
	 */
	private void setDefaultFragment() {
		FragmentManager fm = getSupportFragmentManager();
		FragmentTransaction transaction = fm.beginTransaction();
		transaction.replace(R.id.shopping_ll, new ShoppingIndentFragment1());
		tv1.setTextColor(Color.parseColor("#FF4800"));
		v1.setBackgroundColor(Color.parseColor("#FF4800"));
		transaction.commit();
	}

	@Override
	public void initView() {
		leftOnClick(this);

	}

	@Override
	public void OnViewClick(View v) {
		// A transaction is opened for every click, including the title images, which leave it
		// empty before the commit below.
		FragmentManager fm = getSupportFragmentManager();
		FragmentTransaction transaction = fm.beginTransaction();
		switch (v.getId()) {
		case LEFT_ON_CLICK:// 标题左侧图片
			// Sends a broadcast with action com.homepage.receiver and the extra cartorder set to
			// 订单; the receiver registered for that action decides what happens, and this screen
			// itself stays open.
			Intent intent = new Intent("com.homepage.receiver");
			intent.putExtra("cartorder", "订单");
			mContext.sendBroadcast(intent);
			break;
		case RIGHT_ON_CLICK:// 标题右侧图片
			startActivity(ShoppingSearchActivity.class);
			break;
		// Each tab case resets all colours through colorinit first, so only the tapped tab's label
		// and underline end up #FF4800.
		case R.id.shopping_tv1:
			colorinit();
			tv1.setTextColor(Color.parseColor("#FF4800"));
			v1.setBackgroundColor(Color.parseColor("#FF4800"));
			transaction.replace(R.id.shopping_ll, new ShoppingIndentFragment1());
			break;
		case R.id.shopping_tv2:
			colorinit();
			tv2.setTextColor(Color.parseColor("#FF4800"));
			v2.setBackgroundColor(Color.parseColor("#FF4800"));
			transaction.replace(R.id.shopping_ll, new ShoppingIndentFragment1());
			break;
		case R.id.shopping_tv3:
			colorinit();
			tv3.setTextColor(Color.parseColor("#FF4800"));
			v3.setBackgroundColor(Color.parseColor("#FF4800"));
			transaction.replace(R.id.shopping_ll, new ShoppingIndentFragment1());
			break;
		case R.id.shopping_tv4:
			colorinit();
			tv4.setTextColor(Color.parseColor("#FF4800"));
			v4.setBackgroundColor(Color.parseColor("#FF4800"));
			transaction.replace(R.id.shopping_ll, new ShoppingIndentFragment1());
			break;
		}
		// There is no default case; an unmatched id commits an empty transaction.
		transaction.commit();// 结束事物
	}

	/**
	 * TextView/View恢复初始状态
	 */
	private void colorinit() {
		tv1.setTextColor(Color.parseColor("#222222"));
		tv2.setTextColor(Color.parseColor("#222222"));
		tv3.setTextColor(Color.parseColor("#222222"));
		tv4.setTextColor(Color.parseColor("#222222"));
		// Colour strings are parsed case-insensitively, so #FFffff and #Ffffff both give white.
		v1.setBackgroundColor(Color.parseColor("#FFffff"));
		v2.setBackgroundColor(Color.parseColor("#FFffff"));
		v3.setBackgroundColor(Color.parseColor("#Ffffff"));
		v4.setBackgroundColor(Color.parseColor("#FFffff"));
	}
}
