/*
 * Binds GroupShopMoviesBean items to rows of a movie showing list, putting the name, time and
 * language into three text views. Rows are recycled through the holder kept in the view's tag, and
 * nothing in a row reacts to clicks.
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
 * 团购 Shop ---电影Adapter
 */
public class GroupShopMoviesAdapter extends BaseAdapters<GroupShopMoviesBean> {
    public GroupShopMoviesAdapter(List<GroupShopMoviesBean> data, Context mContext) {
        super(data, mContext);
    }

    @Override
    public View getView(LayoutInflater inflater, View view, final GroupShopMoviesBean bean) {
        MyViewHolder holder = null;
        // Only a fresh row is inflated and tagged. A recycled row already holds its holder, which
        // the tag lookup returns.
        if (view == null) {
            view = inflater.inflate(R.layout.item_group_movies, null);
            holder = new MyViewHolder(view);
            view.setTag(holder);
        }
        holder = (MyViewHolder) view.getTag();

        holder.name.setText(bean.getName());
        holder.time.setText(bean.getTime());
        holder.lauage.setText(bean.getLauage());
        return view;
    }

    /**
     * 团购 Shop MoviesViewHolder
     */
    class MyViewHolder extends ViewHolder {
        private TextView name = (TextView) findView(R.id.movies_name);
        private TextView time = (TextView) findView(R.id.movies_time);
        /**
         * The language field of the bean fills this view.
         */
        private TextView lauage = (TextView) findView(R.id.movies_laungetype);
        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
