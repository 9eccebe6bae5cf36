/*
 * Rental home screen built from a one-column list of five fixed entries plus seven tappable areas.
 * Those areas go back, open the two job search screens, open the floor screen with a mian extra of
 * 1, 2 or 3, or open the listing release screen. OnActCreate registers the clicks and initView
 * builds the list. Tapping a list row opens the house details screen, and a long press shows the
 * row position in a toast.
 */
package com.gallero.maimaisimple.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.gallero.maimaisimple.BaseActivity;
import com.gallero.maimaisimple.R;
import com.gallero.maimaisimple.adapter.renting.RentingMainListAdapter;
import com.gallero.maimaisimple.job.JobSearchActivity;
import com.gallero.maimaisimple.job.search.JobMainSearchActivity;
import com.gallero.maimaisimple.renting.RentingFloorActivity;
import com.gallero.maimaisimple.renting.RentingHouseDetailsActivity;
import com.gallero.maimaisimple.renting.RentingReleaseActivity;
import com.gallero.maimaisimple.view.FullyGridLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RentingActivity extends BaseActivity{

	private Context mContext = this;
	private RecyclerView recyclerview;
	private List<Map<String, Object>> data1;
	/**
	 * hang and image are parallel arrays: entry i of each forms row i in getData.
	 */
	private String[] hang = {"绿城广场旁边2室1厅 2楼","郑纺机家属院 1室1厅1卫","谦祥万和城","升龙凤凰城 1室1厅1卫","文苑小区 1室1厅1卫"};
	private int[] image = {R.drawable.job_home_01,R.drawable.job_home_02,R.drawable.job_home_03,
			R.drawable.job_home_04,R.drawable.job_home_05};
	private RentingMainListAdapter recyclerviewAdapter;
	@Override
	protected int getLayout() {
		return R.layout.activity_renting;
	}

	@Override
	public void OnActCreate(Bundle savedInstanceState) {
		LinearLayout renting_ll_1 = this.<LinearLayout>findView(R.id.renting_ll_1);
		LinearLayout renting_ll_2 = this.<LinearLayout>findView(R.id.renting_ll_2);
		LinearLayout renting_ll_3 = this.<LinearLayout>findView(R.id.renting_ll_3);
		LinearLayout renting_ll_4 = this.<LinearLayout>findView(R.id.renting_ll_4);
		LinearLayout renting_ll_search = this.<LinearLayout>findView(R.id.renting_ll_search);
		LinearLayout renting_ll_back = this.<LinearLayout>findView(R.id.renting_ll_back);
		LinearLayout renting_ll_address = this.<LinearLayout>findView(R.id.renting_ll_address);
		// The activity is the listener for all seven areas, and OnViewClick switches on their ids.
		renting_ll_search.setOnClickListener(this);
		renting_ll_back.setOnClickListener(this);
		renting_ll_1.setOnClickListener(this);
		renting_ll_2.setOnClickListener(this);
		renting_ll_3.setOnClickListener(this);
		renting_ll_4.setOnClickListener(this);
		renting_ll_address.setOnClickListener(this);
	}

	@Override
	public void initView() {
		recyclerview = (RecyclerView) findViewById(R.id.renting_recyclerview);
		 
		data1=getData();
		recyclerviewAdapter = new RentingMainListAdapter(mContext, data1);
		recyclerview.setHasFixedSize(true);
		// A grid with one column lays the rows out as a single vertical list.
		recyclerview.setLayoutManager(new FullyGridLayoutManager(mContext, 1));
		recyclerview.setAdapter(recyclerviewAdapter);
		// Row clicks use the adapter's own callback rather than ItemClickSupport. A short tap
		// opens the same details screen for any row, since position is not passed on.
		recyclerviewAdapter.setOnItemClickLitener(new RentingMainListAdapter.OnItemClickLitener() {
			
			@Override
			public void onItemLongClick(View view, int position) {
				// Shows only the index; for example, a long press on the third row shows "2
				// click".
				Toast.makeText(mContext, position+" click", Toast.LENGTH_SHORT).show();
			}
			
			@Override
			public void onItemClick(View view, int position) {
				startActivity(new Intent(mContext,RentingHouseDetailsActivity.class));
			}
		});;
	}

	/**
	 * Makes one map per row with keys img (a drawable id) and title. The loop is bounded by
	 * hang.length and indexes image with the same i, so an image array shorter than hang would
	 * throw ArrayIndexOutOfBoundsException.
	 */
	private List<Map<String, Object>> getData() {
		List<Map<String, Object>> list1 = new ArrayList<Map<String, Object>>();

		for (int i = 0; i < hang.length; i++) {//hang.length是数组的长度
			Map<String, Object> map1 = new HashMap<String, Object>();
			map1.put("img", image[i]); //图片
			map1.put("title", hang[i]);//标题

			list1.add(map1);
		}
		return list1;
	}

	@Override
	public void OnViewClick(View v) {
		switch (v.getId()) {
		case R.id.renting_ll_back:
			//返回
			finish();
			break;
		case R.id.renting_ll_address:
			//地址
			startActivity(new Intent(mContext,JobMainSearchActivity.class));
			// Fade animations replace the default transition for this one navigation only.
			overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
			break;
		case R.id.renting_ll_search:
			//搜索
			startActivity(new Intent(mContext,JobSearchActivity.class));
			break;
		case R.id.renting_ll_1:
			// The three floor entries open the same activity and differ only in the string extra
			// mian; for example, renting_ll_2 sends "2".
			startActivity(new Intent(mContext,RentingFloorActivity.class).putExtra("mian", "1"));
			break;
		case R.id.renting_ll_2:
			startActivity(new Intent(mContext,RentingFloorActivity.class).putExtra("mian", "2"));
			break;
		case R.id.renting_ll_3:
			startActivity(new Intent(mContext,RentingFloorActivity.class).putExtra("mian", "3"));
			break;
		case R.id.renting_ll_4:
			//我要发布
			startActivity(new Intent(mContext,RentingReleaseActivity.class));
			break;

		}
	}

}
