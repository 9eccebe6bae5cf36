/*
 * Recruitment home screen. It lists the fixed titles in hang as a single-column RecyclerView and
 * links to the job sub-screens. OnActCreate looks up the header blocks and makes this activity
 * their click listener, and OnViewClick switches on those ids to start the matching activity.
 * initView builds one map per title, holding the same drawable under "img" and the text under
 * "title", and hands them to JobMainListAdapter. Tapping any list item opens JobPositionDetails.
 */
package com.gallero.maimaisimple.job;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.gallero.maimaisimple.BaseActivity;
import com.gallero.maimaisimple.R;
import com.gallero.maimaisimple.adapter.job.JobMainListAdapter;
import com.gallero.maimaisimple.job.search.JobMainSearchActivity;
import com.gallero.maimaisimple.view.FullyGridLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 招聘界面
 */
public class RecruitActivity extends BaseActivity {
    private RecyclerView recyclerview;
    private List<Map<String, Object>> data1;
    private JobMainListAdapter recyclerviewAdapter;
    private Context mContext = this;
    /**
     * The list gets one row per string here, so this array's length sets the item count.
     */
    private String[] hang={"云创集团售后客服开放招聘",
            "太保集团售后客服开放招聘",
            "示例集团售后客服开放招聘",
            "太保集团售后客服开放招聘",
            "太保集团售后客服开放招聘",
            "太保集团售后客服开放招聘",
            "太保集团售后客服开放招聘",
            "太保集团售后客服开放招聘",
            "太保集团售后客服开放招聘"

    };
    @Override
    protected int getLayout() {
        return R.layout.activity_recruit;
    }
    @Override
    public void OnActCreate(Bundle savedInstanceState) {
        // These views are kept only as locals because they need nothing after their listener is
        // attached.
        LinearLayout job_ll_address=(LinearLayout)this.findView(R.id.job_ll_address);
        LinearLayout recruit_ll_1=(LinearLayout)this.findView(R.id.recruit_ll_1);
        LinearLayout recruit_ll_2=(LinearLayout)this.findView(R.id.recruit_ll_2);
        LinearLayout recruit_ll_3=(LinearLayout)this.findView(R.id.recruit_ll_3);
        LinearLayout recruit_ll_4=(LinearLayout)this.findView(R.id.recruit_ll_4);
        LinearLayout recruit_ll_search=(LinearLayout)this.findView(R.id.recruit_ll_search);
        LinearLayout job_ll_back=(LinearLayout)this.findView(R.id.job_ll_back);

        recruit_ll_1.setOnClickListener(this);
        recruit_ll_2.setOnClickListener(this);
        recruit_ll_3.setOnClickListener(this);
        recruit_ll_4.setOnClickListener(this);
        recruit_ll_search.setOnClickListener(this);
        job_ll_address.setOnClickListener(this);
        job_ll_back.setOnClickListener(this);

    }
    @Override
    public void initView() {
        recyclerview = (RecyclerView) findViewById(R.id.recruit_recyclerview);
        data1 = getData();
        recyclerviewAdapter = new JobMainListAdapter(mContext, data1);
        // This declares that adapter changes do not alter the RecyclerView's own size.
        recyclerview.setHasFixedSize(true);
        // A span count of 1 gives one item per row.
        recyclerview.setLayoutManager(new FullyGridLayoutManager(mContext, 1));
        recyclerview.setAdapter(recyclerviewAdapter);
        recyclerviewAdapter.setOnItemClickLitener(new JobMainListAdapter.OnItemClickLitenerJOB() {
            @Override
            public void onItemClick(View view, int position) {
                // The position is not passed on, so every item opens the same details screen.
                startActivity(new Intent(mContext,JobPositionDetails.class));
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }
    private List<Map<String, Object>> getData() {
        List<Map<String, Object>> m = new ArrayList<Map<String, Object>>();
        for (int i = 0; i < hang.length; i++) {
            Map<String, Object> map = new HashMap<String, Object>();
            // Every row uses the same image resource.
            map.put("img", R.drawable.cl2017010);
            map.put("title", hang[i]);
            m.add(map);
        }
        return m;
    }

    @Override
    public void OnViewClick(View v) {
        switch (v.getId()){
            case R.id.job_ll_back:
                finish();
                break;
            case R.id.job_ll_address:
                startActivity(new Intent(mContext, JobMainSearchActivity.class));
                // This replaces the default transition for the search screen with a fade.
                overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
                break;
            case R.id.recruit_ll_search:
                // Neither this launch nor the one below sets "one", the extra JobSearchActivity
                // reads into its first field. The "job" extra added below is not read there.
                startActivity(new Intent(mContext,JobSearchActivity.class));
                break;
            case R.id.recruit_ll_1:
                startActivity(new Intent(mContext,JobSearchActivity.class).putExtra("job",""));
                break;
            case R.id.recruit_ll_2:
                // The resume screen is started with an empty "job" extra.
                startActivity(new Intent(mContext,JobResumeActivity.class).putExtra("job",""));
                break;
            case R.id.recruit_ll_3:
                // The post-release and enterprise screens get no extras.
                startActivity(new Intent(mContext,JobPostReleaseActivity.class));
                break;
            case R.id.recruit_ll_4:
                startActivity(new Intent(mContext,JobEnterpriseActivity.class));
                break;
        }
    }
}
