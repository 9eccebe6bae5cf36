/*
 * An adapter that shows each String in its list as the text of one attention row. It inflates the
 * row layout only when no recycled view is passed in and keeps the holder in the view's tag.
 */
package com.gallero.maimaisimple.shopping.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.gallero.maimaisimple.BaseAdapters;
import com.gallero.maimaisimple.R;
import com.gallero.maimaisimple.ViewHolder;

import java.util.List;

public class ShoppingMyAttentionAdapter extends BaseAdapters<String> {

	public ShoppingMyAttentionAdapter(List<String> list, Context mContext) {
		super(list, mContext);
	}

	@Override
	public View getView(LayoutInflater inflater, View convertView, String bean) {
		MyViewHolder holder;
		if(convertView==null){
			convertView = inflater.inflate(R.layout.item_my_attention, null);
			holder = new MyViewHolder(convertView);
			convertView.setTag(holder);
		}
		// Reading the tag after both branches works because a newly inflated view has just had its
		// holder set as its tag.
		holder = (MyViewHolder) convertView.getTag();
		holder.tv.setText(bean);
		return convertView;
	}
     class MyViewHolder extends ViewHolder{
    	 TextView tv;
		public MyViewHolder(View itemView) {
			super(itemView);
			tv = (TextView) findView(R.id.item_attention_name);
		}
    	 
     }
}
