/*
 * Adapter for industry rows, each a name label above a FullyGridView of sub-categories. Every bind
 * builds a fresh MyIndustryClassifyAdapter from the bean's classify list for the grid. It also
 * sets a new item-click listener that forwards the clicked cell and the outer row position to the
 * listener set through setGrideIndustryListener.
 */
package com.gallero.maimaisimple.my.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.gallero.maimaisimple.BaseAdapters;
import com.gallero.maimaisimple.R;
import com.gallero.maimaisimple.ViewHolder;
import com.gallero.maimaisimple.my.bean.MyIndustryBean;
import com.gallero.maimaisimple.view.FullyGridView;

import java.util.List;

public class MyIndustryAdapter extends BaseAdapters<MyIndustryBean>{

	private GrideIndustryListener grideIndustryListener;
	
	public MyIndustryAdapter(List<MyIndustryBean> list, Context mContext) {
		super(list, mContext);
	}

	@Override
	public View getView(LayoutInflater inflater, View convertView,
			final MyIndustryBean bean) {

		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_my_industry_list, null);
			MyViewHolder viewHolder = new MyViewHolder(convertView);
			convertView.setTag(viewHolder);
		}
		
		final int position = getPosition();
		MyViewHolder viewHold = (MyViewHolder) convertView.getTag();
		viewHold.tv.setText(bean.getName());
		
		// The grid adapter is recreated on each bind, so a recycled row shows the current bean's
		// sub-categories rather than the previous row's.
		MyIndustryClassifyAdapter adapter = new MyIndustryClassifyAdapter(bean.getclassify(), getContext());
		viewHold.fg.setAdapter(adapter);
		viewHold.fg.setDivercolor(Color.WHITE);
		// Setting the listener on every bind replaces the one from the row's previous bean,
		// keeping the captured position in step with the shown bean.
		viewHold.fg.setOnItemClickListener(new AdapterView.OnItemClickListener(){
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int cellPosition,long id) {
				if(grideIndustryListener!=null){
					// Passes the clicked cell cast to TextView together with the outer row
					// position. The inner cellPosition is not passed on.
					grideIndustryListener.onItemClick((TextView)view,position);
				}
			}});
		return convertView;
	}

	class MyViewHolder extends ViewHolder{
		/**
		 * Field initializers run after super(itemView) returns, so findView can search the row
		 * view given to the constructor.
		 */
		private TextView tv = (TextView) findView(R.id.my_indus_name);
		private FullyGridView fg = (FullyGridView) findView(R.id.my_indus_classify);
		public MyViewHolder(View itemView) {
			super(itemView);
		}
	}
	
	public void setGrideIndustryListener(GrideIndustryListener grideIndustryListener) {
		this.grideIndustryListener = grideIndustryListener;
	}

	public interface GrideIndustryListener{
		public void onItemClick(TextView tv,int position);
	}
}
