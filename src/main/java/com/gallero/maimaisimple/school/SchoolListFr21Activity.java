/*
 * Shows courses in a list through a SimpleAdapter and opens the course details screen on any row
 * tap. onCreateView gets its rows from getData, which subclasses override to supply their own
 * courses through the shared rows helper. Layout, bindings and click behaviour are therefore
 * common to all of them.
 */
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
public class SchoolListFr21Activity extends Fragment {
	private View mianview;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mianview = inflater.inflate(R.layout.activity_school_list_fr21, null);
		ListView listview = (ListView) mianview.findViewById(R.id.school_list_listview);
		// The key array and the id array pair up by position: img goes to the image view, and
		// title, date, money and number go to the four text views in that order.
		SimpleAdapter adapter = new SimpleAdapter(getContext(), getData(), R.layout.item_school_list_listview_fr21,
				new String[]{"img", "title", "date", "money", "number"},
				new int[]{R.id.item_school_list_listview_iv1, R.id.item_school_list_listview_tv1,
						R.id.item_school_list_listview_tv2, R.id.item_school_list_listview_tv3,
						R.id.item_school_list_listview_tv4});
		listview.setAdapter(adapter);
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The tapped position is not passed on, so every row opens the same screen.
				startActivity(new Intent(getActivity(), SchoolCourseDetailsActivity.class));
			}
		});
		return mianview;
	}

	protected List<Map<String, Object>> getData() {
		return rows(new int[]{R.drawable.school_twopage_01, R.drawable.school_twopage_03, R.drawable.school_twopage_06},
				new String[]{"2017保利化学说中考章节复习", "雅思听力小白知多少", "21天重塑发音晨读课"},
				new String[]{"3月2日", "3月5日", "4月3日"},
				new String[]{"¥99", "¥29", "¥269"},
				new String[]{"3454人已报名", "3654人已报名", "2454人已报名"});
	}

	/** One row a course: image, title, date, money and number. */
	protected static List<Map<String, Object>> rows(int[] image, String[] title, String[] date, String[] money, String[] number) {
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
		// The loop length comes from image, so each other array needs at least as many entries;
		// index 1 here gives 雅思听力小白知多少, 3月5日, ¥29 and 3654人已报名.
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
