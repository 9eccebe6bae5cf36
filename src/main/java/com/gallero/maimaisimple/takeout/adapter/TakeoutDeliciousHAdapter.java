/*
 * RecyclerView adapter for the horizontal category strip, with one text item per
 * JobResumeLibraryBean name, colored by comparing the item's position with the static
 * TakeoutDeliciousActivity.mPosition. Click and long-click handlers go on the text view, not on
 * the whole item, and only when a listener was set before binding.
 */
package com.gallero.maimaisimple.takeout.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gallero.maimaisimple.R;
import com.gallero.maimaisimple.adapter.job.JobResumeLibraryBean;
import com.gallero.maimaisimple.takeout.TakeoutDeliciousActivity;

import java.util.List;

/**
 * 横向分类菜单。TakeoutDeliciousActivity.mPosition 所在的一项高亮；点击后由监听记录位置，再刷新高亮。
 */
public class TakeoutDeliciousHAdapter extends RecyclerView.Adapter<TakeoutDeliciousHAdapter.MyViewHolder> {
	private OnItemClickLitenerTDHA mOnItemClickLitener;
	private List<JobResumeLibraryBean> list;
	private LayoutInflater mInflater;

	public TakeoutDeliciousHAdapter(List<JobResumeLibraryBean> list, Context context) {
		super();
		this.list = list;
		mInflater = LayoutInflater.from(context);
	}

	@Override
	public int getItemCount() {
		return list.size();
	}

	@Override
	public void onBindViewHolder(final MyViewHolder holder, final int position) {
		holder.tv_name.setText(list.get(position).getName());
		// Each bind sets the color in both branches, because a recycled holder keeps whatever
		// color it had before.
		if (position == TakeoutDeliciousActivity.mPosition) {
			holder.tv_name.setTextColor(Color.parseColor("#FF6600"));
		} else {
			holder.tv_name.setTextColor(Color.parseColor("#333333"));
		}

		if (mOnItemClickLitener != null) {
			holder.tv_name.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The position is read from the holder when tapped, so it matches the current
					// layout.
					int pos = holder.getLayoutPosition();
					mOnItemClickLitener.onItemClick(holder.tv_name, pos);
					// This runs after the listener, so the rebind sees the position the listener
					// stored; every item rebinds, which both clears the old highlight and draws
					// the new one.
					notifyDataSetChanged();
				}
			});

			holder.tv_name.setOnLongClickListener(new View.OnLongClickListener() {
				@Override
				public boolean onLongClick(View v) {
					int pos = holder.getLayoutPosition();
					mOnItemClickLitener.onItemLongClick(holder.tv_name, pos);
					// Returning false leaves the long press unconsumed, so the click handler also
					// runs on release and the highlight moves.
					return false;
				}
			});
		}
	}

	@Override
	public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		MyViewHolder holder = new MyViewHolder(mInflater.inflate(R.layout.item_takeout_delicious_class, parent, false));
		return holder;
	}

	public class MyViewHolder extends RecyclerView.ViewHolder {
		TextView tv_name;

		public MyViewHolder(View view) {
			super(view);
			tv_name = (TextView) view.findViewById(R.id.takeout_class_tv);
		}
	}

	public interface OnItemClickLitenerTDHA {
		void onItemClick(View view, int position);

		void onItemLongClick(View view, int position);
	}

	public void setOnItemClickLitener(OnItemClickLitenerTDHA mOnItemClickLitener) {
		this.mOnItemClickLitener = mOnItemClickLitener;
	}
}
