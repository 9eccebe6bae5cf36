/*
 * ListView adapter whose row count comes from data, while mList supplies the cells of one grid per
 * row, so mList must hold at least as many groups as data has entries. Each getView reuses a
 * holder kept in the view's tag and then builds a fresh SimpleAdapter for that row's grid.
 */
package com.gallero.maimaisimple.shopping.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.gallero.maimaisimple.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 分类面板：第 i 行是标题（"img"、"title"）加第 i 组图标网格（每格 "img"、"content"）。
 */
public class MoreListviewAdapter extends BaseAdapter {
	private Context mContext;
	private ArrayList<ArrayList<HashMap<String, Object>>> mList;
	private List<Map<String, Object>> data;

	public MoreListviewAdapter(ArrayList<ArrayList<HashMap<String, Object>>> mList, Context context,
			List<Map<String, Object>> data) {
		this.mList = mList;
		this.mContext = context;
		this.data = data;
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public Object getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_more_listview, null);
			holder.iv1 = (ImageView) convertView.findViewById(R.id.item_more_iv);
			holder.tv1 = (TextView) convertView.findViewById(R.id.item_more_tv);
			holder.gridView = (GridView) convertView.findViewById(R.id.item_more_grid);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// The "img" value must be an Integer drawable id; any other type fails this cast.
		holder.iv1.setImageResource((Integer) data.get(position).get("img"));
		holder.tv1.setText((String) data.get(position).get("title"));

		// A new grid adapter is made on every bind because a recycled row's grid still shows the
		// previous position's cells; it maps "img" and "content" onto the cell's image and text.
		SimpleAdapter gridAdapter = new SimpleAdapter(mContext, mList.get(position),
				R.layout.item_two_page_12, new String[]{"img", "content"},
				new int[]{R.id.item_two_page_iv, R.id.item_two_page_tv});
		holder.gridView.setAdapter(gridAdapter);
		return convertView;
	}

	/**
	 * Caches the three lookups so that recycled rows skip findViewById.
	 */
	private class ViewHolder {
		private ImageView iv1;
		private TextView tv1;
		private GridView gridView;
	}
}
