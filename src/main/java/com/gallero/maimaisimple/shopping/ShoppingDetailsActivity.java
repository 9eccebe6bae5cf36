/*
 * Hosts a goods page with three tabs above one fragment container, showing
 * ShoppingDetailsShopActivity, ShoppingDetailsItemActivity or ShoppingDetailsEvaluateActivity,
 * plus a back control. It extends FragmentActivity directly rather than BaseActivity, so it
 * removes the window title itself and handles clicks in onClick. init must run after
 * setContentView, because it looks up views in that layout and then loads the first tab.
 */
package com.gallero.maimaisimple.shopping;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import com.gallero.maimaisimple.R;

public class ShoppingDetailsActivity extends FragmentActivity implements
		View.OnClickListener {
	/**
	 * Indicator bars for the three tabs: the selected tab's bar is white (#ffffff) and the other
	 * two are #ff4800.
	 */
	private View v01, v02, v03;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to be called before setContentView, or the framework throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_shopping_details);
		init();
	}

	private void init() {
		LinearLayout dianpu = (LinearLayout) findViewById(R.id.shopping_details_ll_shangpin);
		LinearLayout shangpin = (LinearLayout) findViewById(R.id.shopping_details_ll_xiangqing);
		LinearLayout pingjia = (LinearLayout) findViewById(R.id.shopping_details_ll_pingjia);
		LinearLayout back = (LinearLayout) findViewById(R.id.shopping_details_ll_back);
		v01 = findViewById(R.id.shopping_details_v_shangpin);
		v02 = findViewById(R.id.shopping_details_v_xiangqing);
		v03 = findViewById(R.id.shopping_details_v_pingjia);
		dianpu.setOnClickListener(this);
		shangpin.setOnClickListener(this);
		back.setOnClickListener(this);
		pingjia.setOnClickListener(this);
		setDefaultFragment();

	}

	/**
	 * 默认加载的Fragment
	 */
	private void setDefaultFragment() {
		FragmentManager fm = getSupportFragmentManager();
		FragmentTransaction transaction = fm.beginTransaction();
		// Only v01 is painted here; v02 and v03 keep whatever colour the layout gives them until
		// the first tab click.
		v01.setBackgroundColor(Color.parseColor("#ffffff"));
		transaction.replace(R.id.shopping_details_ll,
				new ShoppingDetailsShopActivity());
		transaction.commit();
	}

	@Override
	public void onClick(View v) {
		FragmentManager fm = getSupportFragmentManager();
		FragmentTransaction transaction = fm.beginTransaction();
		switch (v.getId()) {
		case R.id.shopping_details_ll_shangpin:
			v01.setBackgroundColor(Color.parseColor("#ffffff"));
			v02.setBackgroundColor(Color.parseColor("#ff4800"));
			v03.setBackgroundColor(Color.parseColor("#ff4800"));
			transaction.replace(R.id.shopping_details_ll,
					new ShoppingDetailsShopActivity());
			break;
		case R.id.shopping_details_ll_xiangqing:
			v01.setBackgroundColor(Color.parseColor("#ff4800"));
			v03.setBackgroundColor(Color.parseColor("#ff4800"));
			v02.setBackgroundColor(Color.parseColor("#ffffff"));
			transaction.replace(R.id.shopping_details_ll,
					new ShoppingDetailsItemActivity());
			break;
		case R.id.shopping_details_ll_pingjia:
			v01.setBackgroundColor(Color.parseColor("#ff4800"));
			v02.setBackgroundColor(Color.parseColor("#ff4800"));
			v03.setBackgroundColor(Color.parseColor("#ffffff"));
			transaction.replace(R.id.shopping_details_ll,
					new ShoppingDetailsEvaluateActivity());
			break;
		// finish closes the screen, but the empty transaction is still committed below, since
		// commit runs after the switch for every click.
		case R.id.shopping_details_ll_back:
			finish();
			break;
		default:
			break;
		}
		transaction.commit();
	}
}
