/*
 * Fragment that lists job keywords for the category named in its arguments in a GridView and opens
 * JobSearchActivity with the tapped keyword. onCreateView picks hang by comparing the argument
 * stored under TAG with two category strings, then initView builds the rows with getData and
 * JobChoiceListAdapter. An unknown category leaves the grid empty. Both known categories get the
 * same fifteen labels.
 */
package com.gallero.maimaisimple.job;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import com.gallero.maimaisimple.R;
import com.gallero.maimaisimple.adapter.job.JobChoiceListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JobChoiceFragment extends Fragment {
    private View mianview;
    private String str;
    public static final String TAG = "MyFragment";

    private List<Map<String, Object>> data1;
    private GridView gridview;
    private String hang[];
    private JobChoiceListAdapter mListViewAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater,ViewGroup container,Bundle savedInstanceState){
        mianview = inflater.inflate(R.layout.activity_job_choice,null);
        str = getArguments().getString(TAG);
        if(str.equals("设计动画")) {
            hang = new String[]{"第一行", "第二行", "第三行", "1第一行", "1第二行", "1第三行", "2第一行", "第3二行",
                    "4第三行", "第一3行", "第二行", "第三行", "第一行", "第二行", "第三行",};
            initView();
        }
        if(str.equals("行政人事")) {
            hang = new String[]{"第一行", "第二行", "第三行", "1第一行", "1第二行", "1第三行", "2第一行", "第3二行",
                    "4第三行", "第一3行", "第二行", "第三行", "第一行", "第二行", "第三行",};
            initView();

        }

        return mianview;
    }

    /**
     * Needs mianview inflated and hang set beforehand, as onCreateView does.
     */
    public void initView(){

        gridview = (GridView)mianview.findViewById(R.id.gridview);
        data1 = getData();
        mListViewAdapter = new JobChoiceListAdapter(getContext(),data1);
        gridview.setAdapter(mListViewAdapter);
       gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
           @Override
           public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
               // hang[position] matches the clicked cell
               // because getData adds one entry per label in the same order.
               Toast.makeText(getContext(),hang[position],Toast.LENGTH_SHORT).show();
               // No intent flags are added here, unlike the chip click in JobChoiceAutoFragment.
               // For example, position 3 sends "1第一行" as "one".
               startActivity(new Intent(getContext(),JobSearchActivity.class).putExtra("one",hang[position]));
           }
       });

    }
    /**
     * Duplicate labels such as "第二行" still get separate rows, since one map is added per array
     * entry.
     */
    private List<Map<String, Object>> getData() {
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();

        for (int i = 0; i < hang.length; i++) {
            Map<String, Object> map1 = new HashMap<String, Object>();
            map1.put("title", hang[i]);

            list.add(map1);

        }
        return list;

    }
}
