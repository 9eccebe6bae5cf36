/*
 * Backs an ExpandableListView of contact groups, where each ContactStateBean is a group and its
 * getFriends list supplies the DevelopApplayBean children. The framework asks getGroupCount and
 * getChildrenCount for sizes, then calls getGroupView and getChildView for rows, each reusing the
 * holder stored in the recycled view's tag. Group headers show a category text and a count. Child
 * rows use the same layout and binding as DevelopAdapter, and the Tag field switches how their
 * talk view looks and behaves. A change of Tag only affects rows bound after it.
 */
package com.gallero.maimaisimple.adapter.contact;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.gallero.maimaisimple.R;
import com.gallero.maimaisimple.ViewHolder;
import com.gallero.maimaisimple.bean.contact.ContactStateBean;
import com.gallero.maimaisimple.bean.contact.DevelopApplayBean;
import com.gallero.maimaisimple.utils.ToastUtil;

import java.util.List;

public class ContactStateExpandAdapter extends BaseExpandableListAdapter {
    private List<ContactStateBean> list;
    private LayoutInflater inflater;
    private Context context;
    /**
     * Mode for the talk view in child rows: 0 makes it a label that toasts its own text when
     * clicked, 1 turns it into a small arrow image, and any other value leaves it as it was.
     */
    private  int Tag=0;

    public void setTag(int tag) {
        Tag = tag;
    }


    public ContactStateExpandAdapter(Context context, List<ContactStateBean> list) {
        this.list = list;
        this.context = context;
        inflater=LayoutInflater.from(context);


    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Groups and children are addressed by plain list indexes; an index past the end throws
        // IndexOutOfBoundsException.
        return list.get(groupPosition).getFriends().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are just positions, matching hasStableIds returning false, since these ids change
        // whenever items move.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHolder holder;
        DevelopApplayBean bean= list.get(groupPosition).getFriends().get(childPosition);
        // Only a new view is inflated and given a ChildHolder; a recycled view already carries one
        // in its tag.
        if(convertView==null){
            convertView=inflater.inflate(R.layout.item_contact_develop,null);
            holder=  new ChildHolder(convertView);
            convertView.setTag(holder);
        }
        holder= (ChildHolder) convertView.getTag();

        ImageLoader.getInstance().displayImage(bean.getIcon(),holder.avature);
        holder.name.setText(bean.getName());
        holder.time.setText(bean.getTime());
        holder.discrib.setText(bean.getDiscrib());
        holder.address.setText(bean.getAddress());
        holder.industry.setText(bean.getIndustry());
        holder.degree.setText(bean.getDegree());
        holder.experience.setText(bean.getExperience());
        // In mode 1 the label is cleared and the arrow drawable is shown at 45 by 25 with a 40
        // right margin, all raw pixel values since LayoutParams takes pixels.
        if(Tag==1){
            holder.talk.setText("");
            holder.talk.setBackgroundResource(R.drawable.arrow_down_btn);
            LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(45,25);
            layoutParams.rightMargin=40;
            holder.talk.setLayoutParams(layoutParams);
        }else if(Tag==0){
            holder.talk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The toast shows whatever text the talk view holds at the moment of the
                    // click.
                    ToastUtil.toast(context,((TextView)v).getText().toString());
                }
            });
        }

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The count comes from the group's friends list, so an expanded group shows one row per
        // friend.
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
        if(convertView==null){
            convertView=inflater.inflate(R.layout.item_expandable_contact_parent,null);
            holder=new GroupHolder(convertView);
            convertView.setTag(holder);
        }
        holder= (GroupHolder) convertView.getTag();

        holder.tv1.setText(list.get(groupPosition).getClissfyFriend());
        // The count is shown in parentheses after three spaces, e.g. a number of 5 becomes "
        // (5)".
        holder.tv2.setText("   ("+list.get(groupPosition).getNumber()+")");
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child row reports selectable, so the list treats each one as clickable.
        return true;
    }
    class ChildHolder extends ViewHolder{
        public ChildHolder(View itemView) {
            super(itemView);
        }
        /**
         * Field initializers run after super(itemView) returns, so findView runs once per inflated
         * row, not on every bind.
         */
        ImageView avature= (ImageView) findView(R.id.item_develop_avature);
        TextView name= (TextView) findView(R.id.item_develop_name);
        TextView time= (TextView) findView(R.id.item_develop_time);
        TextView discrib= (TextView) findView(R.id.item_develop_discribe);
        TextView talk= (TextView) findView(R.id.item_develop_btn_talk);
        TextView address= (TextView) findView(R.id.item_develop_address);
        TextView industry= (TextView) findView(R.id.item_develop_industry);
        TextView degree= (TextView) findView(R.id.item_develop_degree);
        TextView experience= (TextView) findView(R.id.item_develop_experience);

    }
    class GroupHolder extends ViewHolder{
        public GroupHolder(View itemView) {
            super(itemView);
        }
        private TextView tv1= (TextView) findView(R.id.expand_parent_classfy);
        private TextView tv2= (TextView) findView(R.id.expand_parent_num);
    }
}
