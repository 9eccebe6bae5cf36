/*
 * Adapter for the left-hand category list, with one text row per string in strs. Rows are reused
 * through a holder that is kept in the view's tag.
 */
package com.gallero.maimaisimple.shopping.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.gallero.maimaisimple.R;
import com.gallero.maimaisimple.shopping.ShoppingClazzActivity;

/**
 * 分类左侧列表。ShoppingClazzActivity.mPosition 所在的一行高亮，调用方改变它后 notifyDataSetChanged 即重绘。
 */
public class ShoppingClazzAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private String[] strs;

	public ShoppingClazzAdapter(Context context, String[] strs) {
		this.inflater = LayoutInflater.from(context);
		this.strs = strs;
	}

	@Override
	public int getCount() {
		// The row count is the array length, so an empty array shows no rows.
		return strs.length;
	}

	@Override
	public Object getItem(int position) {
		return strs[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// Inflated with a null parent, so the list's default layout parameters apply instead
			// of the root's layout attributes.
			convertView = inflater.inflate(R.layout.activity_shopping_clazz_listview_item, null);
			ViewHolder holder = new ViewHolder();
			holder.tv = (TextView) convertView.findViewById(R.id.shopping_clazz_item_tv);
			convertView.setTag(holder);
		}
		ViewHolder holder = (ViewHolder) convertView.getTag();
		holder.tv.setText(strs[position]);
		// Both branches set the background and the text color, because a recycled row may still
		// carry the highlight from the position it showed before.
		if (position == ShoppingClazzActivity.mPosition) {
			convertView.setBackgroundColor(Color.parseColor("#FFFFFF"));
			holder.tv.setTextColor(Color.parseColor("#FF3333"));
		} else {
			convertView.setBackgroundColor(Color.parseColor("#F2F2F2"));
			holder.tv.setTextColor(Color.parseColor("#333333"));
		}
		return convertView;
	}

	class ViewHolder {
		TextView tv;
	}
}
