/*
 * Feeds a RecyclerView of name rows from a list of JobResumeLibraryBean. Only the name text view
 * reacts to input: its click and long click pass the text view, not the whole row, and the row's
 * current layout position to a listener set before binding.
 */
package com.gallero.maimaisimple.adapter.job;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gallero.maimaisimple.R;

import java.util.List;

public class JobResumeLibraryAdapter extends RecyclerView.Adapter<JobResumeLibraryAdapter.MyViewHolder> {
	private OnItemClickLitenerJRL mOnItemClickLitener;
	private List<JobResumeLibraryBean> list;
	private LayoutInflater mInflater;

	public JobResumeLibraryAdapter(List<JobResumeLibraryBean> list, Context context) {
		super();
		this.list = list;
		mInflater = LayoutInflater.from(context);
	}

@Override
public int getItemCount(){
	return list.size();
}

	@Override
	public void onBindViewHolder(final MyViewHolder holder, final int position) {
		// Binding sets only the name. The list is held by reference, so the adapter must be
		// notified after the list changes before rows show the change.
		holder.tv_name.setText(list.get(position).getName());
		
		// With no listener at bind time, no handlers are attached and taps on the name do nothing.
		if (mOnItemClickLitener != null) {

			holder.tv_name.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The position is read at tap time, so it matches where the row sits now
					// rather than the bound position.
					int pos = holder.getLayoutPosition();
					mOnItemClickLitener.onItemClick(holder.tv_name, pos);
				}
			});

			holder.tv_name.setOnLongClickListener(new View.OnLongClickListener() {
				@Override
				public boolean onLongClick(View v) {
					int pos = holder.getLayoutPosition();
					mOnItemClickLitener.onItemLongClick(holder.tv_name, pos);
					// Returning true consumes the long press, so the click does not also fire on release.
					return true;
				}
			});
		}
	}

	@Override
	public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		MyViewHolder holder = new MyViewHolder(mInflater.inflate(R.layout.item_resume_library, parent, false));
		return holder;
	}
	
	public class MyViewHolder extends RecyclerView.ViewHolder  {
		TextView tv_name;

		public MyViewHolder(View view) {
			super(view);
			tv_name = (TextView) view.findViewById(R.id.job_resume_library_tv);
		}
	}

	public interface OnItemClickLitenerJRL {
		void onItemClick(View view, int position);

		void onItemLongClick(View view, int position);
	}

	public void setOnItemClickLitener(OnItemClickLitenerJRL mOnItemClickLitener) {
		this.mOnItemClickLitener = mOnItemClickLitener;
	}
}
