/*
 * Binds GroupShopCateBean items to rows of a coupon category list, reusing rows through the holder
 * kept in the view's tag. Each bind loads the image through Universal Image Loader and copies the
 * name, welfare, two prices and sales into text views. Rows have no click handling.
 */
package com.gallero.maimaisimple.adapter.group;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.gallero.maimaisimple.BaseAdapters;
import com.gallero.maimaisimple.R;
import com.gallero.maimaisimple.ViewHolder;
import com.gallero.maimaisimple.bean.group.GroupShopCateBean;

import java.util.List;

/**
 * 优惠券 ---- 类别
 */
public class GroupShopCateAdapter extends BaseAdapters<GroupShopCateBean> {
    public GroupShopCateAdapter(List<GroupShopCateBean> data, Context mContext) {
        super(data, mContext);
    }

    @Override
    public View getView(LayoutInflater inflater, View view, final GroupShopCateBean bean) {
        MyViewHolder holder = null;
        // A new row is inflated and tagged with its holder. A recycled row keeps its holder, which
        // the tag lookup below returns.
        if (view == null) {
            view = inflater.inflate(R.layout.item_group_cates, null);
            holder = new MyViewHolder(view);
            view.setTag(holder);
        }
        holder = (MyViewHolder) view.getTag();

        ImageLoader.getInstance().displayImage(bean.getImg(), holder.image);
        holder.name.setText(bean.getName());
        holder.welfare.setText(bean.getWelfare());
        // price fills the first price view and price1 fills price2, each passed straight to
        // setText.
        holder.price.setText(bean.getPrice());
        holder.price2.setText(bean.getPrice1());
        holder.sales.setText(bean.getSales());

        return view;
    }

    /**
     * 优惠券类别ViewHolder
     */
    class MyViewHolder extends ViewHolder {
        private ImageView image = (ImageView) findView(R.id.item_group_img);
        private TextView name = (TextView) findView(R.id.item_group_name);
        /**
         * The welfare text is shown in the view whose id is item_group_address.
         */
        private TextView welfare = (TextView) findView(R.id.item_group_address);
        private TextView price = (TextView) findView(R.id.item_group_price);
        private TextView price2 = (TextView) findView(R.id.item_group_price2);
        private TextView sales = (TextView) findView(R.id.item_group_sales);

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
