/*
 * Shows the names of a list of JobResumeLibraryBean items in a RecyclerView, one text view per
 * row, and passes taps and long presses on that text to an optional listener. onBindViewHolder
 * sets the name and, only if a listener is already set, attaches handlers that look up the row's
 * position when the click happens.
 */
package com.gallero.maimaisimple.adapter.renting;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gallero.maimaisimple.R;
import com.gallero.maimaisimple.adapter.job.JobResumeLibraryBean;

import java.util.List;

public class RentingHouseDescribeAdapter extends RecyclerView.Adapter<RentingHouseDescribeAdapter.MyViewHolder> {
    private List<JobResumeLibraryBean> list;
    private LayoutInflater mInflater;
    private OnItemClickLitenerRHD mOnItemClickLitener;

    public RentingHouseDescribeAdapter(List<JobResumeLibraryBean> list, Context context) {
        this.list = list;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // The list is kept by reference, so a null list fails here.
        return list.size();
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.tv_name.setText(list.get(position).getName());
        // Handlers are attached only when a listener exists at bind time; setting one later
        // reaches only rows bound afterwards.
        if (mOnItemClickLitener != null) {
            holder.tv_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time rather than taken from the bind, so rows
                    // shifted by later inserts or removals report where they now are.
                    int pos = holder.getLayoutPosition();
                    mOnItemClickLitener.onItemClick(holder.tv_name, pos);
                }
            });

            holder.tv_name.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int pos = holder.getLayoutPosition();
                    mOnItemClickLitener.onItemLongClick(holder.tv_name, pos);
                    // Returning false leaves the long press unconsumed, so the view may still
                    // deliver the ordinary click when the press ends.
                    return false;
                }
            });
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with false applies the RecyclerView's layout params without attaching the
        // row, which the RecyclerView does itself.
        MyViewHolder holder = new MyViewHolder(mInflater.inflate(
                R.layout.item_renting_house_describe, parent, false));
        return holder;
    }

    public void setOnItemClickLitener(OnItemClickLitenerRHD mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_name;

        public MyViewHolder(View view) {
            super(view);
            tv_name = (TextView) view.findViewById(R.id.renting_tv);
        }
    }
    public interface OnItemClickLitenerRHD {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }
}
