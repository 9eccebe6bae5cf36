/*
 * Adapter for experience rows: each MyExperienceBean is drawn into a recycled item_my_experience
 * view whose child views are cached in a MyViewHolder stored as the view's tag. The bean's TAG
 * chooses how the date line is built and which tag value the edit button reports. A click on edit
 * is forwarded, with the row position and bean, to the listener set through
 * setEditOnclickListener.
 */
package com.gallero.maimaisimple.my.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.gallero.maimaisimple.BaseAdapters;
import com.gallero.maimaisimple.R;
import com.gallero.maimaisimple.ViewHolder;
import com.gallero.maimaisimple.my.bean.MyExperienceBean;
import com.gallero.maimaisimple.utils.StringUtil;

import java.util.List;

public class MyExperienceAdapter extends BaseAdapters<MyExperienceBean>{

	private EditOnclickListener editOnclickListener;
	public MyExperienceAdapter(List<MyExperienceBean> list, Context mContext) {
		super(list, mContext);
	}

	@Override
	public void setList(List<MyExperienceBean> list) {
		super.setList(list);
	}
	
	@Override
	public View getView(LayoutInflater inflater, View convertView,final MyExperienceBean bean) {

		// Inflation and the holder lookups happen only for a fresh view; a recycled view brings
		// its holder back through getTag.
		if(convertView==null){
			convertView = inflater.inflate(R.layout.item_my_experience, null);
			MyViewHolder myviewHolder = new MyViewHolder(convertView);
			convertView.setTag(myviewHolder);
		}
		MyViewHolder myviewHolder = (MyViewHolder) convertView.getTag();
		// The row's own position, kept at bind time for the edit callback.
		final int position = getPosition();
		// TAG 1 joins time and major, e.g. time "A" and major "B" give "A,B"; TAG 2 appends the
		// degree, giving "A,B,C". Any other TAG sets neither the date text nor the edit listener,
		// so the row keeps what the inflated or recycled view already had.
		if(bean.getTAG()==1){
			myviewHolder.date.setText(bean.getTime()+","+bean.getMajor());
			myviewHolder.edit.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// The listener field is read when the click happens, so a listener set after
					// binding still receives it.
					if(editOnclickListener!=null){
						editOnclickListener.onClick(position,1,bean);
					}
				}
			});
		}else  if(bean.getTAG()==2){
			myviewHolder.date.setText(bean.getTime()+","+bean.getMajor()+","+bean.getDegree());
			myviewHolder.edit.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					if(editOnclickListener!=null){
						editOnclickListener.onClick(position,2,bean);
					}
				}
			});
		}
		myviewHolder.icon.setImageResource(R.drawable.ic_launcher1);
		myviewHolder.name.setText(bean.getName());
		if(StringUtil.empty(bean.getDiscribe())){
			myviewHolder.discribe.setVisibility(View.GONE);
		}else{
			myviewHolder.discribe.setVisibility(View.VISIBLE);
			myviewHolder.discribe.setText(bean.getDiscribe());
		}
		return convertView;
	}

	private class MyViewHolder extends ViewHolder{
		ImageView icon = (ImageView) findView(R.id.item_my_experence_icon);
		TextView name = (TextView) findView(R.id.item_my_experence_name);
		TextView date = (TextView) findView(R.id.item_my_experence_date);
		TextView discribe = (TextView) findView(R.id.item_my_experence_discribe);
		TextView edit = (TextView) findView(R.id.item_my_experence_edit);
		
		public MyViewHolder(View itemView) {
			super(itemView);
		}
	}
	
	public void setEditOnclickListener(EditOnclickListener editOnclickListener) {
		this.editOnclickListener = editOnclickListener;
	}
	public interface EditOnclickListener{
		public  void onClick(int position,int tag,MyExperienceBean myExperienceBean);
	}
}
