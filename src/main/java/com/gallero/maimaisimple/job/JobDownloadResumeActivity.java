/*
 * Shows the saved-resume list: a one-column RecyclerView of six sample candidates built from
 * parallel arrays, plus a back button and a download entry. initView registers both buttons with
 * this activity and attaches JobEnterpriseAdapter to the rows from getData; tapping any row opens
 * JobResumeDetailsActivity. OnViewClick closes the screen for the back button and opens
 * JobPostReleaseActivity for the download entry.
 */
package com.gallero.maimaisimple.job;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.gallero.maimaisimple.BaseActivity;
import com.gallero.maimaisimple.R;
import com.gallero.maimaisimple.adapter.job.JobEnterpriseAdapter;
import com.gallero.maimaisimple.view.FullyGridLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JobDownloadResumeActivity extends BaseActivity {

    private RecyclerView recyclerview;
    private JobEnterpriseAdapter recyclerviewAdapter;
    private List<Map<String, Object>> data1;
    /**
     * Parallel with sex, name and image: row i of getData takes index i from each, so none may be
     * shorter than hang.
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
        return R.layout.activity_job_download_resume;
    }

    @Override
    public void initHeadTitle() {
        super.initHeadTitle();
        TitleBackGroundColor("#00A2E8");
        TitleName("简历收藏");
    }

    @Override
    public void OnActCreate(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        LinearLayout job_search_ll_back = (LinearLayout) findView(R.id.job_search_ll_back);
        LinearLayout job_download_ll = (LinearLayout) findView(R.id.job_download_ll);
        job_search_ll_back.setOnClickListener(this);
        job_download_ll.setOnClickListener(this);

        recyclerview = (RecyclerView) findViewById(R.id.job_enterprise_recyclerview);
        data1 = getData();
        // Unlike InterviewRecordsActivity, this screen makes no setTag call, so the adapter keeps
        // whatever tag it starts with.
        recyclerviewAdapter = new JobEnterpriseAdapter(mContext, data1);
        recyclerview.setHasFixedSize(true);
        recyclerview.setLayoutManager(new FullyGridLayoutManager(mContext, 1));
        recyclerview.setAdapter(recyclerviewAdapter);
        recyclerviewAdapter.setOnItemClickLitener(new JobEnterpriseAdapter.OnItemClickLitenerJE() {
            @Override
            public void onItemClick(View view, int position) {
                // The row position is not passed on, so every row opens the same details screen.
                startActivity(new Intent(mContext, JobResumeDetailsActivity.class));
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }

        });

    }

    /**
     * One map per candidate with keys img, title, sex and name; for example, i = 4 gives title
     * "44岁", sex "男" and img job_image_5.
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
    public void OnViewClick(View v) {
        switch (v.getId()) {
            case R.id.job_search_ll_back:
                // finish closes this screen and returns to the one below it.
                finish();
                break;
            case R.id.job_download_ll:
                startActivity(new Intent(mContext, JobPostReleaseActivity.class));
                break;

        }
    }
}
