/*
 * Shows a list of seven withdrawal entries built from two fixed string arrays, and tapping a row
 * opens EarningDetailedDetailedActivity. initView wires the back button, fills time and hang, then
 * calls initlistview, which turns the arrays into maps through getData and gives them to
 * EarningDetailedAdapter. The arrays must be filled before initlistview runs, because getData
 * reads them.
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

//提现明细
public class EarningCashDetailedActivity extends BaseActivity {
	private ListView earning_listview;
	/**
	 * Holds the activity itself, used as the Context for the adapter and for the detail Intent.
	 */
	private Context mContext = this;
	private String[] time;
	private String[] hang;
	private List<Map<String, Object>> data1;
	@Override
	protected int getLayout() {
		return R.layout.activity_earning_cash_detailed;
	}

	@Override
	public void OnActCreate(Bundle savedInstanceState) {

	}

	@Override
	public void initView() {
		LinearLayout earning_ll_back = (LinearLayout)findView(R.id.earning_ll_back);
		earning_ll_back.setOnClickListener(this);
		//假数据
		time = new String[]{"星期一提现","星期二提现","星期三提现","星期四提现","星期五提现","星期六提现","星期日提现"};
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
				// Position and id are ignored, so every row opens the same detail screen with no
				// extras.
				startActivity(new Intent(mContext,EarningDetailedDetailedActivity.class));
			}
		});

	}
	private List<Map<String, Object>> getData(){
		List<Map<String,Object>> list = new ArrayList<Map<String,Object>>();
		//添加列表项，七天提现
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
