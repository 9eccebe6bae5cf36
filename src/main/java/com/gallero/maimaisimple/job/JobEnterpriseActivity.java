/*
 * Shows a one-column list of five sample candidates built from parallel arrays, plus header and
 * shortcut rows that each open another job screen. OnActCreate makes this activity the click
 * listener for those rows, so every tap arrives in OnViewClick, which dispatches by view id.
 * initView builds the sample data through getData, hands it to the adapter and sets a grid layout
 * manager. Tapping any list row opens JobResumeDetailsActivity.
 */
package com.gallero.maimaisimple.job;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.gallero.maimaisimple.BaseActivity;
import com.gallero.maimaisimple.R;
import com.gallero.maimaisimple.adapter.job.JobEnterpriseAdapter;
import com.gallero.maimaisimple.job.search.JobMainSearchActivity;
import com.gallero.maimaisimple.view.FullyGridLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JobEnterpriseActivity extends BaseActivity{

	private RecyclerView recyclerview;// 展示的View
	private JobEnterpriseAdapter recyclerviewAdapter;// 适配器
	/**
	 * Filled by getData in initView; each map holds the keys img, title, sex and name.
	 */
	private List<Map<String, Object>> data1 = null;// 信息集合
	/**
	 * hang, sex, name and image are read with the same index in getData, so sex, name and image
	 * must each be at least as long as hang, or the loop throws ArrayIndexOutOfBoundsException.
	 */
	private String hang[] = { "18岁", "19岁", "24岁", "34岁", "44岁" };
	private String sex[] = { "男", "男", "女","女", "男" };
	private String name[] = { "上官飞燕", "大田狗", "灯姐", "桃花","小明" };
	private int image[] = { 
			R.drawable.job_image_1,
			R.drawable.job_image_2,
			R.drawable.job_image_3,
			R.drawable.job_image_4,
			R.drawable.job_image_5};
	/**
	 * Set in the field initializer, so it refers to this activity. Inside the anonymous listeners
	 * below, this would mean the listener, so Intents there use mContext instead.
	 */
	private Context mContext = this;

	@Override
	protected int getLayout() {
		return R.layout.activity_job_enterprise;
	}

	@Override
	public void OnActCreate(Bundle savedInstanceState) {
		LinearLayout job_ll_address = (LinearLayout) findView(R.id.job_ll_address);
		
		LinearLayout job_enterprise_ll_1 = (LinearLayout) findView(R.id.job_enterprise_ll_1);
		
		LinearLayout job_enterprise_ll_2 = (LinearLayout) findView(R.id.job_enterprise_ll_2);

		LinearLayout job_enterprise_ll_3 = (LinearLayout) findView(R.id.job_enterprise_ll_3);

		LinearLayout job_ll_search = (LinearLayout) findView(R.id.job_ll_search);

		LinearLayout job_ll_back = (LinearLayout) findView(R.id.job_ll_back);
		
		job_ll_search.setOnClickListener(this);
		job_ll_back.setOnClickListener(this);
		
		
		job_enterprise_ll_1.setOnClickListener(this);
		job_enterprise_ll_2.setOnClickListener(this);
		job_enterprise_ll_3.setOnClickListener(this);
		job_ll_address.setOnClickListener(this);
	}

	@Override
	public void initView() {


		recyclerview = (RecyclerView) findViewById(R.id.job_enterprise_recyclerview);
		data1 = getData();

		// The adapter receives data1 as built. The span count of 1 set below turns the grid into a
		// single column, so the five entries show as five stacked rows.
		recyclerviewAdapter = new JobEnterpriseAdapter(mContext, data1);
		recyclerview.setHasFixedSize(true);

		// GridView显示，设置每行有多少列
		recyclerview.setLayoutManager(new FullyGridLayoutManager(mContext, 1));
		recyclerview.setAdapter(recyclerviewAdapter);
		
		recyclerviewAdapter.setOnItemClickLitener(new JobEnterpriseAdapter.OnItemClickLitenerJE() {
			
			@Override
			public void onItemLongClick(View view, int position) {
				
			}
			
			@Override
			public void onItemClick(View view, int position) {
				// Position is ignored: every row opens the same details screen, and the Intent
				// carries no extras.
				startActivity(new Intent(mContext,JobResumeDetailsActivity.class));
			}
		});
	}


	/** 数据集合 */
	private List<Map<String, Object>> getData() {
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();

		Map<String, Object> map;
		// Worked example: i = 2 produces img job_image_3, title "24岁", sex "女" and name "灯姐".
		for (int i = 0; i < hang.length; i++) {
			map = new HashMap<String, Object>();
			map.put("img", image[i]);
			map.put("title", hang[i]);
			map.put("sex", sex[i]);
			map.put("name", name[i]);
			list.add(map);
		}
		return list;
	}

	@Override
	public void OnViewClick(View v) {
		switch (v.getId()) {
		case R.id.job_ll_back:
			finish();
			break;
		case R.id.job_ll_address:
			startActivity(new Intent(mContext,JobMainSearchActivity.class));
			// Called straight after startActivity so that the fade replaces the default animation
			// for this transition.
			JobEnterpriseActivity.this.overridePendingTransition( android.R.anim.fade_in, android.R.anim.fade_out);
			break;
		case R.id.job_ll_search:
			startActivity(new Intent(mContext,JobSearchActivity.class));
			break;
		// The first and second shortcut rows both open JobDownloadResumeActivity; only the third
		// opens a different screen.
		case R.id.job_enterprise_ll_1:
			startActivity(new Intent(mContext,JobDownloadResumeActivity.class));
			break;
		case R.id.job_enterprise_ll_2:
			startActivity(new Intent(mContext,JobDownloadResumeActivity.class));
			break;
		case R.id.job_enterprise_ll_3:
			startActivity(new Intent(mContext,JobResumeLibraryActivity.class));
			break;
		default:
			break;
		}
	}
}
