/*
 * Backs an ExpandableListView with friend groups: each ContactFriendBean is a group row showing
 * its category and count, and its getFriends() list supplies the child rows. Group and child views
 * follow one pattern, inflating a layout once, keeping a holder in the view tag and rebinding on
 * reuse. Ids are plain positions and hasStableIds returns false, so the list view does not rely on
 * them across data changes.
 */
package com.gallero.maimaisimple.adapter.contact;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.gallero.maimaisimple.R;
import com.gallero.maimaisimple.ViewHolder;
import com.gallero.maimaisimple.bean.contact.ClissfyFriendBean;
import com.gallero.maimaisimple.bean.contact.ContactFriendBean;

import java.util.List;

/**
 * 好友列表。组为 ContactFriendBean（类别和人数），子项为该组的 ClissfyFriendBean（头像、昵称、签名）。
 */
public class ContactFriendExpandAdapter extends BaseExpandableListAdapter {
    private List<ContactFriendBean> list;
    private LayoutInflater inflater;

    public ContactFriendExpandAdapter(Context context, List<ContactFriendBean> list) {
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Indexes the group first, then its friend list; both positions must be in range.
        return list.get(groupPosition).getFriends().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHolder holder;
        // A child position beyond the group's friends throws here, before any view work.
        ClissfyFriendBean bean = list.get(groupPosition).getFriends().get(childPosition);
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_expand_friend_child, null);
            holder = new ChildHolder(convertView);
            convertView.setTag(holder);
        }
        // New and recycled views both reach this line with the holder set at inflation.
        holder = (ChildHolder) convertView.getTag();

        // displayImage loads asynchronously into the holder's ImageView.
        ImageLoader.getInstance().displayImage(bean.getIcon(), holder.icon);
        holder.name.setText(bean.getName());
        holder.signature.setText(bean.getSignature());
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The list view calls this for an expanded group to know how many child rows to request.
        return list.get(groupPosition).getFriends().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return list.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return list.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_expandable_contact_parent, null);
            holder = new GroupHolder(convertView);
            convertView.setTag(holder);
        }
        holder = (GroupHolder) convertView.getTag();

        holder.tv1.setText(list.get(groupPosition).getClissfyFriend());
        // Example: a number of 12 shows as "   (12)", the leading spaces separating it from the
        // category.
        holder.tv2.setText("   (" + list.get(groupPosition).getNumber() + ")");
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        // Positions as ids are not stable, matching getGroupId and getChildId.
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets the list view deliver child clicks.
        return true;
    }

    class ChildHolder extends ViewHolder {
        public ChildHolder(View itemView) {
            super(itemView);
        }
        /**
         * Initialisers run after super(itemView) returns, looking each view up once per holder.
         */
        ImageView icon = (ImageView) findView(R.id.expand_child_icon);
        TextView name = (TextView) findView(R.id.expand_child_name);
        TextView signature = (TextView) findView(R.id.expand_child_signature);
    }

    class GroupHolder extends ViewHolder {
        public GroupHolder(View itemView) {
            super(itemView);
        }
        private TextView tv1 = (TextView) findView(R.id.expand_parent_classfy);
        private TextView tv2 = (TextView) findView(R.id.expand_parent_num);
    }
}
