/*
 * Category screen whose title bar image opens search. OnActCreate adds the right title image,
 * registers this activity for its taps and sets the title; OnViewClick then routes RIGHT_ON_CLICK
 * to ShoppingSearchActivity. setDefaultImageData gives flash_view three drawable URIs and a page
 * click toast; it calls into flash_view, so that field has to refer to a view before it runs.
 */
package com.gallero.maimaisimple.shopping;

import android.os.Bundle;
import android.view.View;

import com.gallero.maimaisimple.BaseActivity;
import com.gallero.maimaisimple.R;
import com.gallero.maimaisimple.view.FlashView;

import java.util.LinkedList;

/**
 * 家电
 */
public class ShoppingMechanicsActivity extends BaseActivity {
    private FlashView flash_view;

    @Override
    protected int getLayout() {
        return R.layout.activity_shopping_mechanics;
    }

    @Override
    public void OnActCreate(Bundle savedInstanceState) {
        addRightImageTitle(R.drawable.shopping_kan);
        rightOnClick(this);
        TitleName("家电");
    }
    //轮播图设置
    private void setDefaultImageData() {
        LinkedList<String> bannerList = new LinkedList<String>();
        bannerList.add("drawable://" + R.drawable.home_banner_1);
        bannerList.add("drawable://" + R.drawable.home_banner_2);
        bannerList.add("drawable://" + R.drawable.home_banner_3);
        flash_view.setImageUris(bannerList);
        flash_view.setOnPageClickListener(new FlashView.FlashViewListener() {
            @Override
            public void onClick(int position) {
                showToast(mContext,"kong");
            }
        });
    }

    @Override
    public void initView() {

    }
    @Override
    public void OnViewClick(View v) {
        switch (v.getId()){
            case RIGHT_ON_CLICK: // 标题栏右侧图片：搜索
                startActivity(ShoppingSearchActivity.class);
                break;

        }

    }
}
