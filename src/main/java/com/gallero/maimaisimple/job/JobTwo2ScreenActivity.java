/*
 * Shows the second-level list for a row picked on JobTwoScreenActivity and returns the tapped
 * entry. initView reads the boxed "job_1" key, and initswitch217 uses "job_2", the parent's row
 * index 0 to 6, to pick one of seven string arrays into mainString. getData then wraps each entry
 * in a one-key map for JobScreenAdapter. A tap sends that entry back under "back", with job_1 as
 * the result code, and finishes. JobTwoScreenActivity passes this code on unchanged.
 */
package com.gallero.maimaisimple.job;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.gallero.maimaisimple.BaseActivity;
import com.gallero.maimaisimple.R;
import com.gallero.maimaisimple.adapter.job.JobScreenAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JobTwo2ScreenActivity extends BaseActivity {
    private ListView earning_listview;
    private int key;
    private String[] mainString;
    private List<Map<String, Object>> data1 ;
    private Context mContext = this;
    @Override
    protected int getLayout() {
        return R.layout.activity_job_two2_screen;
    }
    @Override
    public void OnActCreate(Bundle savedInstanceState) {

    }
    @Override
    public void initView() {
        // JobTwoScreenActivity puts an int, which is boxed to Integer, so this cast holds. If
        // "job_1" is absent, unboxing the null throws a NullPointerException.
        key = (Integer) getIntent().getSerializableExtra("job_1");
        // Every branch, including default, calls the same method, so the key only affects the
        // result code set on tap.
        switch (key) {
            case 217:
                initswitch217();
                break;
            case 218:
                initswitch217();
                break;
            case 322:
                initswitch217();
                break;
            case 323:
                initswitch217();
                break;
            case 642:
                initswitch217();
                break;
            default:
                initswitch217();
                break;
        }
        initlistview();
    }


    /**
     * Chooses the array for the parent's row from "job_2" and stores it in mainString, which
     * getData and the tap handler both index.
     */
    private void initswitch217(){
        // Boxed like "job_1". Values 0 to 6 assign mainString (JobTwoScreenActivity sends no other).
        int key217=(Integer)getIntent().getSerializableExtra("job_2");
        // Row 0 has seven entries. Rows 1 to 6 have eleven, differing only in their first entry.
        String[] key217_0={"职位1_1","职位1_1","职位1_1","官人4","官人5","官人6","官人7"};
        String[] key217_1={"职位1_2","1000元以下","1000-2000元","1000-2000元","2000-3000元","3000-5000元","5000-8000元","8000-12000元","12000-20000元","20000-25000元","25000元以上"};
        String[] key217_2={"职位1_3","1000元以下","1000-2000元","1000-2000元","2000-3000元","3000-5000元","5000-8000元","8000-12000元","12000-20000元","20000-25000元","25000元以上"};
        String[] key217_3={"职位1_4","1000元以下","1000-2000元","1000-2000元","2000-3000元","3000-5000元","5000-8000元","8000-12000元","12000-20000元","20000-25000元","25000元以上"};
        String[] key217_4={"职位1_5","1000元以下","1000-2000元","1000-2000元","2000-3000元","3000-5000元","5000-8000元","8000-12000元","12000-20000元","20000-25000元","25000元以上"};
        String[] key217_5={"职位1_6","1000元以下","1000-2000元","1000-2000元","2000-3000元","3000-5000元","5000-8000元","8000-12000元","12000-20000元","20000-25000元","25000元以上"};
        String[] key217_6={"职位1_7","1000元以下","1000-2000元","1000-2000元","2000-3000元","3000-5000元","5000-8000元","8000-12000元","12000-20000元","20000-25000元","25000元以上"};
        switch (key217){
            case 0:
                mainString=key217_0;
                break;
            case 1:
                mainString=key217_1;
                break;
            case 2:
                mainString=key217_2;
                break;
            case 3:
                mainString=key217_3;
                break;
            case 4:
                mainString=key217_4;
                break;
            case 5:
                mainString=key217_5;
                break;
            case 6:
                mainString=key217_6;
                break;
        }

    }


    /**
     * The list rows are built in mainString order, so an adapter position indexes mainString
     * directly.
     */
    private void initlistview() {
        earning_listview = (ListView) findViewById(R.id.earning_listview);
        data1 = getData();
        JobScreenAdapter ca = new JobScreenAdapter(mContext, data1);
        earning_listview.setAdapter(ca);
        earning_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
                Intent i = new Intent();
                // For example, with job_2 = 1 a tap on position 2 returns "1000-2000元".
                i.putExtra("back", mainString[position]);
                // Using key as the result code lets JobSearchActivity, through
                // JobTwoScreenActivity's forwarding, decide which field gets the text, for example
                // 218 for job_search_tv_3.
                setResult(key, i);
                finish();
            }
        });
    }
    private List<Map<String, Object>> getData() {
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        for (int i = 0; i < mainString.length; i++) {
            Map<String, Object> map = new HashMap<String, Object>();
            // Each row's map holds its single string under key "1".
            map.put("1", mainString[i]);
            list.add(map);
        }
        return list;
    }
    @Override
    public void OnViewClick(View v) {

    }
}
