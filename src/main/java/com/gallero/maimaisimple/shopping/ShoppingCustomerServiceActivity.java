/*
 * Shows the after-sales request screen as two tabs over one fragment container: the first label
 * loads ShoppingApplyServiceActivity and the second loads ShoppingProgressQueryActivity.
 * OnActCreate sets the title and calls init. init looks up the labels and underline views,
 * registers the click listener and loads the first tab with its pair already coloured red. Each
 * tab case first repaints all labels and underlines black through colorinit, then colours the
 * chosen pair red, so exactly one tab is highlighted after any tab tap.
 */
package com.gallero.maimaisimple.shopping;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.gallero.maimaisimple.BaseActivity;
import com.gallero.maimaisimple.R;

public class ShoppingCustomerServiceActivity extends BaseActivity implements
		View.OnClickListener {
	/**
	 * tv1 and tv2 are the tab labels and v1 and v2 the matching underline bars; index 1 pairs with
	 * the apply tab and 2 with the progress tab.
	 */
	private TextView tv1, tv2;
	private View v1, v2;

	@Override
	protected int getLayout() {
		return R.layout.activity_shopping_customer_service;
	}

	@Override
	public void OnActCreate(Bundle savedInstanceState) {
		TitleName("售后申请");
		init();
	}

	@Override
	public void initView() {

	}

	private void init() {
		tv1 = (TextView) findViewById(R.id.shopping_customer_service_tv1);
		tv2 = (TextView) findViewById(R.id.shopping_customer_service_tv2);
		v1 = findViewById(R.id.shopping_customer_service_v1);
		v2 = findViewById(R.id.shopping_customer_service_v2);
		tv1.setOnClickListener(this);
		tv2.setOnClickListener(this);
		setDefaultFragment();
	}

	/**
	 * 默认加载的Fragment
	 */
	private void setDefaultFragment() {
		FragmentManager fm = getSupportFragmentManager();
		FragmentTransaction transaction = fm.beginTransaction();
		tv1.setTextColor(Color.parseColor("#ff0000"));
		v1.setBackgroundColor(Color.parseColor("#ff0000"));
		// replace removes whatever fragment sits in the container; because each tab builds a new
		// instance, a tab's earlier state is not kept when switching back to it.
		transaction.replace(R.id.shopping_customer_service_ll, new ShoppingApplyServiceActivity());
		transaction.commit();
	}

	@Override
	public void OnViewClick(View v) {
		FragmentManager fm = getSupportFragmentManager();
		FragmentTransaction transaction = fm.beginTransaction();
		switch (v.getId()) {
		case R.id.shopping_customer_service_tv1:
			colorinit();
			tv1.setTextColor(Color.parseColor("#ff0000"));
			v1.setBackgroundColor(Color.parseColor("#ff0000"));
			transaction.replace(R.id.shopping_customer_service_ll,
					new ShoppingApplyServiceActivity());
			break;
		case R.id.shopping_customer_service_tv2:
			colorinit();
			tv2.setTextColor(Color.parseColor("#ff0000"));
			v2.setBackgroundColor(Color.parseColor("#ff0000"));
			transaction.replace(R.id.shopping_customer_service_ll,
					new ShoppingProgressQueryActivity());
			break;

		default:
			break;
		}
		// Runs after the switch for every click; an id matching neither tab commits an empty
		// transaction and changes nothing.
		transaction.commit();// 结束事物

	}

	/**
	 * TextView/View恢复初始状态
	 */
	private void colorinit() {
		tv1.setTextColor(Color.parseColor("#000000"));
		tv2.setTextColor(Color.parseColor("#000000"));
		v1.setBackgroundColor(Color.parseColor("#000000"));
		v2.setBackgroundColor(Color.parseColor("#000000"));
	}
}
