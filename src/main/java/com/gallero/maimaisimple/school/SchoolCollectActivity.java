/*
 * Shows ten placeholder list entries whose title prefix depends on an integer "TAG" extra, and
 * takes the screen title from the "title" extra. initHeadTitle stores the intent bundle in
 * intentBundle, and initView later builds the list from it through getData, so the header setup
 * must run before initView. Tapping any row opens SchoolCourseDetailsActivity without passing
 * which row was tapped.
 */
package com.gallero.maimaisimple.school;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.gallero.maimaisimple.BaseActivity;
import com.gallero.maimaisimple.R;
import com.gallero.maimaisimple.school.adapter.SchoolCollectionAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SchoolCollectActivity extends BaseActivity {
    private ListView schoolfind_listview;
    /**
     * Bundle from getIntentBundle, captured in initHeadTitle and read again by getData for every
     * row.
     */
    Bundle intentBundle;

    @Override
    public void initHeadTitle() {
        super.initHeadTitle();
        intentBundle = getIntentBundle();
        // TitleName is called only when a bundle exists; with no bundle the header keeps what
        // super.initHeadTitle left.
        if (intentBundle != null) {
            TitleName(intentBundle.getString("title"));
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_school_collect;
    }

    @Override
    public void OnActCreate(Bundle savedInstanceState) {
    }

    @Override
    public void initView() {
        schoolfind_listview = (ListView) findViewById(R.id.school_collect_listview);
        // The adapter receives the ten maps from getData, each holding an "img" drawable id and,
        // for known tags, a "title" string.
        SchoolCollectionAdapter adapter = new SchoolCollectionAdapter(mContext, getData());
        schoolfind_listview.setAdapter(adapter);
        schoolfind_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startActivity(new Intent(mContext, SchoolCourseDetailsActivity.class));
            }
        });
    }

    @Override
    public void OnViewClick(View v) {

    }

    private List<Map<String, Object>> getData() {

        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        for (int i = 0; i < 10; i++) {
            Map<String, Object> map = new HashMap<>();
            // TAG 1, 2 and 3 choose the course, institution or teacher prefix, with the index
            // appended, so TAG 2 at i = 3 gives a title ending in 3. Any other TAG, including 0
            // when the key is missing, leaves the map empty but still adds it, so the list always
            // has ten rows.
            if (intentBundle.getInt("TAG") == 1) {
                map.put("img", R.drawable.touxiang);
                map.put("title", "一个课程名字" + i);
            } else if (intentBundle.getInt("TAG") == 2) {
                map.put("img", R.drawable.touxiang);
                map.put("title", "一个机构名字" + i);
            } else if (intentBundle.getInt("TAG") == 3) {
                map.put("img", R.drawable.touxiang);
                map.put("title", "一个教师名字" + i);
            }
            list.add(map);
        }

        return list;
    }

}
