/*
 * Adapts a list of string-keyed maps into list rows that each show one image and five text fields.
 * The row layout is inflated only when the list offers no view to reuse. getView creates a
 * ViewHolder on the first inflate, stores it as the view's tag, and reads it back on later calls,
 * so the view lookups run once per row view. Each map is read by key on every bind, so the
 * caller's list and maps are the live source of row content.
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

public class SchoolClazzFr1Adapter extends BaseAdapter {
	private Context mContext;
	/**
	 * Each map must hold an Integer drawable id under "img" and Strings under "type", "title",
	 * "date", "money" and "number"; a missing "img" unboxes null and throws.
	 */
	private List<Map<String, Object>> data;

	public SchoolClazzFr1Adapter(Context mContext, List<Map<String, Object>> data) {
		this.mContext = mContext;
		this.data = data;
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself rather than the row's map, so callers get back the index
		// they passed.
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
					R.layout.activity_school_workplace_item, null);
			holder.tv1 = (TextView) convertView
					.findViewById(R.id.item_school_list_listview_tv1);
			holder.tv2 = (TextView) convertView
					.findViewById(R.id.item_school_list_listview_tv2);
			holder.tv3 = (TextView) convertView
					.findViewById(R.id.item_school_list_listview_tv3);
			holder.tv4 = (TextView) convertView
					.findViewById(R.id.item_school_list_listview_tv4);
			holder.tv5 = (TextView) convertView
					.findViewById(R.id.item_school_list_listview_tv5);
			holder.iv1 = (ImageView) convertView
					.findViewById(R.id.item_school_list_listview_iv1);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// 加载图片
		holder.iv1.setImageResource((Integer) data.get(position).get("img"));
		holder.tv1.setText((String) data.get(position).get("type"));
		holder.tv2.setText((String) data.get(position).get("title"));
		holder.tv3.setText((String) data.get(position).get("date"));
		holder.tv4.setText((String) data.get(position).get("money"));
		holder.tv5.setText((String) data.get(position).get("number"));

		return convertView;

	}

	private class ViewHolder {
		private ImageView iv1;
		private TextView tv1, tv2, tv3, tv4, tv5;
	}
	
	

}
