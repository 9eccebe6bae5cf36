/*
 * Shows the resume-completion prompt. OnActCreate attaches this activity to job_tv, and tapping it
 * opens JobPerfectResumeDetailsActivity through OnViewClick; initView has nothing to set up.
 */
package com.gallero.maimaisimple.job;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.gallero.maimaisimple.BaseActivity;
import com.gallero.maimaisimple.R;

public class JobPerfectResumeActivity extends BaseActivity{
	
	/**
	 * Captured at construction so that the Intent built in OnViewClick uses this activity as its
	 * context.
	 */
	private Context mContext = this;

	@Override
	protected int getLayout() {
		return R.layout.activity_job_perfect_resume;
	}

	@Override
	public void OnActCreate(Bundle savedInstanceState) {
		TextView job_tv = (TextView) findView(R.id.job_tv);
		
		job_tv.setOnClickListener(this);
	}

	@Override
	public void initView() {
	}

	
	@Override
	public void OnViewClick(View v) {
		switch (v.getId()) {
		case R.id.job_tv:
			startActivity(new Intent(mContext, JobPerfectResumeDetailsActivity.class));
			break;
		}
	}
}
