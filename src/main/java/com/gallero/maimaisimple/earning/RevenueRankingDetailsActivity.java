/*
 * Shows the contribution entries behind a ranking, seven rows each pairing a contribution text
 * with a second text, built from two fixed arrays. OnActCreate sets the title and revenue
 * background colour. initView fills tvone and tvtwo before calling initlistview, which feeds
 * getData's maps to EarningRankingDetailsAdapter, the same adapter and two-key map shape
 * EarningDetailedDetailedActivity uses.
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

//收益综合排名的详情
public class RevenueRankingDetailsActivity extends BaseActivity {
	private List<Map<String, Object>> data1;
	private String[] tvone;
	private String[] tvtwo;
	private ListView earning_listview;
	private Context mContext = this;

	@Override
	protected int getLayout() {
		return R.layout.activity_revenue_ranking_details;
	}

	@Override
	public void OnActCreate(Bundle savedInstanceState) {
		TitleName("排名详情");
		TitleBackGroundDrawable(R.color.revenue);
	}

	@Override
	public void initView() {
		tvone = new String[]{"贡献值:1","贡献值:2","贡献值:3","贡献值:4","贡献值:5","贡献值:6","贡献值:7"};
		tvtwo = new String[]{"2017-03-03","2017-03-03","2017-03-03","2017-03-03","2017-03-03","2017-03-03","2017-03-03"};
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
		//添加列表项，贡献值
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
