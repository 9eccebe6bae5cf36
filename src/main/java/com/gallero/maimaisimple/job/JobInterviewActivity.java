/*
 * Presents the interview-sending form titled "发出面试". initView looks up four text fields and
 * registers the save button through setViewClick, so its tap reaches OnViewClick under
 * job_tv_save. OnActCreate has nothing to set up here.
 */
package com.gallero.maimaisimple.job;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.gallero.maimaisimple.BaseActivity;
import com.gallero.maimaisimple.R;

public class JobInterviewActivity extends BaseActivity{

	private EditText job_et_1,job_et_2,job_et_3,job_et_4;
	
	@Override
	protected int getLayout() {
		return R.layout.activity_job_interview;
	}

	@Override
	public void initHeadTitle() {
		super.initHeadTitle();
		TitleName("发出面试");
	}
	
	@Override
	public void OnActCreate(Bundle savedInstanceState) {
		
	}

	@Override
	public void initView() {
		job_et_1 = (EditText) findView(R.id.job_et_1);
		job_et_2 = (EditText) findView(R.id.job_et_2);
		job_et_3 = (EditText) findView(R.id.job_et_3);
		job_et_4 = (EditText) findView(R.id.job_et_4);
		setViewClick(R.id.job_tv_save);
	}

	@Override
	public void OnViewClick(View v) {
		switch (v.getId()) {
		case R.id.job_tv_save:
			
			break;
		}
	}

}
