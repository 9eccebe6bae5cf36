/*
 * RecyclerView adapter that shows one Invite1Bean per item_invite_home2 row as four text fields.
 * The row count follows the list's size, so the list must not be null.
 */
package com.gallero.maimaisimple.adapate;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gallero.maimaisimple.R;
import com.gallero.maimaisimple.bean.Invite1Bean;

import java.util.List;

public class Invite1Adapter extends RecyclerView.Adapter<Invite1Adapter.MyViewHolder> {

    private List<Invite1Bean> list;
    private LayoutInflater mInflater;

    public Invite1Adapter(List<Invite1Bean> list, Context mContext) {
        super();
        this.list = list;
        this.mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The four fields bind in a fixed order, name, area, price and protect, to tv1 through
        // tv4. Reordering must change both this method and the holder's lookups.
        holder.tv1.setText(list.get(position).getInviteName());
        holder.tv2.setText(list.get(position).getInviteArea());
        holder.tv3.setText(list.get(position).getInvitePrice());
        holder.tv4.setText(list.get(position).getInviteProtect());
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyViewHolder holder = null;
        // attachToRoot is false, so RecyclerView attaches the row itself.
        holder = new MyViewHolder(mInflater.inflate(R.layout.item_invite_home2, parent, false));
        return holder;
    }

    /**
     * Looks up the four TextViews once per holder, so each bind only sets text.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv1, tv2, tv3, tv4;

        public MyViewHolder(View view) {
            super(view);
            tv1 = (TextView) view.findViewById(R.id.item_invite_name);
            tv2 = (TextView) view.findViewById(R.id.item_invite_area);
            tv3 = (TextView) view.findViewById(R.id.item_invite_price);
            tv4 = (TextView) view.findViewById(R.id.item_invite_protect);
        }

    }
}
