/*
 * Shows the "求 帮 忙" screen with a purple title and a search icon. The icon's click reaches
 * OnViewClick and opens ContactSearchIndustryActivity.
 */
package com.gallero.maimaisimple.contact;

import android.os.Bundle;
import android.view.View;

import com.gallero.maimaisimple.BaseActivity;
import com.gallero.maimaisimple.R;

public class ContactForHelpActivity extends BaseActivity{
	@Override
	protected int getLayout() {
		return R.layout.activity_contact_for_help;
	}
	@Override
	public void initHeadTitle() {
		super.initHeadTitle();
		TitleName("求 帮 忙");
		TitleBackGroundColor("#9000FF");
		addRightImageTitle(R.drawable.ic_find);
		rightOnClick(this);
	}
	@Override
	public void initView() {
		
	}
	@Override
	public void OnViewClick(View v) {
		switch (v.getId()) {
		case RIGHT_ON_CLICK:
			startActivity(ContactSearchIndustryActivity.class);
			break;

		default:
			break;
		}
	}
	@Override
	public void OnActCreate(Bundle savedInstanceState) {

	}

}
