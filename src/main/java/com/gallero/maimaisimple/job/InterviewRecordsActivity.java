/*
 * Shows the interview records screen: two tab labels with an indicator view under each, and a
 * one-column list of six sample candidates. initView pairs the indicators in vs, selects the first
 * with replease(0), then fills the RecyclerView from getData through JobEnterpriseAdapter; tapping
 * any row opens JobResumeDetailsActivity. setListener registers both labels, and OnViewClick moves
 * the indicator with replease without changing the list.
 */
package com.gallero.maimaisimple.job;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.gallero.maimaisimple.BaseActivity;
import com.gallero.maimaisimple.R;
import com.gallero.maimaisimple.adapter.job.JobEnterpriseAdapter;
import com.gallero.maimaisimple.view.FullyGridLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InterviewRecordsActivity extends BaseActivity {

    private TextView tv1;
    private TextView tv2;
    private View v1;
    private View v2;
    /**
     * Indicators in tab order: index 0 belongs to textview1 and index 1 to textview2, matching the
     * arguments OnViewClick passes to replease.
     */
    private View[] vs;

    private RecyclerView recyclerview;
    private JobEnterpriseAdapter recyclerviewAdapter;
    private List<Map<String, Object>> data1;
    /**
     * hang, sex, name and image are parallel arrays. getData reads index i of all four for row i,
     * so each must hold at least hang.length entries.
     */
    private String hang[] = {"18岁", "19岁", "24岁", "34岁",
            "44岁", "44岁"};
    private String sex[] = {"男", "男", "女", "女",
            "男", "女"};
    private String name[] = {"上官飞燕", "大田狗", "灯姐", "桃花",
            "小明", "天空"};
    private int image[] = {R.drawable.job_image_1, R.drawable.job_image_2,
            R.drawable.job_image_3, R.drawable.job_image_4,
            R.drawable.job_image_5, R.drawable.cl2017010};

    @Override
    protected int getLayout() {
        return R.layout.activity_interview_records;
    }

    @Override
    public void initHeadTitle() {
        super.initHeadTitle();
        TitleBackGroundColor("#00A2E8");
        TitleName("面试记录");
    }

    @Override
    public void OnActCreate(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        tv1 = (TextView) findView(R.id.textview1);
        tv2 = (TextView) findView(R.id.textview2);
        v1 = (View) findView(R.id.view1);
        v2 = (View) findView(R.id.view2);
        vs = new View[]{v1, v2};
        replease(0);

        recyclerview = (RecyclerView) findViewById(R.id.job_enterprise_recyclerview);
        data1 = getData();
        recyclerviewAdapter = new JobEnterpriseAdapter(mContext, data1);
        recyclerviewAdapter.setTag(1);
        recyclerview.setHasFixedSize(true);
        // A span count of 1 lays the rows out as a single column.
        recyclerview.setLayoutManager(new FullyGridLayoutManager(mContext, 1));
        recyclerview.setAdapter(recyclerviewAdapter);
        recyclerviewAdapter.setOnItemClickLitener(new JobEnterpriseAdapter.OnItemClickLitenerJE() {
            @Override
            public void onItemClick(View view, int position) {
                startActivity(new Intent(mContext, JobResumeDetailsActivity.class));
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }

        });

    }

    /**
     * For example, i = 2 yields title "24岁", sex "女" and img job_image_3.
     */
    private List<Map<String, Object>> getData() {
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();

        for (int i = 0; i < hang.length; i++) {
            Map<String, Object> map1 = new HashMap<String, Object>();
            map1.put("img", image[i]);
            map1.put("title", hang[i]);
            map1.put("sex", sex[i]);
            map1.put("name", name[i]);
            list.add(map1);

        }
        return list;

    }

    @Override
    public void setListener() {
        setViewClick(R.id.textview1);
        setViewClick(R.id.textview2);
    }

    @Override
    public void OnViewClick(View v) {
        switch (v.getId()) {
            case R.id.textview1:
                replease(0);
                break;
            case R.id.textview2:
                replease(1);
                break;

        }

    }

    /**
     * Shows only vs[id] and makes the rest INVISIBLE, which keeps their layout space so the tab
     * row does not shift. An id outside 0 to vs.length-1, such as 2, hides both. initView must set
     * vs before this is called.
     */
    private void replease(int id) {
        for (int i = 0; i < vs.length; i++) {
            if (i == id) {
                vs[i].setVisibility(View.VISIBLE);

            } else {
                vs[i].setVisibility(View.INVISIBLE);

            }
        }

    }
}
