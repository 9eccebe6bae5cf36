/*
 * Binds GroupBean items to rows of the group-buying category list, reusing recycled rows through a
 * holder kept in the view's tag. Each row shows the image (loaded by Universal Image Loader),
 * title, address, score as text and as a rating, price, distance, and a heart whose look follows
 * the bean's collect flag. Tapping the heart area flips that flag on the bean and asks the adapter
 * to redraw, so getView repaints the heart from the new value.
 */
package com.gallero.maimaisimple.adapter.group;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.gallero.maimaisimple.BaseAdapters;
import com.gallero.maimaisimple.R;
import com.gallero.maimaisimple.ViewHolder;
import com.gallero.maimaisimple.bean.group.GroupBean;

import java.util.List;

/**
 * 团购 类别
 */
public class GroupCateAdapter extends BaseAdapters<GroupBean> {
    public GroupCateAdapter(List<GroupBean> data, Context mContext) {
        super(data, mContext);
    }

    @Override
    public View getView(LayoutInflater inflater, View view, final GroupBean bean) {
        MyViewHolder holder = null;
        // Only a fresh row is inflated and given a holder. A recycled view already carries its
        // holder in the tag, and the lookup just below reads it back in both cases.
        if (view == null) {
            view = inflater.inflate(R.layout.item_group_cate, null);
            holder = new MyViewHolder(view);
            view.setTag(holder);
        }
        holder = (MyViewHolder) view.getTag();

        ImageLoader.getInstance().displayImage(bean.getImage(), holder.image);
        holder.name.setText(bean.getTitle());
        holder.address.setText(bean.getAddress());
        // The score gets the 分 unit for the label, and the same value drives the RatingBar two
        // lines down.
        holder.score.setText(bean.getScore() + "分");
        // Appending "" builds a string from the price, so setText gets text whatever type getPrice
        // returns.
        holder.price.setText(bean.getPrice() + "");
        holder.distance.setText(bean.getDistance());
        holder.scoreRating.setRating(bean.getScore());
        // A collect value of 0 shows the gray heart; any other value shows the filled heart.
        if (bean.getCollect() == 0) {
            holder.collect.setBackgroundResource(R.drawable.collect_hert_gray);
        } else {
            holder.collect.setBackgroundResource(R.drawable.collect_hert);
        }
        // A new listener is set on every bind and captures this row's bean, so a recycled row
        // toggles the item it now shows. Example: collect 0 becomes 1, then notifyDataSetChanged
        // rebinds the row and the heart turns filled.
        holder.click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bean.getCollect() == 0) {
                    bean.setCollect(1);
                } else {
                    bean.setCollect(0);
                }
                notifyDataSetChanged();
            }
        });
        return view;
    }

    /**
     * 团购 类别ViewHolder
     */
    class MyViewHolder extends ViewHolder {
        /**
         * These initializers run after super(itemView) returns, so each findView lookup happens
         * once per inflated row, not once per bind.
         */
        private ImageView image = (ImageView) findView(R.id.item_group_img);
        private ImageView collect = (ImageView) findView(R.id.item_group_collect);
        private TextView name = (TextView) findView(R.id.item_group_name);
        private TextView address = (TextView) findView(R.id.item_group_address);
        private TextView score = (TextView) findView(R.id.item_group_score);
        private TextView price = (TextView) findView(R.id.item_group_price);
        private TextView distance = (TextView) findView(R.id.item_group_distance);
        private RatingBar scoreRating = (RatingBar) findView(R.id.item_group_rating);
        private RelativeLayout click = (RelativeLayout) findView(R.id.item_group_collect_click);

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
