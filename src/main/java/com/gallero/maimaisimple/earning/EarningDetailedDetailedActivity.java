/*
 * Shows a detail list of six label and value pairs, such as serial number, type, income and
 * payment method, built from two fixed arrays. OnActCreate sets the title text and the revenue
 * background colour. initView fills tvone and tvtwo and then calls initlistview, which passes the
 * maps from getData to EarningRankingDetailsAdapter.
 */
package com.gallero.maimaisimple.earning;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.gallero.maimaisimple.BaseActivity;
import com.gallero.maimaisimple.R;
import com.gallero.maimaisimple.adapter.earning.EarningRankingDetailsAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//收益明细的详情
public class EarningDetailedDetailedActivity extends BaseActivity {
	private List<Map<String, Object>> data1;
	private String[] tvone;
	private String[] tvtwo;
	private ListView earning_listview;
	private Context mContext = this;

	@Override
	protected int getLayout() {
		return R.layout.activity_earning_detailed_detailed;
	}

	@Override
	public void OnActCreate(Bundle savedInstanceState) {
		TitleName("详情");
		TitleBackGroundDrawable(R.color.revenue);
	}

	@Override
	public void initView() {
		tvone = new String[]{"流水号：","类型：","收入：","支付方式：","时间：","余额"};
		tvtwo = new String[]{"2017030343428384234","客户转账","￥122.00","银行卡转账","2017-03-03 12：23：33","31232"};
		initlistview();
	}
	//初始化
	private void initlistview() {
		earning_listview = (ListView)findViewById(R.id.earning_listview);
		data1 = getData();
		EarningRankingDetailsAdapter earningRankingDetailsAdapter = new EarningRankingDetailsAdapter(mContext,data1);
		earning_listview.setAdapter(earningRankingDetailsAdapter);
	}

	//数据
	private List<Map<String, Object>> getData(){
		List<Map<String,Object>> list = new ArrayList<Map<String,Object>>();
		//添加列表项，详情
		for(int i = 0; i < tvone.length; i++){
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("1",tvone[i] );
			map.put("2",tvtwo[i] );
			list.add(map);
		}
		return list;
	}

	@Override
	public void OnViewClick(View v) {

	}
}
