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
public class SchoolListFr22Activity extends Fragment {
	private View mianview;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mianview = inflater.inflate(R.layout.activity_school_list_fr22, null);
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
		int[] image = {R.drawable.school_twopage_02, R.drawable.school_twopage_05, R.drawable.school_twopage_07};
		String[] title = {"一起瑜伽一世优雅", "三步走直通日语二级", "考研长难句最简方案"};
		String[] date = {"2月3日", "4月3日", "4月2日"};
		String[] money = {"¥69", "¥399", "¥169"};
		String[] number = {"2345人已报名", "3434人已报名", "1454人已报名"};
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
