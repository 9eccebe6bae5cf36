/*
 * Shows a fixed list in a ListView: each row is inflated from item_contact_eva_list once, its
 * views are found once through a holder kept in the view's tag, and recycled rows reuse that
 * holder to load the avatar through ImageLoader and set name, time and text.
 */
package com.gallero.maimaisimple.adapter.contact;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.gallero.maimaisimple.BaseAdapters;
import com.gallero.maimaisimple.R;
import com.gallero.maimaisimple.ViewHolder;
import com.gallero.maimaisimple.bean.contact.ContactDataTest;
import com.gallero.maimaisimple.bean.contact.DevelopApplayBean;

/**
 * 人脉首页的动态列表。数据取自 ContactDataTest，每行头像、昵称、时间和内容。
 */
public class ContactEvaAdapter extends BaseAdapters<DevelopApplayBean> {

	public ContactEvaAdapter(Context mContext) {
		// The data comes from a fresh ContactDataTest at construction; only setList changes it
		// later.
		super(new ContactDataTest().getApplayList(), mContext);
	}

	@Override
	public View getView(LayoutInflater inflater, View convertView, DevelopApplayBean bean) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_contact_eva_list, null);
			MyViewHolder viewHolder = new MyViewHolder(convertView);
			convertView.setTag(viewHolder);
		}

		// Works for new and recycled rows alike because the tag was set when the row was first
		// inflated.
		MyViewHolder viewHolder = (MyViewHolder) convertView.getTag();

		ImageLoader.getInstance().displayImage(bean.getIcon(), viewHolder.avature);
		viewHolder.name.setText(bean.getName());
		viewHolder.time.setText(bean.getTime());
		viewHolder.discrib.setText(bean.getDiscrib());
		return convertView;
	}

	private class MyViewHolder extends ViewHolder {
		public MyViewHolder(View itemView) {
			super(itemView);
		}
		/**
		 * Field initialisers run right after super(itemView) returns, so each lookup happens once
		 * per holder.
		 */
		ImageView avature= (ImageView) findView(R.id.item_develop_avature);
		TextView name= (TextView) findView(R.id.item_develop_name);
		TextView time= (TextView) findView(R.id.item_develop_time);
		TextView discrib= (TextView) findView(R.id.item_develop_discribe);
	}

}
