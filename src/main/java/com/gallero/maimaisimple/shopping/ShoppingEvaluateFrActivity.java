/*
 * Lists three bought goods with their review text in the platform's two-line list item. getData
 * pairs title and content by index, and the SimpleAdapter shows the title above the review.
 */
package com.gallero.maimaisimple.shopping;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.gallero.maimaisimple.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 评价中心 list: the bought goods with their reviews.
 */
public class ShoppingEvaluateFrActivity extends Fragment {
	private View view;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.activity_shopping_evaluate_fr, null);
		ListView listview = (ListView) view.findViewById(R.id.shopping_evaluate_fr_listview);
		// The keys title and content go to text1 and text2 in that order.
		SimpleAdapter adapter = new SimpleAdapter(getContext(), getData(),
				android.R.layout.simple_list_item_2, new String[]{"title", "content"},
				new int[]{android.R.id.text1, android.R.id.text2});
		listview.setAdapter(adapter);
		return view;
	}

	private List<Map<String, Object>> getData() {// 模拟数据
		String[] title = {"乐町2017春装新款女装潮绣花连衣裙 白色 M/160", "太平鸟女装2017春装新品绣花连衣裙 黑色 S",
				"七格格2017春装新款印花短袖连衣裙 绿色 M"};
		String[] content = {"宝贝收到了，质量很好，穿上很合身，好评！", "颜色和图片一样，面料舒服，物流也很快。",
				"性价比很高，推荐购买。"};
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
		// The loop runs over title, so content needs at least as many entries; both have three.
		for (int i = 0; i < title.length; i++) {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("title", title[i]);
			map.put("content", content[i]);
			list.add(map);
		}
		return list;
	}
}
