/*
 * Feeds a RecyclerView of selectable choice rows from maps whose title key gives each row's text.
 * The selected state is kept per position in a SparseBooleanArray, and both onBindViewHolder and
 * the click handler read it: selected rows draw biankuang_shape4 and the rest draw
 * biankuang_shape3. A click toggles that state and then reports the position to an optional
 * listener; a long click only reports.
 */
package com.gallero.maimaisimple.adapter.job;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallero.maimaisimple.R;

import java.util.List;
import java.util.Map;

public class JobPerfectResumeListAdapter extends RecyclerView.Adapter<JobPerfectResumeListAdapter.MyViewHolder> {
    private OnItemClickLitenerJPR mOnItemClickLitener;

    private LayoutInflater mInflater;
    private List<Map<String, Object>> data;
    // The selected positions, so a recycled row shows and toggles its own item's state.
    private SparseBooleanArray selected = new SparseBooleanArray();

    public JobPerfectResumeListAdapter(Context context, List<Map<String, Object>> data) {
        mInflater = LayoutInflater.from(context);
        this.data = data;
    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.tv1.setText((String) data.get(position).get("title"));
        // A position never put in the array reads as false, so every row starts unselected.
        // Example: after position 2 is tapped once, rebinding position 2 draws shape4.
        holder.ll1.setBackgroundResource(selected.get(position) ? R.drawable.biankuang_shape4 : R.drawable.biankuang_shape3);

        // The toggle lives inside this click handler, so rows can be selected only when a listener
        // was set before binding.
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An unselected position gets biankuang_shape4 and becomes selected; a selected
                    // one gets biankuang_shape3 and becomes unselected.
                    if (!selected.get(holder.getLayoutPosition())) {
                        holder.ll1.setBackgroundResource(R.drawable.biankuang_shape4);
                        selected.put(holder.getLayoutPosition(), true);
                    } else {
                        holder.ll1.setBackgroundResource(R.drawable.biankuang_shape3);
                        selected.put(holder.getLayoutPosition(), false);
                    }
                    // The listener is called after the background and the stored state have
                    // changed, so it sees the row already toggled.
                    int pos = holder.getLayoutPosition();
                    mOnItemClickLitener.onItemClick(holder.itemView, pos);

                }
            });

            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int pos = holder.getLayoutPosition();
                    mOnItemClickLitener.onItemLongClick(holder.itemView, pos);
                    // Returning false leaves the long press unconsumed, so releasing it can also
                    // run the click handler and toggle the row.
                    return false;
                }
            });
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyViewHolder holder = new MyViewHolder(mInflater.inflate(
                R.layout.item_job_choice_list, parent, false));
        return holder;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv1;
        LinearLayout ll1;

        public MyViewHolder(View view) {
            super(view);
            tv1 = (TextView) view.findViewById(R.id.job_choice_tv);
            ll1 = (LinearLayout) view.findViewById(R.id.job_choice_ll);
        }
    }

    public interface OnItemClickLitenerJPR {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    public void setOnItemClickLitener(OnItemClickLitenerJPR mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }
}
