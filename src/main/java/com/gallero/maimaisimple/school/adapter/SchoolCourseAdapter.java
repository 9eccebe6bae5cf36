/*
 * Binds a list of course beans into RecyclerView rows showing name, start text, image, price,
 * sign-up count and a collect star. onCreateViewHolder inflates one row, and MyViewHolder looks up
 * its views once. onBindViewHolder fills them from the bean at that position and reapplies the
 * star state from the adapter's set of tapped positions. That set lives as long as the adapter and
 * is keyed by position, not by bean.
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
import com.gallero.maimaisimple.school.bean.SchoolCourseBean;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SchoolCourseAdapter extends RecyclerView.Adapter<SchoolCourseAdapter.MyViewHolder>{
	
	
	private LayoutInflater mInflater;
	private List<SchoolCourseBean> list;
	// The positions whose star was tapped, so a recycled row shows its own course's star.
	private Set<Integer> collected = new HashSet<Integer>();
	
	
	public SchoolCourseAdapter(List<SchoolCourseBean> list,Context mContext){
		this.list = list;
		this.mInflater = LayoutInflater.from(mContext);
		
	}
	
	@Override
	public int getItemCount() {
		
		return list.size();
	}

	@Override
	public void onBindViewHolder(MyViewHolder holder, final int position) {
		holder.tv_name.setText(list.get(position).getCourseName());
		holder.start.setText(list.get(position).getCourseStart());
		holder.iv.setImageResource(list.get(position).getCourseImg());
		
		holder.price.setText(list.get(position).getCoursePrice());
		holder.number.setText(list.get(position).getCourseNumber());
		
		// Tapping sets the selected star and records the position, which every bind applies.
		holder.collect.setImageResource(collected.contains(position) ? R.drawable.collect_star_select : R.drawable.collect_star_default);
		holder.collect.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				((ImageView)v).setImageResource(R.drawable.collect_star_select);
				collected.add(position);
				
			}
		});
	}

	
	@Override
	public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Passing the parent with attachToRoot false lets the row take its layout params from the
		// RecyclerView, which attaches the row itself.
		MyViewHolder holder = new MyViewHolder(mInflater.inflate(R.layout.item_school_course, parent, false));
		return holder;
	}
	
	
	public class MyViewHolder extends RecyclerView.ViewHolder {
		
		
		TextView tv_name;
		ImageView iv;
		TextView start;
		
		TextView price;
		TextView number;
		ImageView collect;
		public MyViewHolder(View view) {
			super(view);
			tv_name = (TextView)view.findViewById(R.id.school_course_name);
			start = (TextView)view.findViewById(R.id.school_course_start);
			iv = (ImageView)view.findViewById(R.id.school_course_img);
			price = (TextView)view.findViewById(R.id.school_course_price);
			number = (TextView)view.findViewById(R.id.school_course_number);
			collect = (ImageView)view.findViewById(R.id.school_course_collect);
		}

	}
	
}
