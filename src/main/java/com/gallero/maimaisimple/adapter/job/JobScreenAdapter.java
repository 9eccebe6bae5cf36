/*
 * Backs a single-column list where each row shows the String stored under the key "1" of the
 * matching map in data. Rows are inflated once and then recycled, with a ViewHolder kept in the
 * view's tag.
 */
package com.gallero.maimaisimple.adapter.job;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.gallero.maimaisimple.R;

import java.util.List;
import java.util.Map;

/**
 * 一级选项列表：每行显示 "1"，点击即选中。
 */
public class JobScreenAdapter extends BaseAdapter {
    private Context mContext;
    private List<Map<String, Object>> data;

    public JobScreenAdapter(Context context, List<Map<String, Object>> data) {
        this.mContext = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        // Row count follows data directly; the adapter keeps the caller's list reference, so
        // changes to it show after notifyDataSetChanged.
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_job_screen, null);
            holder.tv1 = (TextView) convertView.findViewById(R.id.item_job_screen_tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The key is the literal string "1"; a non-String value there throws ClassCastException.
        holder.tv1.setText((String) data.get(position).get("1"));
        return convertView;
    }

    private class ViewHolder {
        private TextView tv1;
    }
}
