/*
 * Single list of choices with one highlighted row. setViewLeft replaces the contents in place and
 * resets the pick to the first row. A tap moves the highlight, redraws the list and sends the
 * row's text to the listener, if one is set.
 */
package com.gallero.maimaisimple.expandtabview;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.gallero.maimaisimple.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One list of choices, the first being 不限 (no limit), which starts picked. A tap reports the
 * row's text to the select listener.
 */
public class ViewRight extends LinearLayout {
    /**
     * Backing list of the adapter; changed only in place so the adapter keeps seeing the same
     * list.
     */
    private ArrayList<String> items = new ArrayList<String>();
    private int selectedPosition;
    private ArrayAdapter<String> adapter;
    private OnSelectListener onSelectListener;

    public ViewRight(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.layout_quyu_choose_view1, this, true);
        ListView listView = (ListView) findViewById(R.id.quyu_listview);
        adapter = new ArrayAdapter<String>(context, R.layout.choose_item, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                // Colour is set on every bind so recycled rows drop the highlight of the row they
                // last showed.
                view.setTextColor(Color.parseColor(position == selectedPosition ? "#3385ff" : "#333333"));
                return view;
            }
        };
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedPosition = position;
                // Redraws so only the tapped row keeps the highlight colour.
                adapter.notifyDataSetChanged();
                if (onSelectListener != null) {
                    onSelectListener.onSelect(items.get(position));
                }
            }
        });
    }

    /**
     * The choices, 不限 first.
     */
    public void setViewLeft(List<String> list) {
        items.clear();
        items.addAll(list);
        // Resets the pick to the first row, which callers are expected to fill with the no-limit
        // choice; with an empty list no row is highlighted.
        selectedPosition = 0;
        adapter.notifyDataSetChanged();
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public interface OnSelectListener {
        void onSelect(String text);
    }
}
