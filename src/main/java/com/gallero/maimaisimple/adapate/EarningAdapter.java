/*
 * RecyclerView adapter that binds each EarningHomeBean's name and image into an item_earning_home
 * row. The list is held by reference, so later changes to it appear only after the caller notifies
 * the adapter.
 */
package com.gallero.maimaisimple.adapate;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.gallero.maimaisimple.R;
import com.gallero.maimaisimple.bean.EarningHomeBean;

import java.util.List;

public class EarningAdapter extends RecyclerView.Adapter<EarningAdapter.MyViewHolder> {

    private List<EarningHomeBean> list;
    private LayoutInflater mInflater;

    public EarningAdapter(List<EarningHomeBean> list, Context context) {
        super();
        this.list = list;
        this.mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // A null list throws here, so callers must pass at least an empty list.
        return list.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.tv_name.setText(list.get(position).getName());
        // getImg must return a drawable resource id, because it goes straight to setImageResource.
        holder.iv.setImageResource(list.get(position).getImg());
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyViewHolder holder = null;
        // The parent is passed for its layout params only. With attachToRoot false, RecyclerView
        // attaches the row itself.
        holder = new MyViewHolder(mInflater.inflate(R.layout.item_earning_home, parent, false));
        return holder;
    }

    /**
     * Holds the two views the bind step fills, looked up once when the holder is created.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_sign, tv_name;
        ImageView iv;

        public MyViewHolder(View view) {
            super(view);
            tv_name = (TextView) view.findViewById(R.id.earning_recycler_name);
            iv = (ImageView) view.findViewById(R.id.earning_recycler_img);
        }

    }
}
