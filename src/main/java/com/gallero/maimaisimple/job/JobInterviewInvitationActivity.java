/*
 * Lists interview invitations taken from the JobDataTest sample source, reusing the
 * position-collect layout and its list view. initView finds the ListView. setData posts a Runnable
 * that loads the data and attaches an adapter, so the list is filled only after the current
 * message on this thread's looper finishes.
 */
package com.gallero.maimaisimple.job;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;

import com.gallero.maimaisimple.BaseActivity;
import com.gallero.maimaisimple.R;
import com.gallero.maimaisimple.adapter.job.JobInterviewInvitationAdapter;
import com.gallero.maimaisimple.bean.job.JobDataTest;
import com.gallero.maimaisimple.bean.job.PositionCollectBean;

import java.util.List;

public class JobInterviewInvitationActivity extends BaseActivity{

	private ListView listView;
	private List<PositionCollectBean> list;
	private JobInterviewInvitationAdapter mAdapter;
	
	@Override
	protected int getLayout() {
		return R.layout.activity_job_position_collect;
	}

	@Override
	public void initHeadTitle() {
		super.initHeadTitle();
		TitleName("面试邀请");
	}
	@Override
	public void OnActCreate(Bundle savedInstanceState) {
	}

	@Override
	public void initView() {
		listView = (ListView) findView(R.id.position_collect_listview);
	}
	@Override
	public void setData() {
		// new Handler() binds to the calling thread's Looper. The Runnable needs listView, so
		// initView must have run before it executes, or setAdapter throws NullPointerException.
		new Handler().post(new Runnable() {
			@Override
			public void run() {
				// Each run builds a new adapter instead of reusing one, so a repeated setData call
				// replaces the list's adapter entirely.
				list = new JobDataTest().getInterviewData();
				mAdapter = new JobInterviewInvitationAdapter(list, mContext);
				listView.setAdapter(mAdapter);
			}
		});
	}

	@Override
	public void OnViewClick(View v) {
		switch (v.getId()) {
		}
	}

}
