/*
 * Binds PositionCollectBean items to job rows used in two modes. Mode 1 hides the edit-position
 * button, and mode 2 shows it with a red background and a toast on tap. Each row shows the name,
 * address and salary, and rebuilds its welfare tags as colored TextViews inside an
 * AutoLinearLayout.
 */
package com.gallero.maimaisimple.adapter.job;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.gallero.maimaisimple.BaseAdapters;
import com.gallero.maimaisimple.R;
import com.gallero.maimaisimple.ViewHolder;
import com.gallero.maimaisimple.bean.job.PositionCollectBean;
import com.gallero.maimaisimple.view.AutoLinearLayout;

import java.util.List;

/**
 * 已收藏职位Adapter
 */
public class JonPositionCollectAdapter extends BaseAdapters<PositionCollectBean> {
    // 1--已收藏职位 2--已发布职位
    private int TAG = 1;

    /**
     * A new mode affects only rows bound afterwards; rows already on screen change on their next
     * bind.
     */
    public void setTAG(int TAG) {
        this.TAG = TAG;
    }

    public JonPositionCollectAdapter(List<PositionCollectBean> data, Context mContext) {
        super(data, mContext);
    }

    @Override
    public View getView(LayoutInflater inflater, View view, final PositionCollectBean bean) {
        MyViewHolder holder = null;
        if (view == null) {
            view = inflater.inflate(R.layout.item_job_position_collect, null);
            holder = new MyViewHolder(view);
            view.setTag(holder);
        }
        holder = (MyViewHolder) view.getTag();
        // Values other than 1 and 2 leave the button as the recycled row last had it, visible or
        // hidden.
        if (TAG == 1) {
            holder.updatePosition.setVisibility(View.GONE);
        } else if (TAG == 2) {
            holder.updatePosition.setVisibility(View.VISIBLE);
            holder.updatePosition.setBackgroundResource(R.drawable.btn_red_core);
            holder.updatePosition.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showToast("修改职位");
                }
            });
        }
        holder.name.setText(bean.getName());
        holder.address.setText(bean.getAddress());
        holder.salary.setText(bean.getSalary());
        setWelfare(holder.welfare, bean.getWelfare());
        return view;
    }

    /**
     * Clears the container first, because a recycled row still holds the previous item's tags,
     * then adds one TextView per entry. The four known labels get a fixed text color and border,
     * and any other label keeps the plain TextView style. Example: {"五险一金","包吃"} yields one red
     * bordered tag and one plain tag. A null array throws on length, and a null entry throws on
     * equals.
     */
    private void setWelfare(AutoLinearLayout linear, String welfare[]) {
        linear.removeAllViews();
        for (int i = 0; i < welfare.length; i++) {
            TextView tv1 = new TextView(getContext());
            String str = welfare[i];

            if (str.equals("五险一金")) {
                tv1.setTextColor(Color.parseColor("#D54F3B"));
                tv1.setBackgroundResource(R.drawable.biankuang_shape4);// 边框背景
            } else if (str.equals("周末双休")) {
                tv1.setTextColor(Color.parseColor("#FE9900"));
                tv1.setBackgroundResource(R.drawable.biankuang_shape8);// 边框背景
            } else if (str.equals("年底双薪")) {
                tv1.setTextColor(Color.parseColor("#00A2F5"));
                tv1.setBackgroundResource(R.drawable.biankuang_shape6);// 边框背景
            } else if (str.equals("绩效奖金")) {
                tv1.setTextColor(Color.parseColor("#00A2F5"));
                tv1.setBackgroundResource(R.drawable.biankuang_shape_movies);// 边框背景
            }


            tv1.setText(welfare[i]);
            // setTextSize with a single float uses scaled pixels, so the tags follow the user's
            // font scale.
            tv1.setTextSize(12);
            linear.addView(tv1);
        }
    }

    /***
     * 已收藏职位ViewHolder
     */
    class MyViewHolder extends ViewHolder {
        private TextView name = (TextView) findView(R.id.position_name);
        private TextView address = (TextView) findView(R.id.position_address);
        private TextView salary = (TextView) findView(R.id.position_salary);
        /**
         * setWelfare uses only removeAllViews and addView on this container.
         */
        private AutoLinearLayout welfare = (AutoLinearLayout) findView(R.id.position_welfare);
        private TextView updatePosition = (TextView) findView(R.id.update_position);

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
