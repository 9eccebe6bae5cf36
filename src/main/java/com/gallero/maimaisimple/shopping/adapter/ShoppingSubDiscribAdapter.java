/*
 * A RecyclerView adapter that renders SchoolListBean entries in the same row layout that
 * ShoppingListAdapter uses. onCreateViewHolder inflates a row and caches its name, sign-up and
 * image views. onBindViewHolder copies the bean at a position into them. The adapter keeps the
 * caller's list reference, so changes to that list appear on later binds.
 */
package com.gallero.maimaisimple.shopping.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.gallero.maimaisimple.R;

import java.util.List;

public class ShoppingSubDiscribAdapter extends RecyclerView.Adapter<ShoppingSubDiscribAdapter.MyViewHolder> {

	
	private LayoutInflater mInflater;
	private List<SchoolListBean> list;

	public ShoppingSubDiscribAdapter(List<SchoolListBean> list,Context context){
		this.list = list;
		// The inflater is created once here and reused for every row that onCreateViewHolder
		// builds.
		mInflater = LayoutInflater.from(context);
	}
	@Override
	public int getItemCount() {
		return list.size();
	}

	@Override
	public void onBindViewHolder(MyViewHolder holder, int position) {
		holder.tv_name.setText(list.get(position).getName());
		holder.tv_sign.setText(list.get(position).getSignUp());
		holder.iv.setImageResource(list.get(position).getImg());
		
	}

	@Override
	public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Passing parent with attachToRoot false resolves the row's XML layout parameters while
		// leaving attachment to the RecyclerView.
		MyViewHolder holder = new MyViewHolder(mInflater.inflate(R.layout.item_shopping_list, parent, false));
		return holder;
	}
	
	public class MyViewHolder extends RecyclerView.ViewHolder{
		
		TextView tv_name;
		TextView tv_sign;
		ImageView iv;
		public MyViewHolder(View view) {
			super(view);
			tv_name = (TextView)view.findViewById(R.id.shoppinglist_iv_shoppingname);
			tv_sign = (TextView)view.findViewById(R.id.shoppinglist_iv_shoppingmuch);
			iv = (ImageView)view.findViewById(R.id.shoppinglist_iv_shoppingim);
		}
		
	}

	
}
