/*
 * Binds PositionCollectBean items to rows of an interview invitation list, reusing rows through
 * the holder kept in the view's tag. Each row shows the name, position, salary, interview time and
 * address. It has two actions: accepting shows a toast, and the phone icon starts a call.
 */
package com.gallero.maimaisimple.adapter.job;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.gallero.maimaisimple.BaseAdapters;
import com.gallero.maimaisimple.R;
import com.gallero.maimaisimple.ViewHolder;
import com.gallero.maimaisimple.bean.job.PositionCollectBean;

import java.util.List;

/**
 * 面试邀请Adapter
 */
public class JobInterviewInvitationAdapter extends BaseAdapters<PositionCollectBean> {

    public JobInterviewInvitationAdapter(List<PositionCollectBean> data, Context mContext) {
        super(data, mContext);
    }

    @Override
    public View getView(LayoutInflater inflater, View view, final PositionCollectBean bean) {
        MyViewHolder holder = null;
        // Only a fresh row is inflated and tagged. A recycled row reuses the holder from its tag.
        if (view == null) {
            view = inflater.inflate(R.layout.item_interview_invitation, null);
            holder = new MyViewHolder(view);
            view.setTag(holder);
        }
        holder = (MyViewHolder) view.getTag();

        holder.name.setText(bean.getName());
        holder.position.setText(bean.getPosition());
        holder.salary.setText(bean.getSalary());
        holder.time.setText(bean.getInterviewTime());
        holder.address.setText(bean.getAddress());


        holder.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showToast("接受邀请");
            }
        });
        holder.tel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_CALL dials at once rather than opening the dialer. The number is fixed in
                // the code, not taken from the bean.
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + "10086"));
                // The new-task flag lets the call start from a context that may not be an
                // Activity. Starting an activity that way without it throws.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(intent);
            }
        });

        return view;
    }

    /***
     * 面试邀请ViewHolder
     */
    class MyViewHolder extends ViewHolder {
        private TextView name = (TextView) findView(R.id.interview_name);
        private TextView position = (TextView) findView(R.id.interview_position);
        private TextView salary = (TextView) findView(R.id.interview_salary);
        private TextView time = (TextView) findView(R.id.interview_time);
        private TextView address = (TextView) findView(R.id.interview_address);

        private TextView confirm = (TextView) findView(R.id.interview_confirm);
        private ImageView tel = (ImageView) findView(R.id.interview_tel);

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
