/*
 * Adapter for sub-category names: each MyIndustrySecondBean's name is drawn in a recycled
 * item_text_simple view given the biankuang_shape3 background. It uses the same cell layout as
 * MyIndustryClassifyAdapter but leaves the text color as the view has it. A GrideIndustryListener
 * can be stored through setGrideIndustryListener.
 */
package com.gallero.maimaisimple.my.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.gallero.maimaisimple.BaseAdapters;
import com.gallero.maimaisimple.R;
import com.gallero.maimaisimple.ViewHolder;
import com.gallero.maimaisimple.my.bean.MyIndustrySecondBean;

import java.util.List;

public class MyIndustrySecondAdapter extends BaseAdapters<MyIndustrySecondBean>{

	private GrideIndustryListener grideIndustryListener;
	
	public MyIndustrySecondAdapter(List<MyIndustrySecondBean> list,Context mContext) {
		super(list, mContext);
	}

	@Override
	public View getView(LayoutInflater inflater, View convertView,
			final MyIndustrySecondBean bean) {

		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_text_simple, null);
			MyViewHolder viewHolder = new MyViewHolder(convertView);
			convertView.setTag(viewHolder);
		}

		MyViewHolder viewHold = (MyViewHolder) convertView.getTag();
		viewHold.tv.setText(bean.getName());
		// The background is applied on every bind, not only at inflation, so each cell, fresh or
		// recycled, carries the same drawable.
		viewHold.tv.setBackgroundResource(R.drawable.biankuang_shape3);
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
