/*
 * Adapter for the sub-category cells of an industry grid: each MyIndustrySecondBean's name is
 * drawn in a recycled item_text_simple view, with the text color chosen from the name. A
 * GrideIndustryListener can be stored through setGrideIndustryListener.
 */
package com.gallero.maimaisimple.my.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.gallero.maimaisimple.BaseAdapters;
import com.gallero.maimaisimple.R;
import com.gallero.maimaisimple.ViewHolder;
import com.gallero.maimaisimple.my.bean.MyIndustrySecondBean;

import java.util.List;

public class MyIndustryClassifyAdapter extends BaseAdapters<MyIndustrySecondBean> {

	private GrideIndustryListener grideIndustryListener;
	
	public MyIndustryClassifyAdapter(List<MyIndustrySecondBean> list,Context mContext) {
		super(list, mContext);
	}

	@Override
	public View getView(LayoutInflater inflater, View convertView,
			final MyIndustrySecondBean bean) {

		// Only a fresh view is inflated and given a holder; recycled views return theirs through
		// getTag.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_text_simple, null);
			MyViewHolder viewHolder = new MyViewHolder(convertView);
			convertView.setTag(viewHolder);
		}

		MyViewHolder viewHold = (MyViewHolder) convertView.getTag();
		viewHold.tv.setText(bean.getName());
		// An entry whose trimmed name is "更多" is drawn in #45627A to set it apart from the other
		// cells, which keep the layout's #333333.
		if(bean.getName().trim().equals("更多")){
			viewHold.tv.setTextColor(Color.parseColor("#45627A"));
		}else{
			// The color is set in both branches because the view may be recycled; without this
			// else, a cell reused after showing "更多" would keep #45627A.
			viewHold.tv.setTextColor(Color.parseColor("#333333"));
		}
		return convertView;
	}

	class MyViewHolder extends ViewHolder{
		private TextView tv = (TextView) findView(R.id.item_text_simple);
		public MyViewHolder(View itemView) {
			super(itemView);
		}
	}
	
	public void setGrideIndustryListener(GrideIndustryListener grideIndustryListener) {
		this.grideIndustryListener = grideIndustryListener;
	}

	public interface GrideIndustryListener{
		public void onItemClick(String name);
	}
	
}
