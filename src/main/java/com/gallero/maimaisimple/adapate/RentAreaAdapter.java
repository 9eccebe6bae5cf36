/*
 * RecyclerView adapter that binds each RentAreaBean's area name and nearby text into an
 * item_rent_homearea row. The list is held by reference, and the row count is its size, so it must
 * not be null.
 */
package com.gallero.maimaisimple.adapate;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gallero.maimaisimple.R;
import com.gallero.maimaisimple.bean.RentAreaBean;

import java.util.List;

public class RentAreaAdapter extends RecyclerView.Adapter<RentAreaAdapter.MyViewHolder> {

    private List<RentAreaBean> list;
    private LayoutInflater mInflater;

    public RentAreaAdapter(List<RentAreaBean> list, Context context) {
        super();
        this.list = list;
        this.mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Sets the name and the nearby text fresh on every bind, so a recycled row never keeps
        // another item's text.
        holder.tv_name.setText(list.get(position).getAreaName());
        holder.tv_near.setText(list.get(position).getAreaNear());
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyViewHolder holder = null;
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        holder = new MyViewHolder(mInflater.inflate(R.layout.item_rent_homearea, parent, false));
        return holder;
    }

    /**
     * Holds the two TextViews, looked up once when the holder is created.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name, tv_near;

        public MyViewHolder(View view) {
            super(view);
            tv_name = (TextView) view.findViewById(R.id.rent_recycler_name);
            tv_near = (TextView) view.findViewById(R.id.rent_recycler_near);

        }

    }

}
