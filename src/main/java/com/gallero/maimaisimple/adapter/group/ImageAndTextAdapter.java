/*
 * Binds ImageAndTextBean rows through BaseAdapters: a row is inflated from item_icon_text once,
 * its image and text views are kept in a holder in the tag, and each bind loads the bean's image
 * URI through the shared ImageLoader and sets its text.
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
import com.gallero.maimaisimple.bean.group.ImageAndTextBean;

import java.util.List;

/**
 * 图片在上、文字在下的一项（横向列表用）
 */
public class ImageAndTextAdapter extends BaseAdapters<ImageAndTextBean> {
    public ImageAndTextAdapter(List<ImageAndTextBean> data, Context mContext) {
        super(data, mContext);
    }

    @Override
    public View getView(LayoutInflater inflater, View view, ImageAndTextBean bean) {
        MyViewHolder holder = null;
        if (view == null) {
            view = inflater.inflate(R.layout.item_icon_text, null);
            holder = new MyViewHolder(view);
            view.setTag(holder);
        }
        // The holder comes from the tag for both new and recycled views.
        holder = (MyViewHolder) view.getTag();

        ImageLoader.getInstance().displayImage(bean.getImageUri(), holder.image);
        holder.text.setText(bean.getText());
        return view;
    }

    class MyViewHolder extends ViewHolder {
        /**
         * Initialisers run after super(itemView) returns, so the lookups happen once per holder.
         */
        private ImageView image = (ImageView) findView(R.id.item_icon_text_img);
        private TextView text = (TextView) findView(R.id.item_icon_text_tv);

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
