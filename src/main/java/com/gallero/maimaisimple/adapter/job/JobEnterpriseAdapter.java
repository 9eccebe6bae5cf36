/*
 * Feeds a RecyclerView from a list of maps keyed by img, name, sex and title, one row per map. An
 * int mode set through setTag decides which of two layout sections each new holder shows: mode 0
 * shows the first section and hides the second, and mode 1 does the reverse and also looks up the
 * interview view. Clicks and long clicks on a whole row go to an optional listener with the row's
 * current layout position.
 */
package com.gallero.maimaisimple.adapter.job;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallero.maimaisimple.R;

import java.util.List;
import java.util.Map;

public class JobEnterpriseAdapter extends RecyclerView.Adapter<JobEnterpriseAdapter.MyViewHolder> {
    private OnItemClickLitenerJE mOnItemClickLitener;
    /**
     * The mode is read when a holder is built and when a row is bound, so set it before the list
     * creates its rows. Holders that already exist keep the sections chosen when they were built.
     */
    private int TAG = 0;

    public void setTag(int TAG) {
        this.TAG = TAG;
    }

    private LayoutInflater mInflater;
    private List<Map<String, Object>> data;

    public JobEnterpriseAdapter(Context context, List<Map<String, Object>> data) {
        mInflater = LayoutInflater.from(context);
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // The casts fix the map's value types: img must hold an Integer drawable id and the other
        // keys Strings, or a ClassCastException is thrown. A missing img key gives null, which
        // fails when it is unboxed.
        holder.iv1.setImageResource((Integer) data.get(position).get("img"));
        holder.tv1.setText((String) data.get(position).get("name"));
        holder.tv2.setText((String) data.get(position).get("sex"));
        holder.tv3.setText((String) data.get(position).get("title"));
        if (TAG == 1) {
            holder.is_interview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
        // Row listeners are attached only if a listener was set before binding. One set later
        // takes effect only on rows bound after that.
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getLayoutPosition is read at click time, so the reported index is where the
                    // row sits now, not the position captured at bind.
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
                    // run the click handler and call onItemClick.
                    return false;
                }
            });
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyViewHolder holder = new MyViewHolder(mInflater.inflate(
                R.layout.item_job_main_list, parent, false));
        return holder;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv1, tv2, tv3, is_interview;
        ImageView iv1;
        LinearLayout l1;
        LinearLayout l2;

        public MyViewHolder(View view) {
            super(view);
            tv1 = (TextView) view.findViewById(R.id.item_renting_tv_name);
            tv2 = (TextView) view.findViewById(R.id.item_renting_tv_sex);
            tv3 = (TextView) view.findViewById(R.id.item_renting_tv);
            iv1 = (ImageView) view.findViewById(R.id.item_renting_iv);
            l1 = (LinearLayout) view.findViewById(R.id.llgone1);
            l2 = (LinearLayout) view.findViewById(R.id.llgone2);
            // Only modes 0 and 1 change visibility. For any other value both sections keep the
            // layout's own visibility, and is_interview stays null unless the mode is 1.
            if (TAG == 0) {
                l1.setVisibility(LinearLayout.VISIBLE);
                l2.setVisibility(LinearLayout.GONE);
            } else if (TAG == 1) {
                l1.setVisibility(LinearLayout.GONE);
                l2.setVisibility(LinearLayout.VISIBLE);
                is_interview = (TextView) view.findViewById(R.id.is_interview);
            }
        }
    }

    public interface OnItemClickLitenerJE {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    public void setOnItemClickLitener(OnItemClickLitenerJE mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }
}
