/*
 * Lists three sample orders through ShoppingIndentFr1Adapter and opens the order details screen on
 * any row tap. getData builds the rows as maps with an "img" drawable id and a "title" label.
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

import com.gallero.maimaisimple.R;
import com.gallero.maimaisimple.home.activity.OrdersActivity;
import com.gallero.maimaisimple.shopping.adapter.ShoppingIndentFr1Adapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Order list of the mall's 订单 tabs; a row opens the order details.
 */
public class ShoppingIndentFragment1 extends Fragment {
	private View mianview;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mianview = inflater.inflate(R.layout.activity_shopping_indent_fragment1, null);
		ListView listview = (ListView) mianview.findViewById(R.id.shopping_list);
		// This adapter takes the rows first and the context second.
		ShoppingIndentFr1Adapter adapter = new ShoppingIndentFr1Adapter(getData(), getContext());
		listview.setAdapter(adapter);
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The tapped position is not passed on, so each row opens the same details screen.
				startActivity(new Intent(getActivity(), OrdersActivity.class));
			}
		});
		return mianview;
	}

	/**
	 * The same sample orders as home/IndentActivity.
	 */
	private List<Map<String, Object>> getData() {
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();

		Map<String, Object> map = new HashMap<String, Object>();
		map.put("img", R.drawable.seele01);
		map.put("title", "再次购买");
		list.add(map);

		// A new map for each row; putting into the same map again would add one map three times,
		// and every row would show the last image and title.
		map = new HashMap<String, Object>();
		map.put("img", R.drawable.seele02);
		map.put("title", "立即付款");
		list.add(map);

		map = new HashMap<String, Object>();
		map.put("img", R.drawable.seele03);
		map.put("title", "确认收货");
		list.add(map);

		return list;
	}
}
