/*
 * Lists every sub-item of one industry in a grid and finishes with the tapped item's name as
 * "result". initHeadTitle must run first, because initView reads the "list" extra from the Bundle
 * it stores.
 */
package com.gallero.maimaisimple.my;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.gallero.maimaisimple.BaseActivity;
import com.gallero.maimaisimple.R;
import com.gallero.maimaisimple.my.adapter.MyIndustrySecondAdapter;
import com.gallero.maimaisimple.my.bean.MyIndustrySecondBean;
import com.gallero.maimaisimple.view.FullyGridView;

import java.util.ArrayList;

/**
 * Shows every sub-item of one industry, passed by MyIndustryActivity under "list" with the
 * industry name as "title". A tapped sub-item is returned as "result".
 */
public class MyIndustyrSecondActivity extends BaseActivity {


    private FullyGridView gridview;
    private MyIndustrySecondAdapter adapter;

    private Bundle intentExtras;
    @Override
    public void initHeadTitle() {
        super.initHeadTitle();
        intentExtras = getIntentBundle();
        if (intentExtras != null) {
            TitleName(intentExtras.getString("title"));
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_my_industyr_second;
    }

    @Override
    public void OnActCreate(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        gridview = (FullyGridView) findView(R.id.my_industry_second_grid);
        // The colour and height go to FullyGridView's own divider setters and are set before the
        // adapter is attached.
        gridview.setDivercolor(Color.parseColor("#f3f3f3"));
        gridview.setDiverHeight(30);

        // The cast is unchecked because a Bundle returns only a Serializable here. The sender puts
        // an ArrayList of MyIndustrySecondBean under this key.
        @SuppressWarnings("unchecked")
        ArrayList<MyIndustrySecondBean> list = (ArrayList<MyIndustrySecondBean>) intentExtras.getSerializable("list");

        adapter = new MyIndustrySecondAdapter(list,mContext);
        gridview.setAdapter(adapter);

        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                                // The position comes from the grid, so the name is
                                                // that of the bean the adapter holds for the tapped
                                                // cell.
                                                setResult(RESULT_OK, new Intent().putExtra("result", adapter.getItem(position).getName()));
                                                finish();
                                            }
                                        }
        );
    }

    @Override
    public void setData() {

    }

    @Override
    public void OnViewClick(View v) {

    }
}
