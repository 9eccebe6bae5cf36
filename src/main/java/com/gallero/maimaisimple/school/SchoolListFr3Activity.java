/*
 * Lists four training institutions with a SimpleAdapter and opens the school details screen when
 * any row is tapped. getData pairs three arrays by index into maps whose keys name the row fields.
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
 * 机构: the institutions list; a row opens the school details.
 */
public class SchoolListFr3Activity extends Fragment {
	private View mianview;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mianview = inflater.inflate(R.layout.activity_school_list_fr3, null);
		ListView listview = (ListView) mianview.findViewById(R.id.school_list_listview);
		// Keys and view ids pair by position: img goes to the image view, title to the first text
		// and address to the second.
		SimpleAdapter adapter = new SimpleAdapter(getContext(), getData(), R.layout.item_school_list_listview_fr3,
				new String[]{"img", "title", "address"},
				new int[]{R.id.item_school_list_listview_iv1, R.id.item_school_list_listview_tv1,
						R.id.item_school_list_listview_tv2});
		listview.setAdapter(adapter);
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Every row opens the same details screen; the position and id are not read.
				startActivity(new Intent(getActivity(), SchoolDetailsActivity.class));
			}
		});
		return mianview;
	}

	private List<Map<String, Object>> getData() {
		// The loop runs over image, so title and address need at least four entries each; row 4 is
		// 洛阳IT职业培训学院 in 洛阳市涧西区.
		int[] image = {R.drawable.school_twopage_01, R.drawable.school_twopage_02,
				R.drawable.school_twopage_03, R.drawable.school_twopage_04};
		String[] title = {"洛阳外语培训学校", "洛阳美术培训中心", "洛龙区舞蹈艺术学校", "洛阳IT职业培训学院"};
		String[] address = {"洛阳市洛龙区", "洛阳市西工区", "洛阳市洛龙区", "洛阳市涧西区"};
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
		for (int i = 0; i < image.length; i++) {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("img", image[i]);
			map.put("title", title[i]);
			map.put("address", address[i]);
			list.add(map);
		}
		return list;
	}
}
