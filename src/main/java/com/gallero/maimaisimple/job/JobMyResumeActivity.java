/*
 * Shows the user's resume list from JobDataTest sample data under a blue title bar. Its add icon
 * and the job_tv_new view both open JobResumeActivity. setData posts the load to the current
 * thread's looper. On the first run it creates the adapter; on later runs it pushes the new list
 * into the existing adapter.
 */
package com.gallero.maimaisimple.job;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;

import com.gallero.maimaisimple.BaseActivity;
import com.gallero.maimaisimple.BaseAdapters;
import com.gallero.maimaisimple.R;
import com.gallero.maimaisimple.adapter.job.MyResumeAdapter;
import com.gallero.maimaisimple.bean.job.JobDataTest;
import com.gallero.maimaisimple.bean.job.MyResumeBean;

import java.util.List;

public class JobMyResumeActivity extends BaseActivity{

	private ListView resumeListView;
	private BaseAdapters<MyResumeBean> mAdapter;
	private List<MyResumeBean> listbean;
	
	@Override
	protected int getLayout() {
		return R.layout.activity_job_my_resume;
	}

	@Override
	public void initHeadTitle() {
		super.initHeadTitle();
		TitleBackGroundColor("#59C6F8");
		TitleName("我的简历");
		addRightImageTitle(R.drawable.icon_add);
		// Makes this activity the listener for the title's right image; per the handler below,
		// that tap arrives in OnViewClick as RIGHT_ON_CLICK.
		rightOnClick(this);
	}
	
	@Override
	public void OnActCreate(Bundle savedInstanceState) {
		
	}

	@Override
	public void initView() {
		resumeListView = (ListView) findView(R.id.job_resume_listview);
	}

	@Override
	public void setListener() {
		setViewClick(R.id.job_tv_new);
	}

	@Override
	public void setData() {
		new Handler().post(new Runnable() {
			@Override
			public void run() {
				listbean = new JobDataTest().getRresumeData();
				// The first run creates and attaches MyResumeAdapter. Later runs keep the same
				// adapter and only replace its list, so the ListView is never given a second
				// adapter.
				if(mAdapter==null){
					mAdapter = new MyResumeAdapter(listbean, mContext);
					resumeListView.setAdapter(mAdapter);
				}else{
					mAdapter.setList(listbean);
				}
			}
		});
	}

	@Override
	public void OnViewClick(View v) {
		switch (v.getId()) {
		// No break here: the title add icon and job_tv_new fall through to the same action.
		case RIGHT_ON_CLICK:// 标题栏右侧图片按钮
		case R.id.job_tv_new:
			startActivity(new Intent(mContext,JobResumeActivity.class));
			break;
		}
	}

}
