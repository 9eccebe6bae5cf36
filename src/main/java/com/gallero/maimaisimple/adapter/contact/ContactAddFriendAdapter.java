/*
 * Binds ContactAddFriendsBean items into item_contact_add_friend rows for a list driven by
 * BaseAdapters, which passes an inflater, the recycled view and the bean to getView. Each row
 * shows an icon loaded through Universal Image Loader, a name, a profession text and a button that
 * shows a toast.
 */
package com.gallero.maimaisimple.adapter.contact;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.gallero.maimaisimple.Applications;
import com.gallero.maimaisimple.BaseAdapters;
import com.gallero.maimaisimple.R;
import com.gallero.maimaisimple.ViewHolder;
import com.gallero.maimaisimple.bean.contact.ContactAddFriendsBean;

import java.util.List;

public class ContactAddFriendAdapter extends BaseAdapters<ContactAddFriendsBean> {
	public ContactAddFriendAdapter(List<ContactAddFriendsBean> list, Context mContext) {
		super(list, mContext);
	}

	@Override
	public View getView(LayoutInflater inflater, View convertView, ContactAddFriendsBean bean) {
		// Only a new view is inflated and given a MyViewHolder in its tag; recycled views reuse
		// that holder.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_contact_add_friend, null);
			MyViewHolder viewHolder = new MyViewHolder(convertView);
			convertView.setTag(viewHolder);
		}

		MyViewHolder viewHolder = (MyViewHolder) convertView.getTag();

		ImageLoader.getInstance().displayImage(bean.getIcon(), viewHolder.icon);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		// The context must be an Activity or this cast throws ClassCastException. The icon becomes
		// a square of one seventh of the value from getWindowWith, e.g. 1080 gives 154 by integer
		// division.
		int with = Applications.getWindowWith((Activity) getContext()) / 7;
		lp.width = with;
		lp.height = with;
		viewHolder.icon.setLayoutParams(lp);
		viewHolder.name.setText(bean.getName());
		viewHolder.prefessional.setText(bean.getPerfessional());
		// A new listener replaces the previous one each time the view is rebound.
		viewHolder.submitAddFriend.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showToast("添加好友");
			}
		});
		return convertView;
	}


	class MyViewHolder extends ViewHolder {
		public MyViewHolder(View itemView) {
			super(itemView);
		}

		/**
		 * These initializers run after super(itemView) returns, so each findView happens once per
		 * inflated row, not on every bind.
		 */
		ImageView icon = (ImageView) findView(R.id.item_add_friend_icon);
		TextView name = (TextView) findView(R.id.item_add_friend_name);
		TextView prefessional = (TextView) findView(R.id.item_add_friend_prefessional);
		TextView submitAddFriend = (TextView) findView(R.id.item_add_friend_submit);

	}

}
