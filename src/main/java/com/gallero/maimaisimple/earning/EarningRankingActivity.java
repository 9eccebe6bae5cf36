/*
 * Lists seven ranked people, each row combining a portrait drawable, a rank badge drawable, a name
 * and a rank text from four parallel arrays. It inflates the same activity_earning_detailed layout
 * as EarningDetailedActivity, so that layout must provide earning_ll_back and earning_listview.
 * initView wires the back button, fills the arrays, then calls initlistview, which hands getData's
 * maps to EarningRankingAdapter.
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
import com.gallero.maimaisimple.adapter.earning.EarningRankingAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//业绩排名
public class EarningRankingActivity extends BaseActivity {
	private ListView earning_listview;
	private Context mContext = this;
	private String[] tvone;
	private String[] tvtwo;
	private int[] ivone;
	private int[] ivtwo;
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
		tvone = new String[]{"官人1","官人2","官人3","官人4","官人5","官人6","官人7"};
		// The last two rows get an empty rank text, and ivtwo below gives them the fifth badge
		// drawable again.
		tvtwo = new String[]{"目前排名：第一名","目前排名：第二名","目前排名：第三名","目前排名：第四名","目前排名：第五名","",""};
		ivone = new int[]{R.drawable.home_shop1,R.drawable.home_shop2,R.drawable.home_shop3,R.drawable.home_shop4,R.drawable.home_shop5,R.drawable.home_shop6,R.drawable.home_shop7};
		ivtwo = new int[]{R.drawable.earning_ranking_1,R.drawable.earning_ranking_2,R.drawable.earning_ranking_3,R.drawable.earning_ranking_4,R.drawable.earning_ranking_5,R.drawable.earning_ranking_5,R.drawable.earning_ranking_5};
		initlistview();
	}

	private void initlistview(){
		earning_listview = (ListView)findViewById(R.id.earning_listview);
		data1 = getData();
		EarningRankingAdapter earningRankingAdapter = new EarningRankingAdapter(mContext,data1);
		earning_listview.setAdapter(earningRankingAdapter);
		earning_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The tapped position is not passed on, so every row opens the same ranking
				// details screen.
				startActivity(new Intent(mContext, RevenueRankingDetailsActivity.class));
			}
		});

	}

	private List<Map<String, Object>> getData(){
		List<Map<String,Object>> list = new ArrayList<Map<String,Object>>();
		//添加列表项，排名
		for(int i = 0; i < tvone.length; i++){
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("1",ivone[i]);
			map.put("2",ivtwo[i]);
			map.put("3",tvone[i] );
			map.put("4",tvtwo[i]);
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
