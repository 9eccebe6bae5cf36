/*
 * Shows a self-introduction text passed in the launching intent's bundle. The bundle's "title"
 * becomes the header title and its "content" fills the single text view, which is hidden when no
 * bundle arrived.
 */
package com.gallero.maimaisimple.my;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.gallero.maimaisimple.BaseActivity;
import com.gallero.maimaisimple.R;

/**
 * 我的自我介绍详情
 * */
public class MySeltInfoDetailsActivity extends BaseActivity{
	TextView showSelfInfo;//自我介绍内容
	Bundle intentBundle;
	@Override
	protected int getLayout() {
		return R.layout.activity_my_selt_info_details;
	}

	@Override
	public void initHeadTitle() {
		super.initHeadTitle();
		// The bundle is kept in a field because setData reads it later, so initHeadTitle must run
		// before setData.
		intentBundle = getIntentBundle();
		if(intentBundle!=null){
			TitleName(intentBundle.getString("title"));
		}
		
	}
	@Override
	public void OnActCreate(Bundle savedInstanceState) {
		
	}

	@Override
	public void initView() {
		showSelfInfo = (TextView) findView(R.id.my_self_info_show);
	}

	@Override
	public void setData() {
		if(intentBundle==null){
			showSelfInfo.setVisibility(View.GONE);
		}else {
			showSelfInfo.setVisibility(View.VISIBLE);
			showSelfInfo.setText(intentBundle.getString("content"));
		}
		
	}

	@Override
	public void OnViewClick(View view) {
		
	}
}
