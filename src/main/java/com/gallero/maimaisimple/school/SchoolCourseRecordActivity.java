/*
 * Shows course records as a horizontal strip of category tabs above a vertical list of eight
 * hard-coded courses. initView fills the tab strip from a fixed label list and the course list
 * from getData, whose maps go to SchoolClazzFr1Adapter. Selecting a tab runs an empty handler, so
 * the tabs do not change the list. Tapping a course opens SchoolCourseDetailsActivity with no
 * extras.
 */
package com.gallero.maimaisimple.school;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.gallero.maimaisimple.BaseActivity;
import com.gallero.maimaisimple.R;
import com.gallero.maimaisimple.adapate.ListTitleAdapter;
import com.gallero.maimaisimple.school.adapter.SchoolClazzFr1Adapter;
import com.gallero.maimaisimple.view.HorizontalListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SchoolCourseRecordActivity extends BaseActivity {

    private HorizontalListView horizontalList;
    private ListView schoolfind_listview;
    /**
     * Rows built by getData, kept in a field and handed to the course list adapter.
     */
    private List<Map<String, Object>> data1;

    @Override
    protected int getLayout() {
        return R.layout.activity_school_course_record;
    }

    @Override
    public void OnActCreate(Bundle savedInstanceState) {

    }

    @Override
    public void initHeadTitle() {
        super.initHeadTitle();
        TitleName("课程记录");
    }

    @Override
    public void initView() {
        horizontalList = (HorizontalListView) findView(R.id.listview_title);
        schoolfind_listview = (ListView) findView(R.id.school_course_record_listview);

        // Tab labels in display order; the first is the all-categories entry, followed by the
        // course kinds.
        List<String> list = new ArrayList<String>();
        list.add("全部");
        list.add("直播课");
        list.add("视频课");
        list.add("线下班课");
        list.add("1对1");
        list.add("试听课");

        ListTitleAdapter titleadapter = new ListTitleAdapter(mContext,list);
        horizontalList.setAdapter(titleadapter);
        // The handler body is empty, so selecting a tab leaves the course list as it is.
        horizontalList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

            }
        });
        data1 = getData();
        SchoolClazzFr1Adapter adapter = new SchoolClazzFr1Adapter(mContext, data1);
        schoolfind_listview.setAdapter(adapter);
        schoolfind_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startActivity(new Intent(mContext, SchoolCourseDetailsActivity.class));
            }
        });
    }

    /**
     * Builds one map per index from six parallel arrays read at the same index i. All six hold
     * eight entries, and the loop bound comes from image. A longer image array would throw
     * ArrayIndexOutOfBoundsException, and extra entries in the other arrays would be ignored, so
     * all six must grow together.
     */
    private List<Map<String, Object>> getData() {
        //图标
        int[] image = {R.drawable.school_twopage_01, R.drawable.school_twopage_02, R.drawable.school_twopage_03,
                R.drawable.school_twopage_04, R.drawable.school_twopage_05, R.drawable.school_twopage_06,
                R.drawable.school_twopage_07, R.drawable.school_twopage_08};

        // Course kind per row, aligned by index with the titles; for example, index 1 pairs the
        // second image and title with a video-course label.
        String[] type = {"直播课", "视频课", "直播课", "直播课", "视频课", "直播课", "视频课", "直播课"};

        //课程简介
        String[] title = {"2017保利化学说中考章节复习", "一起瑜伽一世优雅",
                "雅思听力小白知多少", "跟着笑迎老师学作文",
                "三步走直通日语二级",
                "21天重塑发音晨读课",
                "考研长难句最简方案",
                "从试卷分析开始做一个好老师"};

        String date[] = {"3月2日", "2月3日", "3月5日", "5月3日", "4月3日", "4月3日", "4月2日", "4月1日"};
        String money[] = {"¥99", "¥69", "¥29", "¥199", "¥399", "¥269", "¥169", "¥999"};


        String number[] = {"3454人已报名", "2345人已报名", "3654人已报名", "54人已报名",
                "3434人已报名", "2454人已报名", "1454人已报名", "6454人已报名"};

        // Each map holds the img drawable id as an Integer and the five text fields as Strings
        // under the keys below.
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        for (int i = 0; i < image.length; i++) {
            Map<String, Object> map = new HashMap<String, Object>();

            map.put("img", image[i]);
            map.put("type", type[i]);
            map.put("title", title[i]);
            map.put("date", date[i]);
            map.put("money", money[i]);
            map.put("number", number[i]);

            list.add(map);
        }

        return list;
    }

    @Override
    public void OnViewClick(View v) {

    }
}
