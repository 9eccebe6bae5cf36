/*
 * Binds GroupShopMoviesBean items to rows of a hotel room list. The name goes to the bed type
 * label, the time to the welfare label and the language field to the price label. Each row's
 * booking button shows a 预定 toast when tapped.
 */
package com.gallero.maimaisimple.adapter.group;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.gallero.maimaisimple.BaseAdapters;
import com.gallero.maimaisimple.R;
import com.gallero.maimaisimple.ViewHolder;
import com.gallero.maimaisimple.bean.group.GroupShopMoviesBean;

import java.util.List;

/**
 * 优惠券 ---- 关于本店Adapter
 */
public class GroupShopHotelAdapter extends BaseAdapters<GroupShopMoviesBean> {
    public GroupShopHotelAdapter(List<GroupShopMoviesBean> data, Context mContext) {
        super(data, mContext);
    }

    @Override
    public View getView(LayoutInflater inflater, View view, final GroupShopMoviesBean bean) {
        MyViewHolder holder = null;
        // Only a fresh row is inflated and tagged with a new holder. A recycled row reuses the
        // holder already stored in its tag.
        if (view == null) {
            view = inflater.inflate(R.layout.item_group_hotel, null);
            holder = new MyViewHolder(view);
            view.setTag(holder);
        }
        holder = (MyViewHolder) view.getTag();

        holder.name.setText(bean.getName());
        holder.welfare.setText(bean.getTime());
        holder.price.setText(bean.getLauage());
        // The listener is set again on each bind. It only shows a toast and does not read the
        // bean.
        holder.booked.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showToast("预定");
            }
        });
        return view;
    }

    /**
     * 优惠券 ---- 关于本店ViewHolder
     */
    class MyViewHolder extends ViewHolder {
        private TextView name = (TextView) findView(R.id.bed_type);
        private TextView welfare = (TextView) findView(R.id.hotel_welfare);
        private TextView price = (TextView) findView(R.id.hotel_price);
        /**
         * The booking control is a TextView that takes the click listener set in getView.
         */
        private TextView booked = (TextView) findView(R.id.hourse_booked);

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
