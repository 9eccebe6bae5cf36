/*
 * Shows the collected positions from JobDataTest, titled from the launching Intent's "title"
 * extra. initHeadTitle stores the extras bundle. setData later posts the list load and passes the
 * bundle's "TAG" integer to the adapter. The adapter is created once and reused on later runs.
 */
package com.gallero.maimaisimple.job;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;

import com.gallero.maimaisimple.BaseActivity;
import com.gallero.maimaisimple.R;
import com.gallero.maimaisimple.adapter.job.JonPositionCollectAdapter;
import com.gallero.maimaisimple.bean.job.JobDataTest;
import com.gallero.maimaisimple.bean.job.PositionCollectBean;

import java.util.List;

public class JobPositionCollectActivity extends BaseActivity{

	private ListView listview;
	private List<PositionCollectBean> list;
	private JonPositionCollectAdapter mAdapter;
	Bundle intentBundle;
	@Override
	protected int getLayout() {
		return R.layout.activity_job_position_collect;
	}

	@Override
	public void initHeadTitle() {
		super.initHeadTitle();
		// Kept in a field because setData's Runnable reads it. If that Runnable runs before this
		// line, no TAG is applied.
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
		listview = (ListView) findView(R.id.position_collect_listview);
	}
	
	@Override
	public void setData() {
		new Handler().post(new Runnable() {
			@Override
			public void run() {
				list = new JobDataTest().getPositionCollectData();
				if(mAdapter==null){
					mAdapter = new JonPositionCollectAdapter(list, mContext);
					listview.setAdapter(mAdapter);
				}else{
					mAdapter.setList(list);
				}
				if(intentBundle!=null){
					// Bundle.getInt returns 0 when "TAG" is absent, so such a bundle sets TAG to
					// 0. TAG is applied again on every setData run, after the adapter exists.
					mAdapter.setTAG(intentBundle.getInt("TAG"));
				}
			}
		});
	}
	
	@Override
	public void OnViewClick(View v) {
	}

}
