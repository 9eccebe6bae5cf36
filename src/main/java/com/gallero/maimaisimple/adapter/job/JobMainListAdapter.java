/*
 * RecyclerView adapter for rows built from maps, with "img" a drawable resource id and "title" a
 * string, plus optional click and long-click callbacks. onCreateViewHolder inflates
 * item_job_main_list2 and looks up both views once; onBindViewHolder sets them and, when a
 * listener is set, attaches handlers that report the holder's current layout position.
 */
package com.gallero.maimaisimple.adapter.job;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.gallero.maimaisimple.R;

import java.util.List;
import java.util.Map;

/**
 * 招聘信息列表：每行 "img"（drawable id）和 "title"。
 */
public class JobMainListAdapter extends RecyclerView.Adapter<JobMainListAdapter.MyViewHolder> {
    /**
     * Null until setOnItemClickLitener is called; it is read only during binding, so rows already
     * bound get handlers only when bound again.
     */
    private OnItemClickLitenerJOB mOnItemClickLitener;

    private LayoutInflater mInflater;
    private List<Map<String, Object>> data;

    public JobMainListAdapter(Context context, List<Map<String, Object>> data) {
        mInflater = LayoutInflater.from(context);
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.iv1.setImageResource((Integer) data.get(position).get("img"));
        holder.tv1.setText((String) data.get(position).get("title"));

        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The layout position is read at click time, so a row moved since binding
                    // reports where it now appears.
                    int pos = holder.getLayoutPosition();
                    mOnItemClickLitener.onItemClick(holder.itemView, pos);
                }
            });

            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int pos = holder.getLayoutPosition();
                    mOnItemClickLitener.onItemLongClick(holder.itemView, pos);
                    // Returning false leaves the long press unhandled, so the view then tries a
                    // context menu and lifting the finger can still deliver onItemClick.
                    return false;
                }
            });
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself, while parent supplies
        // the layout params.
        MyViewHolder holder = new MyViewHolder(mInflater.inflate(
                R.layout.item_job_main_list2, parent, false));
        return holder;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv1;
        ImageView iv1;

        public MyViewHolder(View view) {
            super(view);
            tv1 = (TextView) view.findViewById(R.id.item_renting_tv);
            iv1 = (ImageView) view.findViewById(R.id.item_renting_iv);
        }
    }

    public interface OnItemClickLitenerJOB {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    public void setOnItemClickLitener(OnItemClickLitenerJOB mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }
}
