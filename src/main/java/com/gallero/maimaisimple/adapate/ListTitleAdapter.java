/*
 * BaseAdapter for a row of text titles where one position, selectId, is drawn as selected. That
 * title uses the selected text color and shows its underline; all others use the default color and
 * hide the line. selectItemChanged and setListNotify redraw at once. The color setters only store
 * values, which take effect at the next getView.
 */
package com.gallero.maimaisimple.adapate;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.gallero.maimaisimple.R;

import java.util.List;

public class ListTitleAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<String> list;

    private int textColor = Color.parseColor("#54CFBA");
    private int textColorDefault = Color.parseColor("#222222");
    private int textLineColor = Color.parseColor("#54CFBA");

    /**
     * Starts at 0, so the first title is selected at first. A position outside the list highlights
     * nothing.
     */
    int selectId = 0;

    public ListTitleAdapter(Context mContext, List<String> list) {
        this.list = list;
        this.inflater = LayoutInflater.from(mContext);
    }

    /**
     * Replaces the list held by the adapter and redraws, so a null list would fail at the next
     * getCount.
     */
    public void setListNotify(List<String> list) {
        this.list = list;
        this.notifyDataSetChanged();
    }

    public void setTextSelectedColor(int textSeceltColor) {
        this.textColor = textSeceltColor;
    }

    public void setTextDefaultColor(int textDefaultColor) {
        this.textColorDefault = textDefaultColor;
    }

    public void setTextLineColor(int textLineColor) {
        this.textLineColor = textLineColor;
    }

    public void selectItemChanged(int position) {
        selectId = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Inflates a row only when no recycled view is given, and stores its two views in the tag
        // so reuse skips findViewById.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_text_undline, null);
            ViewHolder holder = new ViewHolder();
            holder.tv = (TextView) convertView.findViewById(R.id.title_text);
            holder.v = convertView.findViewById(R.id.title_line);
            convertView.setTag(holder);
        }
        ViewHolder holder = (ViewHolder) convertView.getTag();
        holder.tv.setText(list.get(position));
        // Both branches set color and visibility because a recycled row may still show another
        // position's selected state.
        if (position == selectId) {
            holder.tv.setTextColor(textColor);
            holder.v.setVisibility(View.VISIBLE);
            holder.v.setBackgroundColor(textLineColor);
        } else {
            holder.tv.setTextColor(textColorDefault);
            // INVISIBLE rather than GONE keeps the line's space, so selected and unselected rows
            // stay the same height.
            holder.v.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }

    class ViewHolder {
        TextView tv;
        View v;
    }
}
