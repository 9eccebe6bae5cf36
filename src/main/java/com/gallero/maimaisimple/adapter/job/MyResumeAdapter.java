/*
 * Fills each resume row of a list from its bean and handles that row's buttons. getView inflates a
 * row and tags a MyViewHolder onto it only when no recycled view is given, then rebinds every
 * field and attaches a new TextOnClick to each button, built with the value of getPosition() and,
 * for refresh and open, the view that click changes. openPositions is shared between binding and
 * clicks: tapping the open section toggles the close section and records the position, and the
 * next bind of that position reads it back.
 */
package com.gallero.maimaisimple.adapter.job;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallero.maimaisimple.BaseAdapters;
import com.gallero.maimaisimple.R;
import com.gallero.maimaisimple.ViewHolder;
import com.gallero.maimaisimple.bean.job.MyResumeBean;
import com.gallero.maimaisimple.job.JobPerfectResumeDetailsActivity;
import com.gallero.maimaisimple.utils.DateUtil;

import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MyResumeAdapter extends BaseAdapters<MyResumeBean> {
    // The positions whose close section is open, so a recycled row shows its own item's state.
    private Set<Integer> openPositions = new HashSet<Integer>();

    public MyResumeAdapter(List<MyResumeBean> list, Context mContext) {
        super(list, mContext);
    }

    @Override
    public View getView(LayoutInflater inflater, View convertView, MyResumeBean bean) {
        if (convertView == null) {
            // Inflating with a null parent gives the row no layout params from the list; the
            // holder is built and tagged only here, so later binds reuse the same found views.
            convertView = inflater.inflate(R.layout.item_resume_listview, null);
            MyViewHolder holder = new MyViewHolder(convertView);
            convertView.setTag(holder);
        }
        MyViewHolder holder = (MyViewHolder) convertView.getTag();
        holder.name.setText(bean.getName());
        holder.time.setText(bean.getTime());
        holder.experenceTime.setText(bean.getExperencetime());
        holder.perfectNumber.setText(bean.getPerfectnumber());
        holder.isOpen.setText(bean.getIsopen());
        holder.isFullTime.setText(bean.getIsFullTime());
        // Visibility is set on every bind, both ways, because a recycled row may still show the
        // expanded section of the item it held before.
        holder.close.setVisibility(openPositions.contains(getPosition()) ? View.VISIBLE : View.GONE);
        // Listeners are replaced on each bind, so a recycled row never fires with the position it
        // had earlier.
        holder.perfectBtn.setOnClickListener(new TextOnClick(getPosition()));
        holder.watch.setOnClickListener(new TextOnClick(getPosition()));
        holder.refresh.setOnClickListener(new TextOnClick(getPosition(), holder.time));
        holder.update.setOnClickListener(new TextOnClick(getPosition()));
        holder.open.setOnClickListener(new TextOnClick(getPosition(), holder.close));
        return convertView;
    }

    private class MyViewHolder extends ViewHolder {
        private TextView name, time, experenceTime, perfectNumber, isOpen, isFullTime, perfectBtn, watch, refresh, update;
        private LinearLayout open, close;

        public MyViewHolder(View itemView) {
            super(itemView);
            name = (TextView) findView(R.id.resume_name);
            time = (TextView) findView(R.id.resume_refresh_time);
            experenceTime = (TextView) findView(R.id.resume_experience_time);
            perfectNumber = (TextView) findView(R.id.resume_perfect_number);
            isOpen = (TextView) findView(R.id.resume_isopen);
            isFullTime = (TextView) findView(R.id.resume_is_fulltime);
            perfectBtn = (TextView) findView(R.id.resume_perfect_btn);
            watch = (TextView) findView(R.id.resume_watching);
            refresh = (TextView) findView(R.id.resume_refresh);
            update = (TextView) findView(R.id.resume_update);
            open = (LinearLayout) findView(R.id.job_ll_open);
            close = (LinearLayout) findView(R.id.job_ll_close);
            // A new row starts closed; every bind then sets its position's state.
            close.setVisibility(View.GONE);
        }
    }

    /**
     * One listener type serves every button, and onClick picks the action from the clicked view's
     * id. Only instances built with a target view can run the open and refresh cases, which both
     * read text.
     */
    private class TextOnClick implements View.OnClickListener {
        private int position;
        private View text;

        public TextOnClick(int position) {
            this.position = position;
        }

        public TextOnClick(int position, View text) {
            this.position = position;
            this.text = text;
        }

        /**
         * 按钮按下时回调
         * @param v
         */
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                //打开
                case R.id.job_ll_open:
                    // The close section's current visibility decides the toggle, and openPositions
                    // is updated in step so a later rebind restores the same state.
                    if (text.getVisibility() == View.GONE) {
                        text.setVisibility(View.VISIBLE);
                        openPositions.add(position);
                    } else {
                        text.setVisibility(View.GONE);
                        // Set.remove takes an Object, so the int is boxed and the matching Integer
                        // entry is removed; an absent position leaves the set unchanged.
                        openPositions.remove(position);
                    }
                    break;
                //完善简历
                case R.id.resume_perfect_btn:
                    getContext().startActivity(new Intent(getContext(), JobPerfectResumeDetailsActivity.class));
                    break;
                //刷新
                case R.id.resume_refresh:
                    // Shows the current time, formatted with DateUtil's short pattern, in the
                    // row's time field; the bean is not updated, so a rebind of this row shows the
                    // bean's time again.
                    String time = DateUtil.format(new Date(), DateUtil.FORMAT_SHORT);
                    ((TextView) text).setText(time);
                    break;
            }
        }
    }
}
