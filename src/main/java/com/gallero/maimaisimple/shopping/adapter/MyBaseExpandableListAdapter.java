/*
 * Expandable list adapter over two parallel lists: gData gives the group headers, and iData, index
 * by index, gives the children under each header. Group and child views are inflated once, wrapped
 * in a holder stored as the view's tag, and rebound on each call. getChildrenCount and
 * getChildView index iData by group position, so iData needs an entry for every group.
 */
package com.gallero.maimaisimple.shopping.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.gallero.maimaisimple.R;
import com.gallero.maimaisimple.ViewHolder;
import com.gallero.maimaisimple.bean.Group;
import com.gallero.maimaisimple.bean.Item;

import java.util.ArrayList;

/**
 * Groups with their child items; iData.get(g) holds the children of gData.get(g).
 */
public class MyBaseExpandableListAdapter extends BaseExpandableListAdapter {
    private ArrayList<Group> gData;
    private ArrayList<ArrayList<Item>> iData;
    private LayoutInflater inflater;

    public MyBaseExpandableListAdapter(ArrayList<Group> gData, ArrayList<ArrayList<Item>> iData, Context context) {
        this.gData = gData;
        this.iData = iData;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getGroupCount() {
        return gData.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // An empty inner list gives a group that expands to nothing.
        return iData.get(groupPosition).size();
    }

    @Override
    public Group getGroup(int groupPosition) {
        return gData.get(groupPosition);
    }

    @Override
    public Item getChild(int groupPosition, int childPosition) {
        return iData.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * Ids are bare positions, so a child id repeats across groups; hasStableIds returning false
     * tells the list not to treat ids as stable when the data changes.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder holder;
        if (convertView == null) {
            // Passing parent with attachToRoot false applies the layout's size attributes and
            // leaves attaching the view to the list.
            convertView = inflater.inflate(R.layout.item_exlist_group, parent, false);
            holder = new GroupHolder(convertView);
            convertView.setTag(holder);
        }
        // The holder is read back in both branches, so new and recycled views are bound the same
        // way.
        holder = (GroupHolder) convertView.getTag();
        holder.name.setText(gData.get(groupPosition).getgName());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ItemHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_exlist_item, parent, false);
            holder = new ItemHolder(convertView);
            convertView.setTag(holder);
        }
        holder = (ItemHolder) convertView.getTag();
        Item item = iData.get(groupPosition).get(childPosition);
        // getiId is used here as a drawable resource id.
        holder.icon.setImageResource(item.getiId());
        holder.name.setText(item.getiName());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Field initializers run after super(itemView) returns, so each findView lookup happens once,
     * when the holder is made.
     */
    class GroupHolder extends ViewHolder {
        public GroupHolder(View itemView) {
            super(itemView);
        }
        TextView name = (TextView) findView(R.id.tv_group_name);
    }

    class ItemHolder extends ViewHolder {
        public ItemHolder(View itemView) {
            super(itemView);
        }
        ImageView icon = (ImageView) findView(R.id.img_icon);
        TextView name = (TextView) findView(R.id.tv_name);
    }
}
