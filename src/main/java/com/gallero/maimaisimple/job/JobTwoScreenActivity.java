/*
 * Shows the first-level pick list for a job key and relays the final choice back to the caller.
 * The "job" extra is parsed to key, which selects the array: 217 and 325 give tv217, while 218,
 * 323 and 642 give tv218. Rows 0 to 6 open JobTwo2ScreenActivity with request code 1. Its result
 * comes back through onActivityResult, which copies "back" and the result code and finishes, so
 * both screens close together. Later rows are returned directly.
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
import com.gallero.maimaisimple.adapter.job.JobTwoScreenAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JobTwoScreenActivity extends BaseActivity {
    private ListView earning_listview;
    private int key;
    private String[] mainString;
    private List<Map<String, Object>> data1 ;
    private Context mContext = this;

    @Override
    protected int getLayout() {
        return R.layout.activity_job_two_screen;
    }
    @Override
    public void OnActCreate(Bundle savedInstanceState) {

    }
    @Override
    public void initView() {
        String job=this.getIntent().getStringExtra("job");
        // Integer.parseInt throws NumberFormatException when "job" is missing or not numeric.
        key=Integer.parseInt(job);
        //JOB
        String[] tv217={"职位1","职位2","职位3","职位4","职位5","职位6","职位7"};
        String[] tv218={"洛阳市区","偃师市","孟津县","新安县","栾川县","嵩县","汝阳县","宜阳县","洛宁县","伊川县"};
        String[] ss={"洛阳市区","涧西区","西工区","老城区","瀍河回族区","吉利区","洛龙区"};
        switch(key){
            case 217:
                mainString=tv217;
                break;
            case 218:
                mainString=tv218;
                break;
            case 323:
                mainString=tv218;
                break;
            case 325:
                mainString=tv217;
                break;
            case 642:
                mainString=tv218;
                break;
        }
        initlistview();
    }
    private void initlistview() {
        earning_listview = (ListView) findViewById(R.id.earning_listview);
        data1 = getData();
        JobTwoScreenAdapter ca = new JobTwoScreenAdapter(mContext, data1);
        earning_listview.setAdapter(ca);
        earning_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
                // JobTwo2ScreenActivity has lists for rows 0 to 6 only: a later row is itself the pick.
                if (position > 6) {
                    // For example, with key 218 a tap on row 8 returns "洛宁县" without opening the
                    // second screen.
                    setResult(key, new Intent().putExtra("back", mainString[position]));
                    finish();
                    return;
                }
                Intent i=new Intent(mContext,JobTwo2ScreenActivity.class);
                // The int is boxed to Integer, matching JobTwo2ScreenActivity's
                // getSerializableExtra cast.
                i.putExtra("job_1",key);
                // The position becomes "job_2" and selects the sub-list there. Only rows 0 to 6
                // reach here, which matches its seven arrays.
                i.putExtra("job_2",position);
                startActivityForResult(i,1);
            }
        });
    }
    private List<Map<String, Object>> getData() {
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        for (int i = 0; i < mainString.length; i++) {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("1", mainString[i]);
            list.add(map);
        }
        return list;
    }
    @Override
    public void OnViewClick(View v) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result with no data, such as leaving the second screen with Back, keeps this list open
        // for another pick.
        if (data != null) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode == 1) {
                Intent i = new Intent();
                i.putExtra("back",data.getStringExtra("back"));
                // The child's result code, which is this screen's key, is passed on unchanged, so
                // the original caller sees 217 or 218.
                setResult(resultCode, i);
                finish();
            }
        }
    }
}
