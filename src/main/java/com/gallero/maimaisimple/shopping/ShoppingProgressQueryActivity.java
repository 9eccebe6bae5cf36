/*
 * Fragment showing four refund and after-sale entries, each of which starts another screen.
 * onCreateView inflates the layout, registers this fragment as click listener on the four text
 * views and returns the layout; onClick switches on the view id. Both progress views lead to
 * ShoppingProgressActivity, the evaluate view to ShoppingEvaluateActivity with my set to "1", and
 * the details view to ShoppingRefundActivity.
 */
package com.gallero.maimaisimple.shopping;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gallero.maimaisimple.R;

/**
 * 待审核
 */
public class ShoppingProgressQueryActivity extends Fragment implements View.OnClickListener{
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The four views are looked up in the newly inflated layout, not through the activity,
        // because this layout is not attached yet when the method runs.
        View view=inflater.inflate(R.layout.activity_shopping_progress_query,null);
        TextView evaluate=(TextView)view.findViewById(R.id.shopping_progress_query_tv_evaluate);
        TextView progress=(TextView)view.findViewById(R.id.shopping_progress_query_tv_progress);
        TextView details=(TextView)view.findViewById((R.id.shopping_progress_query_tv_evaluate_details));
        TextView progress2=(TextView)view.findViewById((R.id.shopping_progress_query_tv_progress2));
        evaluate.setOnClickListener(this);
        progress.setOnClickListener(this);
        details.setOnClickListener(this);
        progress2.setOnClickListener(this);
        return view;
    }

    /**
     * Each Intent uses getActivity as its context. Ids outside the four cases fall through the
     * switch and do nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.shopping_progress_query_tv_evaluate://去评价
                startActivity(new Intent(getActivity(),ShoppingEvaluateActivity.class).putExtra("my","1"));
                break;
            case R.id.shopping_progress_query_tv_progress:// 审核进度
                startActivity(new Intent(getActivity(),ShoppingProgressActivity.class));
                break;
            case R.id.shopping_progress_query_tv_evaluate_details:// 退款详情
                startActivity(new Intent(getActivity(),ShoppingRefundActivity.class));
                break;
            case R.id.shopping_progress_query_tv_progress2:// 查看详情
                startActivity(new Intent(getActivity(),ShoppingProgressActivity.class));
                break;

        }
    }
}
