/*
 * Binds rental-house beans into recycled list rows showing image, name, address, price and date. A
 * mode value passed with setList and kept in TAG chooses the icon on each row's delete view.
 * getView creates and tags a holder only for a fresh row and hands every bind to onBindHolder.
 */
package com.gallero.maimaisimple.adapter.renting;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.gallero.maimaisimple.BaseAdapters;
import com.gallero.maimaisimple.R;
import com.gallero.maimaisimple.ViewHolder;
import com.gallero.maimaisimple.bean.rent.RentMyHourseBean;

import java.util.List;

public class RentMyHoursAdapter extends BaseAdapters<RentMyHourseBean> {
    /**
     * Mode set by setList: 0 shows the gray delete icon and any other value shows the star icon.
     * It stays 0 until setList is called, so the constructor alone gives the delete icon.
     */
    private int TAG;

    public RentMyHoursAdapter(List<RentMyHourseBean> list, Context mContext) {
        super(list, mContext);
    }

    public void setList(List<RentMyHourseBean> list, int TAG) {
        // The mode is stored before the base list is replaced, so it is already in place when rows
        // are next bound.
        this.TAG = TAG;
        super.setList(list);
    }

    @Override
    public View getView(LayoutInflater inflater, View convertView, RentMyHourseBean bean) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_rent_my_hourse, null);
            MyViewHolder holder = new MyViewHolder(convertView);
            convertView.setTag(holder);
        }
        MyViewHolder holder = (MyViewHolder) convertView.getTag();
        onBindHolder(holder, bean);
        return convertView;
    }

    private void onBindHolder(MyViewHolder holder, RentMyHourseBean bean) {
        // Universal Image Loader loads the image named by the bean's imgs value into the row's
        // ImageView, off the main thread.
        ImageLoader.getInstance().displayImage(bean.getImgs(), holder.image);
        holder.name.setText(bean.getName());
        holder.address.setText(bean.getAddress());
        holder.price.setText(bean.getPrice());
        holder.date.setText(bean.getDate());
        // Set on every bind in both branches so a recycled row never keeps the icon of the other
        // mode.
        if (TAG == 0) {
            holder.delete.setBackgroundResource(R.drawable.delete_gray);
        } else {
            holder.delete.setBackgroundResource(R.drawable.collect_star_default);
        }
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    class MyViewHolder extends ViewHolder {
        private ImageView image, delete;
        private TextView name, address, price, date;

        public MyViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) findView(R.id.my_hourse_image);
            delete = (ImageView) findView(R.id.my_hourse_delete);
            name = (TextView) findView(R.id.my_hourse_name);
            address = (TextView) findView(R.id.my_hourse_address);
            price = (TextView) findView(R.id.my_hourse_price);
            date = (TextView) findView(R.id.my_hourse_date);
        }
    }
}
