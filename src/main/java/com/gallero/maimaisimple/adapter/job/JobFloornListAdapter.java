/*
 * Binds list rows from maps: "img" is a drawable resource id for the image view, and "name", "sex"
 * and "age" are strings for three text views. Each inflated row keeps its four views in a holder
 * stored in the tag, so recycling skips the lookups.
 */
package com.gallero.maimaisimple.adapter.job;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.gallero.maimaisimple.R;

import java.util.List;
import java.util.Map;

/**
 * 简历列表：每行 "img"（drawable id）、"name"、"sex"、"age"。
 */
public class JobFloornListAdapter extends BaseAdapter {
    private Context mContext;
    private List<Map<String, Object>> data;

    public JobFloornListAdapter(Context context, List<Map<String, Object>> data) {
        this.mContext = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_job_list, null);
            // item_job_list must contain all four ids; a missing one leaves a null field and
            // binding throws.
            holder.iv1 = (ImageView) convertView.findViewById(R.id.item_renting_iv);
            holder.tv1 = (TextView) convertView.findViewById(R.id.item_renting_tv_name);
            holder.tv2 = (TextView) convertView.findViewById(R.id.item_renting_tv_sex);
            holder.tv3 = (TextView) convertView.findViewById(R.id.item_renting_tv_age);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // img must be an Integer; a missing key unboxes null and throws NullPointerException.
        holder.iv1.setImageResource((Integer) data.get(position).get("img"));
        holder.tv1.setText((String) data.get(position).get("name"));
        // Age is read as a String as well, so a number stored under "age" throws
        // ClassCastException.
        holder.tv2.setText((String) data.get(position).get("sex"));
        holder.tv3.setText((String) data.get(position).get("age"));
        return convertView;
    }

    private class ViewHolder {
        private ImageView iv1;
        private TextView tv1;
        private TextView tv2;
        private TextView tv3;
    }
}
