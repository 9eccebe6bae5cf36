/*
 * RecyclerView adapter that inflates item_invite_home for each cell and sets its name view to the
 * string at that position; the holder looks the TextView up once at creation, so binding only sets
 * text.
 */
package com.gallero.maimaisimple.adapate;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gallero.maimaisimple.R;

import java.util.List;

/**
 * 职位类别网格，每格一个名称。
 */
public class InviteAdapter extends RecyclerView.Adapter<InviteAdapter.MyViewHolder> {

    private List<String> list;
    private LayoutInflater mInflater;

    public InviteAdapter(List<String> list, Context mContext) {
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
        holder.tv_name.setText(list.get(position));
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself, while parent still
        // supplies the layout params.
        return new MyViewHolder(mInflater.inflate(R.layout.item_invite_home, parent, false));
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;

        public MyViewHolder(View view) {
            super(view);
            tv_name = (TextView) view.findViewById(R.id.item_invite_name);
        }
    }
}
