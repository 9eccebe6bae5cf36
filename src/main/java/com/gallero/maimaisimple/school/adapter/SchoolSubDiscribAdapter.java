/*
 * Binds SchoolClassBean items into RecyclerView rows of name, sign-up text and image. MyViewHolder
 * finds the three views once per inflated row, and onBindViewHolder refills them for each
 * position. The list is read live, so changes to it show only after the RecyclerView is notified.
 */
package com.gallero.maimaisimple.school.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.gallero.maimaisimple.R;
import com.gallero.maimaisimple.bean.SchoolClassBean;

import java.util.List;

public class SchoolSubDiscribAdapter extends RecyclerView.Adapter<SchoolSubDiscribAdapter.MyViewHolder>{
	
	
	private LayoutInflater mInflater;
	private List<SchoolClassBean> list;
	
	
	public SchoolSubDiscribAdapter(List<SchoolClassBean> list,Context mContext){
		this.list = list;
		this.mInflater = LayoutInflater.from(mContext);
		
	}
	
	@Override
	public int getItemCount() {
		
		// The row count follows the list size, so an empty list shows no rows.
		return list.size();
	}

	@Override
	public void onBindViewHolder(MyViewHolder holder, int position) {
		holder.tv_name.setText(list.get(position).getName());
		holder.tv_sign.setText(list.get(position).getSignUp());
		// getImg is passed straight to setImageResource, so it must return a drawable resource id.
		holder.iv.setImageResource(list.get(position).getImg());
	}

	
	@Override
	public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		MyViewHolder holder = new MyViewHolder(mInflater.inflate(R.layout.item_school_subject, parent, false));
		return holder;
	}
	
	
	public class MyViewHolder extends RecyclerView.ViewHolder {
		
		
		TextView tv_name;
		ImageView iv;
		TextView tv_sign;
		public MyViewHolder(View view) {
			super(view);
			tv_name = (TextView)view.findViewById(R.id.school_sub_name);
			tv_sign = (TextView)view.findViewById(R.id.school_sub_discrib);
			iv = (ImageView)view.findViewById(R.id.school_sub_img);
		}

	}
	
}
