/*
 * Draws a list of rows, each a map with an image and a title. getView inflates a row layout once
 * and keeps its two views in a holder stored as the row's tag. On every call it sets the image and
 * title of the row at that position.
 */
package com.gallero.maimaisimple.school.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.gallero.maimaisimple.R;

import java.util.List;
import java.util.Map;

/**
 * 收藏列表（课程 / 机构 / 教师）：每行 "img"（drawable id）和 "title"。
 */
public class SchoolCollectionAdapter extends BaseAdapter {
	private Context mContext;
	private List<Map<String, Object>> data;

	public SchoolCollectionAdapter(Context mContext, List<Map<String, Object>> data) {
		this.mContext = mContext;
		this.data = data;
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public Object getItem(int position) {
		// Gives back the position, not the row map; getItemId gives the same number.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;

		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.item_school_collection_listview, null);
			holder.tv1 = (TextView) convertView
					.findViewById(R.id.item_school_list_listview_tv1);
			holder.iv1 = (ImageView) convertView
					.findViewById(R.id.item_school_list_listview_iv1);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// 加载图片
		holder.iv1.setImageResource((Integer) data.get(position).get("img"));
		// Like the img value, which must be an Integer drawable id, the title must be a String, or
		// the cast throws.
		holder.tv1.setText((String) data.get(position).get("title"));

		return convertView;
	}

	private class ViewHolder {
		private ImageView iv1;
		private TextView tv1;
	}

}
