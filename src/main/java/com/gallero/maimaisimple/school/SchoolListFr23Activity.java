package com.gallero.maimaisimple.school;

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
 * A course list under SchoolListFr2Activity's tabs; a row opens the course details.
 */
public class SchoolListFr23Activity extends Fragment {
	private View mianview;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mianview = inflater.inflate(R.layout.activity_school_list_fr23, null);
		ListView listview = (ListView) mianview.findViewById(R.id.school_list_listview);
		SimpleAdapter adapter = new SimpleAdapter(getContext(), getData(), R.layout.item_school_list_listview_fr21,
				new String[]{"img", "title", "date", "money", "number"},
				new int[]{R.id.item_school_list_listview_iv1, R.id.item_school_list_listview_tv1,
						R.id.item_school_list_listview_tv2, R.id.item_school_list_listview_tv3,
						R.id.item_school_list_listview_tv4});
		listview.setAdapter(adapter);
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				startActivity(new Intent(getActivity(), SchoolCourseDetailsActivity.class));
			}
		});
		return mianview;
	}

	private List<Map<String, Object>> getData() {
		int[] image = {R.drawable.school_twopage_04, R.drawable.school_twopage_08};
		String[] title = {"跟着笑迎老师学作文", "从试卷分析开始做一个好老师"};
		String[] date = {"5月3日", "4月1日"};
		String[] money = {"¥199", "¥999"};
		String[] number = {"54人已报名", "6454人已报名"};
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
		for (int i = 0; i < image.length; i++) {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("img", image[i]);
			map.put("title", title[i]);
			map.put("date", date[i]);
			map.put("money", money[i]);
			map.put("number", number[i]);
			list.add(map);
		}
		return list;
	}
}
