/*
 * Lists three bought goods in the platform's two-line list item and opens the after-sale service
 * screen when a row is tapped. getData builds one map per title, each with the same apply label.
 * The SimpleAdapter puts the title in the first line and the label in the second.
 */
package com.gallero.maimaisimple.shopping;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.gallero.maimaisimple.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 售后申请 tab: the bought goods; a row opens 申请售后服务.
 */
public class ShoppingApplyServiceActivity extends Fragment {
	private View mianview;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mianview = inflater.inflate(R.layout.activity_shopping_apply_service, null);
		ListView listview = (ListView) mianview.findViewById(R.id.shopping_apply_service_listview);
		SimpleAdapter adapter = new SimpleAdapter(getContext(), getData(),
				android.R.layout.simple_list_item_2, new String[]{"title", "apply"},
				new int[]{android.R.id.text1, android.R.id.text2});
		listview.setAdapter(adapter);
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Any row opens the same screen; which goods was tapped is not passed on.
				startActivity(new Intent(getActivity(), AftersaleServiceActivity.class));
			}
		});
		return mianview;
	}

	private List<Map<String, Object>> getData() {// 模拟数据
		String[] title = {"乐町2017春装新款女装潮绣花连衣裙 白色 M/160", "太平鸟女装2017春装新品绣花连衣裙 黑色 S",
				"七格格2017春装新款印花短袖连衣裙 绿色 M"};
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
		for (int i = 0; i < title.length; i++) {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("title", title[i]);
			// The same label goes on every row, shown as the second line.
			map.put("apply", "申请售后");
			list.add(map);
		}
		return list;
	}
}
