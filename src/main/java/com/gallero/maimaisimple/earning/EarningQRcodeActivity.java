/*
 * Shows the activity_earning_qrcode layout with no setup, data or click handling; every lifecycle
 * hook and OnViewClick is left empty.
 */
package com.gallero.maimaisimple.earning;

import android.os.Bundle;
import android.view.View;

import com.gallero.maimaisimple.BaseActivity;
import com.gallero.maimaisimple.R;

//收益二维码
public class EarningQRcodeActivity extends BaseActivity {
	@Override
	protected int getLayout() {
		return R.layout.activity_earning_qrcode;
	}
	@Override
	public void OnActCreate(Bundle savedInstanceState) {

	}
	@Override
	public void initView() {

	}


	@Override
	public void OnViewClick(View v) {

	}
}
