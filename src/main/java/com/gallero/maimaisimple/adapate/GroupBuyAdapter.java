/*
 * RecyclerView adapter with two row layouts, chosen per item by GroupStoreBean.getType(). Type 0
 * is a store row (item_recycler_group, MyViewHolder) with distance, sales and both prices. Type 1
 * is a takeout row (item_recycler_group2, MyViewHolder1) with a fixed type badge and a timer.
 * onCreateViewHolder and onBindViewHolder switch on the same value, so the cast in the bind step
 * always matches the holder that was created for that type. Beans must therefore have a type of 0
 * or 1.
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
import com.gallero.maimaisimple.bean.GroupStoreBean;

import java.util.List;

public class GroupBuyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<GroupStoreBean> list;
    private LayoutInflater inflater;

    public GroupBuyAdapter(List<GroupStoreBean> list, Context mContext) {
        this.list = list;
        this.inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes straight from the bean, so RecyclerView only recycles a row for
        // another item of the same type.
        return list.get(position).getType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Calls getItemViewType again for this position so that the cast matches the holder class
        // made for that type in onCreateViewHolder.
        switch (getItemViewType(position)) {
            // Store row: fills the image and six text fields from the bean, including both the
            // original and the current price.
            case 0:
                ((MyViewHolder) holder).iv.setImageResource(list.get(position).getImg());
                ((MyViewHolder) holder).name.setText(list.get(position).getName());
                ((MyViewHolder) holder).distance.setText(list.get(position).getDistance());
                ((MyViewHolder) holder).discribe.setText(list.get(position).getDiscribe());
                ((MyViewHolder) holder).sales.setText(list.get(position).getSales());
                ((MyViewHolder) holder).costprice.setText(list.get(position).getCostprice());
                ((MyViewHolder) holder).currentprice.setText(list.get(position).getCurrentprice());
                break;
            // Takeout row: the badge text is fixed for every type-1 row and is not taken from the
            // bean. The badge background and the 14sp price size are set on every bind, so a
            // recycled row always looks the same.
            case 1:
                ((MyViewHolder1) holder).iv1.setImageResource(list.get(position).getImg());
                ((MyViewHolder1) holder).name1.setText(list.get(position).getName());
                ((MyViewHolder1) holder).type.setText("外卖");
                ((MyViewHolder1) holder).type.setBackgroundResource(R.drawable.takeout_store_type_bg);
                ((MyViewHolder1) holder).sales1.setText(list.get(position).getSales());
                ((MyViewHolder1) holder).discribe1.setText(list.get(position).getDiscribe());
                ((MyViewHolder1) holder).timer.setText(list.get(position).getTimer());
                ((MyViewHolder1) holder).currentprice1.setText(list.get(position).getCurrentprice());
                ((MyViewHolder1) holder).currentprice1.setTextSize(14);
                break;

            default:
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // viewType is the value getItemViewType returned. Any value other than 0 or 1 leaves
        // holder null.
        switch (viewType) {
            case 0:
                holder = new MyViewHolder(inflater.inflate(R.layout.item_recycler_group, parent, false));
                break;
            case 1:
                holder = new MyViewHolder1(inflater.inflate(R.layout.item_recycler_group2, parent, false));
                break;
            default:
                break;
        }
        return holder;
    }

    /**
     * Holder for type 0, with views looked up by their group_recycler_* ids.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView iv;
        TextView name, distance, discribe, sales, currentprice, costprice;

        public MyViewHolder(View v) {
            super(v);
            iv = (ImageView) v.findViewById(R.id.group_recycler_img);
            name = (TextView) v.findViewById(R.id.group_recycler_name);
            distance = (TextView) v.findViewById(R.id.group_recycler_distance);
            discribe = (TextView) v.findViewById(R.id.group_recycler_discribe);
            sales = (TextView) v.findViewById(R.id.group_recycler_sales);
            currentprice = (TextView) v.findViewById(R.id.group_recycler_currentprice);
            costprice = (TextView) v.findViewById(R.id.group_recycler_costprice);

        }
    }

    /**
     * Holder for type 1. Its ids carry a trailing 1, except for the badge and the timer, which
     * only this layout has.
     */
    public class MyViewHolder1 extends RecyclerView.ViewHolder {
        ImageView iv1;
        TextView name1, type, timer, discribe1, sales1, currentprice1;

        public MyViewHolder1(View v) {
            super(v);
            iv1 = (ImageView) v.findViewById(R.id.group_recycler_img1);
            name1 = (TextView) v.findViewById(R.id.group_recycler_name1);
            type = (TextView) v.findViewById(R.id.group_recycler_type);
            timer = (TextView) v.findViewById(R.id.group_recycler_timer);
            discribe1 = (TextView) v.findViewById(R.id.group_recycler_discribe1);
            sales1 = (TextView) v.findViewById(R.id.group_recycler_sales1);
            currentprice1 = (TextView) v.findViewById(R.id.group_recycler_currentprice1);

        }
    }
}
