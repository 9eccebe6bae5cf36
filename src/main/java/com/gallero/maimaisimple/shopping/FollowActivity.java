/*
 * Shows a two-tab follow screen in which each tab is a clickable row with its own underline view.
 * setDefaultFragment reads the "bean" extra to pick the starting tab, and onClick then recolors
 * the underlines and swaps the content of R.id.follow_ll. The selected tab's underline turns white
 * and the other turns #FF4800. Only the item tab (follow_ll_shangpin) places a
 * ShoppingShopActivity fragment into the container.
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

public class FollowActivity extends FragmentActivity implements View.OnClickListener {
	private View v02;
	private View v01;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//去除title
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// requestWindowFeature must be called before setContentView, so the title removal above
		// has to stay ahead of this call.
		setContentView(R.layout.activity_follow);
		init();
	}

	//初始化
	private void init() {
		LinearLayout ll01 = (LinearLayout) findViewById(R.id.follow_ll_dianpu);
		LinearLayout ll02 = (LinearLayout) findViewById(R.id.follow_ll_shangpin);
		LinearLayout ll_back = (LinearLayout) findViewById(R.id.follow_ll_back);
		v02 = (View) findViewById(R.id.follow_v_shangpin);
		v01 = (View) findViewById(R.id.follow_v_dianpu);
		ll01.setOnClickListener(this);
		ll02.setOnClickListener(this);
		ll_back.setOnClickListener(this);
		// setDefaultFragment uses v01 and v02, so it must run after the two findViewById calls
		// above.
		setDefaultFragment();
	}

	private void setDefaultFragment() {
		FragmentManager manager = getSupportFragmentManager();
		FragmentTransaction transaction = manager.beginTransaction();
		// The "bean" extra is cast to String and must be present. The value "commodity" marks the
		// store tab with no fragment, and any other value marks the item tab and places the
		// fragment.
		String str= (String) getIntent().getSerializableExtra("bean");
		if (str.equals("commodity")){
			v01.setBackgroundColor(Color.parseColor("#ffffff"));
		}else {
			v02.setBackgroundColor(Color.parseColor("#ffffff"));
			transaction.replace(R.id.follow_ll, new ShoppingShopActivity());
		}
		// The transaction is committed even when no replace was added; in the "commodity" case it
		// is empty.
		transaction.commit();
	}

	@Override
	public void onClick(View v) {
		FragmentManager manager = getSupportFragmentManager();
		FragmentTransaction transaction = manager.beginTransaction();
		// Each click builds a fresh transaction. The store and back branches add nothing to it,
		// and the commit below still runs after finish().
		switch (v.getId()) {
			case R.id.follow_ll_dianpu:
				v01.setBackgroundColor(Color.parseColor("#ffffff"));
				v02.setBackgroundColor(Color.parseColor("#FF4800"));
				break;
			case R.id.follow_ll_shangpin:
				v01.setBackgroundColor(Color.parseColor("#FF4800"));
				v02.setBackgroundColor(Color.parseColor("#ffffff"));
				transaction.replace(R.id.follow_ll, new ShoppingShopActivity());
				break;
			case R.id.follow_ll_back:
				finish();
				break;

		}
		transaction.commit();
	}
}
