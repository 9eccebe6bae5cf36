/*
 * Screen that supplies its layout and takes its header title from the intent bundle's "title", if
 * a bundle is present; its other hooks do nothing.
 */
package com.gallero.maimaisimple.my;

import android.os.Bundle;
import android.view.View;

import com.gallero.maimaisimple.BaseActivity;
import com.gallero.maimaisimple.R;

/**
 * 我的地址 生日
 *
 */
public class MyAddressBirthActivity extends BaseActivity {
	Bundle b;
	@Override
	protected int getLayout() {
		return R.layout.activity_my_address_birth;
	}

	@Override
	public void initHeadTitle() {
		super.initHeadTitle();
		b=getIntentBundle();
		if (b!=null) {
			TitleName(b.getString("title"));
		}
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
