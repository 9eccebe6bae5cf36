/*
 * Search screen with a search button and a back image, both handled by OnViewClick. OnActCreate
 * sets no title; initView registers the two views with this activity.
 */
package com.gallero.maimaisimple.shopping;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.gallero.maimaisimple.BaseActivity;
import com.gallero.maimaisimple.R;

/**
 * 搜索
 */
public class ShoppingSearchActivity extends BaseActivity {
    @Override
    protected int getLayout() {
        return R.layout.activity_shopping_search;
    }

    @Override
    public void OnActCreate(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        TextView tv_search = (TextView) findViewById(R.id.shopping_search_tv_search);
        ImageView iv_back = (ImageView)findViewById(R.id.shopping_search_iv_back);
        tv_search.setOnClickListener(this);
        iv_back.setOnClickListener(this);
    }

    @Override
    public void OnViewClick(View v) {
        switch (v.getId()){
            case R.id.shopping_search_tv_search:
                // The search tap only shows a short fixed toast; no query is read from the screen.
                Toast.makeText(this,"测试",Toast.LENGTH_SHORT).show();
                break;
            case R.id.shopping_search_iv_back:
                // Back closes this screen and returns to the one that started it.
                this.finish();
                break;
        }
    }
}
