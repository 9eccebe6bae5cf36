/*
 * RecyclerView adapter that shows one row per TakeoutDeliciousBean and reports clicks and long
 * clicks on a row to an optional listener. onCreateViewHolder inflates the row, and the holder
 * looks up its three views once. onBindViewHolder copies the bean's image, name and description
 * into the row and, when a listener is set, attaches fresh click handlers.
 */
package com.gallero.maimaisimple.takeout.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.gallero.maimaisimple.R;
import com.gallero.maimaisimple.takeout.bean.TakeoutDeliciousBean;

import java.util.List;

/**
 * 外卖商家列表：图片、名称、描述。
 */
public class TakeoutDeliciousAdapter extends RecyclerView.Adapter<TakeoutDeliciousAdapter.MyViewHolder> {
	private OnItemClickLitenerTDA mOnItemClickLitener;
	private LayoutInflater mInflater;
	private List<TakeoutDeliciousBean> list;

	public TakeoutDeliciousAdapter(List<TakeoutDeliciousBean> list, Context mContext) {
		this.list = list;
		this.mInflater = LayoutInflater.from(mContext);
	}

	@Override
	public int getItemCount() {
		return list.size();
	}

	@Override
	public void onBindViewHolder(final MyViewHolder holder, int position) {
		holder.tv_name.setText(list.get(position).getName());
		holder.tv_discribe.setText(list.get(position).getDiscribe());
		holder.iv.setImageResource(list.get(position).getImg());

		// Handlers are attached only while a listener is set, so setOnItemClickLitener must be
		// called before rows are bound for them to react to taps.
		if (mOnItemClickLitener != null) {
			holder.itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The position is read from the holder at click time instead of being captured
					// at bind, so it stays right after items move.
					int pos = holder.getLayoutPosition();
					mOnItemClickLitener.onItemClick(holder.itemView, pos);
				}
			});

			holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
				@Override
				public boolean onLongClick(View v) {
					int pos = holder.getLayoutPosition();
					mOnItemClickLitener.onItemLongClick(holder.itemView, pos);
					// Returning false leaves the long press unconsumed, so lifting the finger then
					// also fires the click handler.
					return false;
				}
			});
		}
	}

	@Override
	public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		MyViewHolder holder = new MyViewHolder(mInflater.inflate(R.layout.item_takeout_delicious_list, parent, false));
		return holder;
	}

	public class MyViewHolder extends RecyclerView.ViewHolder {
		TextView tv_name;
		TextView tv_discribe;
		ImageView iv;

		public MyViewHolder(View view) {
			super(view);
			tv_name = (TextView) view.findViewById(R.id.takeout_list_name);
			tv_discribe = (TextView) view.findViewById(R.id.takeout_list_discribe);
			iv = (ImageView) view.findViewById(R.id.takeout_list_img);
		}
	}

	public interface OnItemClickLitenerTDA {
		void onItemClick(View view, int position);

		void onItemLongClick(View view, int position);
	}

	public void setOnItemClickLitener(OnItemClickLitenerTDA mOnItemClickLitener) {
		this.mOnItemClickLitener = mOnItemClickLitener;
	}
}
