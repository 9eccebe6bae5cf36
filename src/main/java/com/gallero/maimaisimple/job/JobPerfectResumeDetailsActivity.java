/*
 * Edits a resume's tags: a four-column grid of sample tag entries, plus three sections whose edit
 * panels toggle open and closed. OnActCreate hides the three panels and routes every button to
 * OnViewClick, and initView builds the grid from getData. In OnViewClick, each edit link swaps
 * places with its panel and each save button closes its panel. job_tv_more appends the typed text
 * as a new tag, and job_tv_save_over moves on to JobMyResumeActivity.
 */
package com.gallero.maimaisimple.job;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.gallero.maimaisimple.BaseActivity;
import com.gallero.maimaisimple.R;
import com.gallero.maimaisimple.adapter.job.JobPerfectResumeListAdapter;
import com.gallero.maimaisimple.view.FullyGridLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JobPerfectResumeDetailsActivity extends BaseActivity{

	private RecyclerView recyclerview;// 展示的View
	private JobPerfectResumeListAdapter recyclerviewAdapter;// 适配器
	/**
	 * Built in initView and later grown by job_tv_more. getData returns an ArrayList, which
	 * supports that add.
	 */
	private List<Map<String, Object>> data1 = null;// 信息集合
	/**
	 * One grid entry per element: nine values, so the four-column grid shows rows of 4, 4 and 1.
	 */
	private String hang[] = { "4岁", "15岁", "24岁", "34岁", "44岁", "54岁", "64岁","61岁" ,"88"};
	private Context mContext = this;
	/**
	 * Each panel pairs with the edit link of the same number. After any toggle or save handler
	 * runs, exactly one of the two is visible.
	 */
	private LinearLayout job_ll_edit_1,job_ll_edit_2,job_ll_edit_3;//标签的编辑，保存标签的栏目
	private TextView job_tv_edit_1, job_tv_edit_2,job_tv_edit_3;//编辑栏目
	private TextView job_et_more,job_tv_save1,job_tv_save2,job_tv_save3;//编辑栏目中的点击编辑,保存标签。
	
	@Override
	protected int getLayout() {
		return R.layout.activity_job_perfect_resume_details;
	}

	@Override
	public void OnActCreate(Bundle savedInstanceState) {
		LinearLayout job_ll_back = (LinearLayout) findView(R.id.job_ll_back);
		
		TextView job_tv_more = (TextView) findView(R.id.job_tv_more);
		TextView job_tv_save_over = (TextView) findView(R.id.job_tv_save_over);
		
		job_et_more = (TextView) findView(R.id.job_et_more);
		job_tv_save1 = (TextView) findView(R.id.job_tv_save1);
		job_tv_save2 = (TextView) findView(R.id.job_tv_save2);
		job_tv_save3 = (TextView) findView(R.id.job_tv_save3);
		
		job_tv_edit_1 = (TextView) findView(R.id.job_tv_edit_1);
		job_tv_edit_2 = (TextView) findView(R.id.job_tv_edit_2);
		job_tv_edit_3 = (TextView) findView(R.id.job_tv_edit_3);
		
		job_ll_edit_1 = (LinearLayout) findView(R.id.job_ll_edit_1);
		// Panels start GONE; the first tap on the matching edit link makes them VISIBLE.
		job_ll_edit_1.setVisibility(View.GONE);
		
		job_ll_edit_2 = (LinearLayout) findView(R.id.job_ll_edit_2);
		job_ll_edit_2.setVisibility(View.GONE);
		
		job_ll_edit_3 = (LinearLayout) findView(R.id.job_ll_edit_3);
		job_ll_edit_3.setVisibility(View.GONE);
		
		job_ll_back.setOnClickListener(this);
		job_tv_edit_1.setOnClickListener(this);
		job_tv_edit_2.setOnClickListener(this);
		job_tv_edit_3.setOnClickListener(this);
		
		job_tv_save1.setOnClickListener(this);
		job_tv_save2.setOnClickListener(this);
		job_tv_save3.setOnClickListener(this);
		
		job_tv_more.setOnClickListener(this);
		job_tv_save_over.setOnClickListener(this);
	}

	@Override
	public void initView() {

		recyclerview = (RecyclerView) findViewById(R.id.recruit_recyclerview);
		data1 = getData();

		recyclerviewAdapter = new JobPerfectResumeListAdapter(mContext, data1);
		recyclerview.setHasFixedSize(true);

		// GridView显示，设置每行有多少列
		recyclerview.setLayoutManager(new FullyGridLayoutManager(mContext, 4));
		recyclerview.setAdapter(recyclerviewAdapter);
		
		// Both callbacks only show a toast with the position, for example "3 click" for the fourth
		// tag; no state changes.
		recyclerviewAdapter.setOnItemClickLitener(new JobPerfectResumeListAdapter.OnItemClickLitenerJPR() {
			
			@Override
			public void onItemLongClick(View view, int position) {
				Toast.makeText(mContext, position+" click", Toast.LENGTH_SHORT).show();
			}
			
			@Override
			public void onItemClick(View view, int position) {
				Toast.makeText(mContext, position+" click", Toast.LENGTH_SHORT).show();
			}
		});
	}


	/** 数据集合 */
	private List<Map<String, Object>> getData() {
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();

		Map<String, Object> map;
		for (int i = 0; i < hang.length; i++) {
			map = new HashMap<String, Object>();
			// Every sample entry gets the same image, whereas entries added later by job_tv_more
			// carry only a title.
			map.put("img", R.drawable.cl2017010);
			map.put("title", hang[i]);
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
		case R.id.job_tv_edit_1:
			// The toggle is keyed on the panel's visibility. GONE opens the panel and hides the
			// link; any other value closes the panel and brings the link back.
			if(job_ll_edit_1.getVisibility()==View.GONE){
				job_ll_edit_1.setVisibility(View.VISIBLE);
				job_tv_edit_1.setVisibility(View.GONE);
			}else{
				job_ll_edit_1.setVisibility(View.GONE);
				job_tv_edit_1.setVisibility(View.VISIBLE);
			}
			break;
		// Save only closes the panel; nothing typed in it is read here.
		case R.id.job_tv_save1:
				job_ll_edit_1.setVisibility(View.GONE);
				job_tv_edit_1.setVisibility(View.VISIBLE);
			break;
		case R.id.job_tv_edit_2:
			if(job_ll_edit_2.getVisibility()==View.GONE){
				job_ll_edit_2.setVisibility(View.VISIBLE);
				job_tv_edit_2.setVisibility(View.GONE);
			}else{
				job_ll_edit_2.setVisibility(View.GONE);
				job_tv_edit_2.setVisibility(View.VISIBLE);
			}
			break;
		case R.id.job_tv_save2:
			job_ll_edit_2.setVisibility(View.GONE);
			job_tv_edit_2.setVisibility(View.VISIBLE);
			break;
		case R.id.job_tv_edit_3:
			if(job_ll_edit_3.getVisibility()==View.GONE){
				job_ll_edit_3.setVisibility(View.VISIBLE);
				job_tv_edit_3.setVisibility(View.GONE);
			}else{
				job_ll_edit_3.setVisibility(View.GONE);
				job_tv_edit_3.setVisibility(View.VISIBLE);
			}
			break;
			
		case R.id.job_tv_more:
			// The trimmed text is added even when empty, which gives a tag with a blank title.
			// This needs data1 and recyclerviewAdapter, which are set in initView.
			String s = job_et_more.getText().toString().trim();
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("title", s);
			data1.add(map);
			// notifyDataSetChanged redraws the whole grid. The new map has no "img" key, unlike
			// the entries from getData.
			recyclerviewAdapter.notifyDataSetChanged();
			break;
			
		case R.id.job_tv_save3:
			job_ll_edit_3.setVisibility(View.GONE);
			job_tv_edit_3.setVisibility(View.VISIBLE);
			break;
		case R.id.job_tv_save_over:
			startActivity(new Intent(mContext,JobMyResumeActivity.class));
			break;
		}
	}

}
