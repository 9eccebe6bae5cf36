/*
 * Order list screen with a horizontal strip of five status tabs: all, awaiting payment, awaiting
 * use, awaiting review, and refund/after-sales. A caller may pass a tab index as the selectItem
 * extra, which initHeadTitle reads. setData later builds the tabs and highlights that index
 * through ListTitleAdapter, and each tap on a tab moves the highlight to it.
 */
package com.gallero.maimaisimple.group;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.gallero.maimaisimple.BaseActivity;
import com.gallero.maimaisimple.R;
import com.gallero.maimaisimple.adapate.ListTitleAdapter;
import com.gallero.maimaisimple.view.HorizontalListView;
import com.gallero.maimaisimple.view.MlListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 三度团购：我的订单-全部
 *
 */
public class GroupIndentAllActivity extends BaseActivity {
	
	private Context mContext = this; 
	
	//标题ListView
	private HorizontalListView titleListView;
	private List<String> titleList;
	private ListTitleAdapter titleAdapter;
	
	//展示ListView
	private MlListView listView;
	private LinearLayout defaultLL;
	
	//传递而来的选择item
	private int selectItem = 0;

	@Override
	protected int getLayout() {
		return R.layout.activity_group_indent_all;
	}

	@Override
	public void initHeadTitle() {
		TitleBackGroundColor("#FF00EA");
		addLeftText("我的订单", "#000000");
		
		// Reading the extras here, before setData runs, is what lets setData apply the requested
		// tab.
		Bundle extras = getIntent().getExtras();
		if(extras != null){
			selectItem = extras.getInt("selectItem", 0);
		}
	}

	@Override
	public void OnActCreate(Bundle savedInstanceState) {
		
	}

	@Override
	public void initView() {
		titleListView = (HorizontalListView) findView(R.id.group_indent_all_title);
		listView = (MlListView) findView(R.id.group_indent_all_list);
		defaultLL = (LinearLayout) findView(R.id.group_indent_all_default);
	}
	
	@Override
	public void setData() {
		titleList = new ArrayList<String>();
		titleList.add("全部");
		titleList.add("待付款");
		titleList.add("待使用");
		titleList.add("待评价");
		titleList.add("退款/售后");
		titleAdapter = new ListTitleAdapter(mContext, titleList);
		titleListView.setAdapter(titleAdapter);
		
		// Index 0 is never pushed to the adapter, so that case keeps the adapter's starting
		// selection. For example, a selectItem of 2 highlights 待使用.
		if(selectItem != 0 && titleAdapter != null){
			titleAdapter.selectItemChanged(selectItem);
		}
		
		titleListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// Only the tab highlight changes on a tap; nothing here refills the order list.
				titleAdapter.selectItemChanged(position);
			}
		});
	}

	@Override
	public void OnViewClick(View v) {
		
	}

}
