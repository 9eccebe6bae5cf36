/*
 * Screen showing the user's rental listings under two tabs, published (我的发布) and favourited
 * (我的收藏). initView finds the title bar and list, and setData needs those views, so initView must
 * run before it. setData creates the tabs with view ids 1 and 2, loads both sample lists at once
 * and shows the first. A click on a tab switches the highlighted tab and the adapter's list by
 * those ids.
 */
package com.gallero.maimaisimple.renting;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.gallero.maimaisimple.BaseActivity;
import com.gallero.maimaisimple.R;
import com.gallero.maimaisimple.adapter.renting.RentMyHoursAdapter;
import com.gallero.maimaisimple.bean.rent.RentMyHourseBean;
import com.gallero.maimaisimple.datatest.DataTest;
import com.gallero.maimaisimple.view.TitleLineRepleaseView;

import java.util.List;

public class RentMyHourseActivity extends BaseActivity {

	private TitleLineRepleaseView  titles;
	private ListView hourseList;
	private RentMyHoursAdapter adapter;
	private List<RentMyHourseBean> list1;
	private List<RentMyHourseBean> list2;
	@Override
	protected int getLayout() {
		return R.layout.activity_rent_my_hourse;
	}

	@Override
	public void initHeadTitle() {
		super.initHeadTitle();
		TitleName("我的房源");
	}

	@Override
	public void OnActCreate(Bundle savedInstanceState) {

	}

	@Override
	public void initView() {
		titles = (TitleLineRepleaseView) findView(R.id.rent_title);
		hourseList = (ListView) findView(R.id.rent_hourse_list);
	}

	

	@Override
	public void setData() {
		// The ids 1 and 2 given here are the values OnViewClick matches, so changing one needs the
		// matching case changed too.
		titles.addTitles("我的发布", 1, this);
		titles.addTitles("我的收藏", 2, this);
		titles.setTextColorSelect(Color.parseColor("#222222"));
		titles.setTextLineColor(Color.parseColor("#3366ff"));
		titles.setSelect(0);
		// Both lists are loaded up front, so switching tabs only swaps between these two objects
		// and nothing is reloaded.
		list1 = new DataTest().rentMyHourse1();
		list2 = new DataTest().rentMyHourse2();
		adapter = new RentMyHoursAdapter(list1, mContext);
		hourseList.setAdapter(adapter);
	}

	

	@Override
	public void OnViewClick(View v) {
		switch (v.getId()) {
		case 1:
			titles.setSelect(0);
			// The second argument matches the tab index passed to setSelect, 0 for published and 1
			// for favourited.
			adapter.setList(list1 ,0);
			break;
		case 2:
			titles.setSelect(1);
			adapter.setList(list2,1);
			break;
		default:
			break;
		}
	}

}
