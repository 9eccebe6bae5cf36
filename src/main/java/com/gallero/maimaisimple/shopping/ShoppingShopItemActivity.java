/*
 * Fragment that fills a grid with four built-in goods and sends every tap to the goods details
 * screen. onCreateView inflates the layout, builds the rows with getData and hands them to
 * ShoppingListAdapter. The click listener ignores which cell was tapped, so each tap starts
 * ShoppingDetailsActivity with no extras.
 */
package com.gallero.maimaisimple.shopping;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.gallero.maimaisimple.R;
import com.gallero.maimaisimple.shopping.adapter.ShoppingListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The shop's goods grid; a tap opens the goods details.
 */
public class ShoppingShopItemActivity extends Fragment {
	private View mianview;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mianview = inflater.inflate(R.layout.activity_shopping_shop_item, null);
		GridView gridview = (GridView) mianview.findViewById(R.id.gridview);
		ShoppingListAdapter adapter = new ShoppingListAdapter(getContext(), getData());
		gridview.setAdapter(adapter);
		gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				startActivity(new Intent(getActivity(), ShoppingDetailsActivity.class));
			}
		});
		return mianview;
	}

	/**
	 * Builds one map per goods from parallel arrays indexed by title's length, so img and much
	 * need at least as many entries as title. The keys "img", "title" and "much" are what the
	 * adapter receives for each cell.
	 */
	private List<Map<String, Object>> getData() {// 模拟数据
		String[] title = {"乐町2017春装新款女装潮绣花连衣裙长袖宽松裙子韩版短裙小清新 白色 M/160",
				"森宿P年轮起舞 2017春新款碎花裙印花荷叶边长袖连衣裙女 蒲公英黄 S",
				"七格格2017春装新款 性感不对称露肩印花短袖宽松连衣裙 绿色 M",
				"PASSpass潮牌女装2017春装运动连帽连衣裙长袖撞色口袋短裙宽松 大红 L"};
		// Prices are preformatted strings that start with the currency sign, not numbers.
		String[] much = {"\u00a5238.00", "\u00a5118.00", "\u00a5151.00", "\u00a5169.00"};
		int[] img = {R.drawable.shopping_home_01, R.drawable.shopping_home_04,
				R.drawable.shopping_home_05, R.drawable.shopping_home_06};
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
		for (int i = 0; i < title.length; i++) {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("img", img[i]);
			map.put("title", title[i]);
			map.put("much", much[i]);
			list.add(map);
		}
		return list;
	}
}
