/*
 * Shows five teachers in a list. onCreateView inflates the fragment's layout and gives
 * SchoolPopAdapter the rows built by getData, each a map with an "img" drawable id and a "title"
 * text.
 */
package com.gallero.maimaisimple.school;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.gallero.maimaisimple.R;
import com.gallero.maimaisimple.school.adapter.SchoolPopAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 老师: the teachers list; each row opens and closes its own details.
 */
public class SchoolListFr1Activity extends Fragment {
	private View mianview;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mianview = inflater.inflate(R.layout.activity_school_list_fr1, null);
		ListView listview = (ListView) mianview.findViewById(R.id.school_list_listview);
		listview.setAdapter(new SchoolPopAdapter(getContext(), getData()));
		return mianview;
	}

	/**
	 * Pairs the two arrays by index; the loop runs over image, so title must be at least as long,
	 * and both hold five here; row 2, for example, is touxiang2 with 王老师  中考化学.
	 */
	private List<Map<String, Object>> getData() {
		int[] image = {R.drawable.touxiang, R.drawable.touxiang2, R.drawable.touxiang3,
				R.drawable.touxiang4, R.drawable.touxiang5};
		String[] title = {"笑迎老师  作文", "王老师  中考化学", "李老师  雅思听力", "陈老师  日语二级", "刘老师  瑜伽"};
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
		for (int i = 0; i < image.length; i++) {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("img", image[i]);
			map.put("title", title[i]);
			list.add(map);
		}
		return list;
	}
}
