/*
 * Lets the user narrow a fixed list of place names. setData fills an ArrayAdapter with every
 * place. A text watcher registered in setListener then replaces the adapter's contents with the
 * matches after each edit. Both work on the same adapter field, so the watcher relies on setData
 * having created it before the first edit.
 */
package com.gallero.maimaisimple.job.search;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.gallero.maimaisimple.BaseActivity;
import com.gallero.maimaisimple.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 地址搜索: a list of places that the search field filters as the user types; a tap on a place
 * closes the screen.
 */
public class JobMainSearchActivity extends BaseActivity {
    private EditText job_main_search_et;
    private ListView job_main_search_list;
    private ArrayAdapter<String> adapter;
    /**
     * Sixteen names, in the order the list shows them and filter keeps them.
     */
    private String[] places = {"洛阳市区", "涧西区", "西工区", "老城区", "瀍河回族区", "吉利区", "洛龙区",
            "偃师市", "孟津县", "新安县", "栾川县", "嵩县", "汝阳县", "宜阳县", "洛宁县", "伊川县"};

    @Override
    protected int getLayout() {
        return R.layout.activity_job_search_main;
    }

    @Override
    public void initView() {
        TitleName("选择地址");
        job_main_search_et = findView(R.id.job_main_search_et);
        job_main_search_list = findView(R.id.job_main_search_list);
    }

    @Override
    public void OnActCreate(Bundle savedInstanceState) {
    }

    @Override
    public void setData() {
        // An empty key matches every name, so the list opens with all sixteen.
        adapter = new ArrayAdapter<String>(mContext, R.layout.activity_job_search_item, filter(""));
        job_main_search_list.setAdapter(adapter);
    }

    @Override
    public void setListener() {
        job_main_search_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing and then adding replaces the shown rows; the text is trimmed, so spaces
                // alone show every place, and typing 区 leaves seven rows, from 洛阳市区 to 洛龙区.
                adapter.clear();
                adapter.addAll(filter(s.toString().trim()));
            }
        });
        job_main_search_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                finish();
            }
        });
    }

    /**
     * The places whose name contains key, in list order; an empty key gives them all.
     */
    private List<String> filter(String key) {
        // A new list on each call, so the adapter may clear and refill it without touching places.
        List<String> list = new ArrayList<String>();
        for (String place : places) {
            if (place.contains(key)) {
                list.add(place);
            }
        }
        return list;
    }

    @Override
    public void OnViewClick(View v) {
    }
}
