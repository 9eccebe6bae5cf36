/*
 * Food and drink category screen with a search image in the title bar. OnActCreate sets the title,
 * adds the image and registers this activity for its taps; OnViewClick sends RIGHT_ON_CLICK to
 * ShoppingSearchActivity. setDefaultImageData loads three drawable URIs into flash_view with a
 * click toast, so flash_view has to refer to a view before it runs.
 */
package com.gallero.maimaisimple.shopping;

import android.os.Bundle;
import android.view.View;

import com.gallero.maimaisimple.BaseActivity;
import com.gallero.maimaisimple.R;
import com.gallero.maimaisimple.view.FlashView;

import java.util.LinkedList;

/**
 * 食品饮料
 */
public class ShoppingSnackActivity extends BaseActivity {
    private FlashView flash_view;

    @Override
    protected int getLayout() {
        return R.layout.activity_shopping_snack;
    }

    @Override
    public void OnActCreate(Bundle savedInstanceState) {
        TitleName("食品饮料");
        addRightImageTitle(R.drawable.shopping_kan);
        rightOnClick(this);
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
