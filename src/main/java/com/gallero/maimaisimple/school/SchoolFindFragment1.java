/*
 * Fragment showing a list of eight hard-coded courses, each with an image and a title, used as the
 * content of SchoolFindActivity's tab container. onCreateView inflates the layout into mianview
 * and then builds the list. initlistview must run after inflation because it looks up the ListView
 * inside mianview. Tapping any row starts SchoolCourseDetailsActivity from the host activity.
 */
package com.gallero.maimaisimple.school;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.gallero.maimaisimple.R;
import com.gallero.maimaisimple.school.adapter.SchoolFindFr1Adapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SchoolFindFragment1 extends Fragment implements View.OnClickListener {
	   private View mianview;
	   private ListView schoolfind_listview;
	   private List<Map<String, Object>> data1;

@Override
public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
	   // Inflating with a null parent means layout parameters on the layout's root are not
	   // resolved against the container.
	   mianview=inflater.inflate(R.layout.activity_school_find_fragment1,null);
		initView();
	return mianview;
}



public void initView(){
	initlistview();
}

private void initlistview() {
	schoolfind_listview =(ListView) mianview.findViewById(R.id.schoolfind_listview);
	
	
	
	 data1 = getData();
	 // getContext() supplies the adapter's context, which the fragment has while it is attached
	 // and creating its view.
	 SchoolFindFr1Adapter adapter = new SchoolFindFr1Adapter(getContext(), data1);
	 schoolfind_listview.setAdapter(adapter);
	 schoolfind_listview.setOnItemClickListener(new AdapterView.OnItemClickListener(){

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			startActivity(new Intent(getActivity(), SchoolCourseDetailsActivity.class));
		}

		

		});

}


/**
 * Pairs the image and title arrays by index. Both hold eight entries and the loop uses
 * image.length, so the two arrays must stay the same length.
 */
private List<Map<String, Object>> getData() {
    //图标
    int[] image = {R.drawable.school_twopage_01, R.drawable.school_twopage_02, R.drawable.school_twopage_03,
            R.drawable.school_twopage_04, R.drawable.school_twopage_05, R.drawable.school_twopage_06,
            R.drawable.school_twopage_07, R.drawable.school_twopage_08};

    //课程简介
    String[] title = {"2017保利化学说中考章节复习", "一起瑜伽一世优雅",
            "雅思听力小白知多少", "跟着笑迎老师学作文",
            "三步走直通日语二级",
            "21天重塑发音晨读课",
            "考研长难句最简方案",
            "从试卷分析开始做一个好老师"};


    List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
    for (int i = 0; i < image.length; i++) {
        Map<String, Object> map = new HashMap<String, Object>();

        map.put("img", image[i]);
        map.put("title", title[i]);

        list.add(map);
    }

    return list;
}

@Override
public void onClick(View v) {
	
}




}
