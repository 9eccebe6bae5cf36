/*
 * Two side-by-side lists for a two-level choice: groups on the left, the current group's children
 * on the right. setViewMiddleData loads a map from group to children, and showChildren refills the
 * children from the group at groupPosition and refreshes both adapters. The adapters wrap the
 * groups and children lists directly, so those lists are cleared and refilled in place, never
 * replaced. Highlighting is worked out in each adapter's getView from groupPosition and
 * childPosition, and a child tap sends its text to the listener.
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
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Two-level pick: the groups on the left, the children of the tapped group on the right. A tap on
 * a child reports its text to the select listener.
 */
public class ViewMiddle extends LinearLayout {
    private LinkedHashMap<String, List<String>> data = new LinkedHashMap<String, List<String>>();
    private ArrayList<String> groups = new ArrayList<String>();
    private ArrayList<String> children = new ArrayList<String>();
    /**
     * Index into groups of the group whose children are shown; set to 0 on each load.
     */
    private int groupPosition;
    /** Picked child in the shown group, -1 for none. */
    private int childPosition = -1;
    private ArrayAdapter<String> groupAdapter;
    private ArrayAdapter<String> childAdapter;
    private OnSelectListener onSelectListener;

    public ViewMiddle(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.layout_quyu_choose_view, this, true);
        ListView groupListView = (ListView) findViewById(R.id.quyu_group_listview);
        ListView childListView = (ListView) findViewById(R.id.quyu_child_listview);
        groupAdapter = new ArrayAdapter<String>(context, R.layout.choose_item_double, groups) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                // White marks the current group and grey the others; this is recomputed on every
                // bind so recycled rows don't keep an old colour.
                view.setBackgroundColor(Color.parseColor(position == groupPosition ? "#ffffff" : "#eeeeee"));
                return view;
            }
        };
        childAdapter = new ArrayAdapter<String>(context, R.layout.choose_item, children) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setTextColor(Color.parseColor(position == childPosition ? "#3385ff" : "#333333"));
                return view;
            }
        };
        groupListView.setAdapter(groupAdapter);
        childListView.setAdapter(childAdapter);
        groupListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                groupPosition = position;
                // The pick is cleared because childPosition indexes the new group's children,
                // where an old index would mark an unrelated row.
                childPosition = -1;
                showChildren();
            }
        });
        childListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                childPosition = position;
                // Redraws the children so the new pick turns blue and the previous one goes back
                // to grey.
                childAdapter.notifyDataSetChanged();
                if (onSelectListener != null) {
                    onSelectListener.onSelect(children.get(position));
                }
            }
        });
    }

    /**
     * data: group name to its children, in the order shown (ViewMiddleBean.groupList1/2). The first
     * group is shown.
     */
    public void setViewMiddleData(LinkedHashMap<String, List<String>> data) {
        this.data = data;
        groups.clear();
        // keySet of a LinkedHashMap keeps insertion order, so groups appear in the order they were
        // put into the map.
        groups.addAll(data.keySet());
        groupPosition = 0;
        childPosition = -1;
        showChildren();
    }

    private void showChildren() {
        children.clear();
        // With an empty map there is no group 0, so the children list is left empty.
        if (!groups.isEmpty()) {
            children.addAll(data.get(groups.get(groupPosition)));
        }
        // Both adapters are notified, since the group highlight also depends on groupPosition.
        groupAdapter.notifyDataSetChanged();
        childAdapter.notifyDataSetChanged();
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public interface OnSelectListener {
        void onSelect(String text);
    }
}
