/*
 * Shows seven daily earning entries from two fixed arrays in the same row format as the withdrawal
 * list, and tapping a row opens EarningDetailedDetailedActivity. initView wires the back button
 * and fills time and hang before calling initlistview, which builds maps in getData and passes
 * them to EarningDetailedAdapter. Calling initlistview before the arrays are set would make
 * getData fail on hang.length.
 */
package com.gallero.maimaisimple.earning;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.gallero.maimaisimple.BaseActivity;
import com.gallero.maimaisimple.R;
import com.gallero.maimaisimple.adapter.earning.EarningDetailedAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//收益明细
public class EarningDetailedActivity extends BaseActivity {
	private ListView earning_listview;
	/**
	 * The activity itself serves as the Context for the adapter and the Intent.
	 */
	private Context mContext = this;
	private String[] time;
	private String[] hang;
	private List<Map<String, Object>> data1;
	@Override
	protected int getLayout() {
		return R.layout.activity_earning_detailed;
	}

	@Override
	public void OnActCreate(Bundle savedInstanceState) {

	}

	@Override
	public void initView() {
		LinearLayout earning_ll_back = (LinearLayout)findView(R.id.earning_ll_back);
		earning_ll_back.setOnClickListener(this);
		//假数据
		time = new String[]{"星期一收益","星期二收益","星期三收益","星期四收益","星期五收益","星期六收益","星期日收益"};
		hang = new String[]{"+123","+123","+123","+123","+123","+123","+123"};
		initlistview();
	}
	//初始化
	private void initlistview(){
		earning_listview = (ListView)findViewById(R.id.earning_listview);
		data1 = getData();
		EarningDetailedAdapter cashdetailedAdapter = new EarningDetailedAdapter(mContext,data1);
		earning_listview.setAdapter(cashdetailedAdapter);
		earning_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The row position is not passed on, so all rows lead to the same detail screen.
				startActivity(new Intent(mContext,EarningDetailedDetailedActivity.class));
			}
		});

	}
	private List<Map<String, Object>> getData(){
		List<Map<String,Object>> list = new ArrayList<Map<String,Object>>();
		//添加列表项，七天收益
		for(int i = 0; i < hang.length; i++){
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("1",time[i] );
			map.put("2",hang[i] );
			list.add(map);
		}
		return list;
	}

	@Override
	public void OnViewClick(View v) {
		switch (v.getId()) {
			case R.id.earning_ll_back:
				//返回上一级
				finish();
				break;
		}

	}
}
