/*
 * Binds DevelopApplayBean items into item_contact_develop rows for a flat list driven by
 * BaseAdapters, which passes the inflater, the recycled view and the bean to getView. Each row
 * shows an avatar through Universal Image Loader and text fields from the bean. The Tag mode set
 * through setTag decides whether the talk view is a clickable label or a small arrow.
 * ContactStateExpandAdapter binds its child rows the same way.
 */
package com.gallero.maimaisimple.adapter.contact;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.gallero.maimaisimple.BaseAdapters;
import com.gallero.maimaisimple.R;
import com.gallero.maimaisimple.ViewHolder;
import com.gallero.maimaisimple.bean.contact.DevelopApplayBean;

import java.util.List;

public class DevelopAdapter extends BaseAdapters<DevelopApplayBean> {
	/**
	 * 0 keeps the talk view as a label that toasts its text on click, 1 turns it into an arrow
	 * image, and other values leave it untouched.
	 */
	private int Tag=0;

	public void setTag(int tag) {
		Tag = tag;
	}

	public DevelopAdapter(List<DevelopApplayBean> list, Context mContext) {
		super(list, mContext);
	}

	@Override
	public View getView(LayoutInflater inflater, View convertView, DevelopApplayBean bean) {
		// Only a new view is inflated, with its holder kept in the tag for reuse by later binds.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_contact_develop, null);
			MyViewHolder viewHolder = new MyViewHolder(convertView);
			convertView.setTag(viewHolder);
		}

		MyViewHolder viewHolder = (MyViewHolder) convertView.getTag();

		ImageLoader.getInstance().displayImage(bean.getIcon(), viewHolder.avature);
		viewHolder.name.setText(bean.getName());
		viewHolder.time.setText(bean.getTime());
		viewHolder.discrib.setText(bean.getDiscrib());
		viewHolder.address.setText(bean.getAddress());
		viewHolder.industry.setText(bean.getIndustry());
		viewHolder.degree.setText(bean.getDegree());
		viewHolder.experience.setText(bean.getExperience());
		// Mode 1 clears the label and sizes the arrow to 45 by 25 raw pixels with a 40 pixel right
		// margin.
		if(Tag==1){
			viewHolder.talk.setText("");
			viewHolder.talk.setBackgroundResource(R.drawable.arrow_down_btn);
			LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(45,25);
			layoutParams.rightMargin=40;
			viewHolder.talk.setLayoutParams(layoutParams);
		}else if(Tag==0){
			viewHolder.talk.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// showToast is inherited from BaseAdapters, and the text is read from the
					// clicked view when the click happens.
					showToast(((TextView)v).getText().toString()
					);
				}
			});
		}

		return convertView;
	}


	private class MyViewHolder extends ViewHolder {
		public MyViewHolder(View itemView) {
			super(itemView);
		}
		/**
		 * Initializers run after super(itemView), so each findView happens once per inflated row,
		 * not on every bind.
		 */
		ImageView avature= (ImageView) findView(R.id.item_develop_avature);
		TextView name= (TextView) findView(R.id.item_develop_name);
		TextView time= (TextView) findView(R.id.item_develop_time);
		TextView discrib= (TextView) findView(R.id.item_develop_discribe);
		TextView talk= (TextView) findView(R.id.item_develop_btn_talk);
		TextView address= (TextView) findView(R.id.item_develop_address);
		TextView industry= (TextView) findView(R.id.item_develop_industry);
		TextView degree= (TextView) findView(R.id.item_develop_degree);
		TextView experience= (TextView) findView(R.id.item_develop_experience);

	}

}
