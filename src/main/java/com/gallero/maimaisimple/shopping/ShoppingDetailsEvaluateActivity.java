/*
 * Shows four sample reviews in the platform's two-line list item. getData pairs each review text
 * with its user line, and the SimpleAdapter puts the text in the first line and the user line in
 * the second.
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
 * 评价 tab of the goods details: the buyers' reviews.
 */
public class ShoppingDetailsEvaluateActivity extends Fragment {
	private View view;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.activity_shopping_details_evaluate, null);
		ListView listview = (ListView) view.findViewById(R.id.shopping_details_evaluate_listview);
		SimpleAdapter adapter = new SimpleAdapter(getContext(), getData(),
				android.R.layout.simple_list_item_2, new String[]{"content", "user"},
				new int[]{android.R.id.text1, android.R.id.text2});
		listview.setAdapter(adapter);
		return view;
	}

	private List<Map<String, Object>> getData() {// 模拟数据
		String[] content = {"宝贝收到了，质量很好，穿上很合身，好评！", "颜色和图片一样，面料舒服，物流也很快。",
				"刺绣很精致，就是袖子稍长一点。", "性价比很高，推荐购买。"};
		// Each user line holds a masked name, a date and the bought spec, separated by two spaces.
		String[] user = {"小***1  2017-03-20  白色 M/160", "j***5  2017-03-18  白色 S/155",
				"梦***雪  2017-03-15  白色 L/165", "a***8  2017-03-12  白色 M/160"};
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
		// The loop runs over content, so user needs at least as many entries; both have four.
		for (int i = 0; i < content.length; i++) {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("content", content[i]);
			map.put("user", user[i]);
			list.add(map);
		}
		return list;
	}
}
