/*
 * Shows a placeholder page whose background image is chosen by the integer TAG in the launching
 * bundle. A return control finishes the activity.
 */
package com.gallero.maimaisimple.home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.gallero.maimaisimple.BaseActivity;
import com.gallero.maimaisimple.R;

public class LookForwordActivity extends BaseActivity{

	@Override
	protected int getLayout() {
		return R.layout.activity_tripping;
	}

	@Override
	public void initHeadTitle() {
		super.initHeadTitle();
	}

	@Override
	public void OnActCreate(Bundle savedInstanceState) {

	}

	@Override
	public void initView() {
		LinearLayout l_bg = this.<LinearLayout>findView(R.id.background);
		Bundle bundle = getIntentBundle();
		// TAG values 1, 2 and 3 pick the three backgrounds. A missing key reads as 0, which
		// matches no case and leaves the layout's own background. The bundle itself is used
		// without a null check.
		int tag = bundle.getInt("TAG");
		switch (tag) {
		case 1:// 超市
			l_bg.setBackgroundResource(R.drawable.mamrcket_bg);
			break;
		case 2:// 外卖
			l_bg.setBackgroundResource(R.drawable.takeout_bg);
			break;
		case 3:// 出行
			l_bg.setBackgroundResource(R.drawable.trip_bg);
			break;
		}
		LinearLayout ll_return = this.<LinearLayout>findView(R.id.ll_return);
		// The activity itself is the listener, and OnViewClick below matches the ll_return id.
		ll_return.setOnClickListener(this);
	}

	@Override
	public void OnViewClick(View v) {
		switch (v.getId()) {
		case R.id.ll_return:
			finish();
			break;
		}
	}
}
