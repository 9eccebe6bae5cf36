/*
 * Shows a list of six candidate rows, each built from the index-aligned image, age, sex and name
 * arrays, where any row opens JobResumeDetailsActivity, plus a three-tab filter bar. OnActCreate
 * creates the tab bar's panels and the list. setData then fills the panels, labels the tabs and
 * attaches a selection listener to each, so it relies on OnActCreate having run first.
 */
package com.gallero.maimaisimple.job;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.gallero.maimaisimple.BaseActivity;
import com.gallero.maimaisimple.R;
import com.gallero.maimaisimple.adapter.job.JobFloornListAdapter;
import com.gallero.maimaisimple.expandtabview.ExpandTabClickUtils;
import com.gallero.maimaisimple.expandtabview.ExpandTabView;
import com.gallero.maimaisimple.expandtabview.ViewMiddle;
import com.gallero.maimaisimple.expandtabview.ViewMiddleBean;
import com.gallero.maimaisimple.expandtabview.ViewRight;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JobResumeListActivity extends BaseActivity {
    private Context mContext = JobResumeListActivity.this;
    private ExpandTabView view;
    private ViewMiddle view1;
    private ViewMiddle view2;
    private ViewRight view3;
    /**
     * mViewArray and mTextArray are paired by index: the label at position i names the panel at
     * position i, and the ExpandTabClickUtils given to each panel uses that same index.
     */
    private ArrayList<View> mViewArray = new ArrayList<View>();
    private ArrayList<String> mTextArray = new ArrayList<String>();
    private List<String> listView3;

    private ListView mylistview;
    private JobFloornListAdapter myadapter;

    private List<Map<String, Object>> data1;
    private String[] age = new String[] {"18岁", "19岁", "24岁", "34岁", "44岁", "44岁"};
    private String[] sex = new String[] {"男", "男", "女", "女", "男", "女"};
    private String[] name = new String[] {"上官飞燕", "大田狗", "灯姐", "桃花", "小明", "天空"};
    /**
     * Drawable resource ids; getData loops over this array, so age, sex and name need at least as
     * many entries, six each here.
     */
    private int[] image = new int[] {R.drawable.job_image_1, R.drawable.job_image_2,
            R.drawable.job_image_3, R.drawable.job_image_4, R.drawable.job_image_5, R.drawable.cl2017010
    };
    @Override
    protected int getLayout() {
        return R.layout.activity_job_resume_list;
    }

    @Override
    public void initHeadTitle() {

    }

    @Override
    public void OnActCreate(Bundle savedInstanceState) {
        LinearLayout job_search_ll_back = findView(R.id.job_search_ll_back);
        job_search_ll_back.setOnClickListener(this);
        mylistview = (ListView) findView(R.id.job_listview);
        view = (ExpandTabView) findView(R.id.group_beauty_list_top);
        view1 = new ViewMiddle(mContext);
        view2 = new ViewMiddle(mContext);
        view3 = new ViewRight(mContext);
        data1 = getData();
        myadapter = new JobFloornListAdapter(mContext, data1);
        mylistview.setAdapter(myadapter);
        mylistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Every row opens the same details screen; position is not passed along.
                startActivity(new Intent(mContext, JobResumeDetailsActivity.class));
            }
        });
    }

    /**
     * 到数组里取listview的数据
     */
    private List<Map<String, Object>> getData() {
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        // One map per image, combining the entries at the same index into one row under the keys
        // img, age, sex and name.
        for (int i = 0; i < image.length; i++) {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("img", image[i]);
            map.put("age", age[i]);
            map.put("sex", sex[i]);
            map.put("name", name[i]);
            list.add(map);
        }
        return list;
    }

    @Override
    public void initView() {

    }

    @Override
    public void setData() {
        setExpandTabViewData();
    }

    /**
     * 显示展开选项的值
     */
    private void setExpandTabViewData() {
        // Experience options for the third tab, in display order from no limit up to more than ten
        // years.
        listView3 = new ArrayList<String>();
        listView3.add("不限");
        listView3.add("无经验");
        listView3.add("应届生");
        listView3.add("1-3年");
        listView3.add("3-5年");
        listView3.add("5-10年");
        listView3.add("10年以上");
        view1.setViewMiddleData(new ViewMiddleBean().groupList1());
        view2.setViewMiddleData(new ViewMiddleBean().groupList2());
        view3.setViewLeft(listView3);
        mViewArray.add(view1);
        mViewArray.add(view2);
        mViewArray.add(view3);
        mTextArray.add("附近");
        mTextArray.add("职位");
        mTextArray.add("经验");
        // Tab labels and panels are handed over together after both lists hold three entries, so
        // the order of the adds above decides which label sits over which panel.
        view.setValue(mTextArray, mViewArray);
        view1.setOnSelectListener(new ExpandTabClickUtils(view, 0, this));
        view2.setOnSelectListener(new ExpandTabClickUtils(view, 1, this));
        view3.setOnSelectListener(new ExpandTabClickUtils(view, 2, this));
    }

    @Override
    public void OnViewClick(View v) {
        // Only the back header registered in OnActCreate is handled; it closes the screen.
        switch (v.getId()) {
            case R.id.job_search_ll_back://返回箭头
                finish();
                break;
        }
    }
}
