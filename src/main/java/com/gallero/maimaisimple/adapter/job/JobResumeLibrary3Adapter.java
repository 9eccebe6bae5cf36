/*
 * Feeds a list where each row shows four titles from data and, under them, a grid built from the
 * entry of mList at the same position. The row count comes from data alone, while getView also
 * indexes mList with that position. mList must therefore hold at least as many entries as data,
 * and the two lists must stay aligned by index. On every bind, each grid item's "content" value is
 * mapped into one TextView.
 */
package com.gallero.maimaisimple.adapter.job;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.gallero.maimaisimple.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 职位分类：第 i 行是四个标题（"title" 到 "title4"）加第 i 组职位网格（每格 "content"）。
 */
public class JobResumeLibrary3Adapter extends BaseAdapter {
    private Context mContext;
    /**
     * Outer index is the row; each inner list holds the maps for that row's grid cells.
     */
    private ArrayList<ArrayList<HashMap<String, Object>>> mList;
    private List<Map<String, Object>> data;

    public JobResumeLibrary3Adapter(ArrayList<ArrayList<HashMap<String, Object>>> mList, Context context,
                                    List<Map<String, Object>> data) {
        this.mList = mList;
        this.mContext = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        // Only data decides the row count; mList is not checked against it.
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
            // Inflated with no parent, so the layout params on the row's root element in the XML
            // are not applied.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_job_resme_library_listview, null);
            holder.tv1 = (TextView) convertView.findViewById(R.id.item_job_library_tv1);
            holder.tv2 = (TextView) convertView.findViewById(R.id.item_job_library_tv2);
            holder.tv3 = (TextView) convertView.findViewById(R.id.item_job_library_tv3);
            holder.tv4 = (TextView) convertView.findViewById(R.id.item_job_library_tv4);
            holder.gridView = (GridView) convertView.findViewById(R.id.item_job_library_grid);
            // The holder rides on the view's tag so recycled rows skip the findViewById lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Values are cast to String, so anything else stored under a title key throws
        // ClassCastException.
        holder.tv1.setText((String) data.get(position).get("title"));
        holder.tv2.setText((String) data.get(position).get("title2"));
        holder.tv3.setText((String) data.get(position).get("title3"));
        holder.tv4.setText((String) data.get(position).get("title4"));

        // A new grid adapter is built on every bind, even for a recycled row, so the grid always
        // shows mList.get(position) and never an earlier row's cells.
        SimpleAdapter gridAdapter = new SimpleAdapter(mContext, mList.get(position),
                R.layout.item_resume_library, new String[]{"content"},
                new int[]{R.id.job_resume_library_tv});
        holder.gridView.setAdapter(gridAdapter);
        return convertView;
    }

    private class ViewHolder {
        private TextView tv1;
        private TextView tv2;
        private TextView tv3;
        private TextView tv4;
        private GridView gridView;
    }
}
