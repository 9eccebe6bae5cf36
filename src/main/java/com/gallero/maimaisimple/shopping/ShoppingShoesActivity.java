/*
 * Shoes and bags category screen with a search image in the title bar. OnActCreate adds that
 * image, registers this activity for its taps and sets the title; OnViewClick opens
 * ShoppingSearchActivity on RIGHT_ON_CLICK. setDefaultImageData gives flash_view a single drawable
 * URI and a click toast; it calls into flash_view, so that field has to refer to a view first.
 */
package com.gallero.maimaisimple.shopping;

import android.os.Bundle;
import android.view.View;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.gallero.maimaisimple.BaseActivity;
import com.gallero.maimaisimple.R;
import com.gallero.maimaisimple.view.FlashView;

import java.util.LinkedList;

/**
 * 鞋包
 */
public class ShoppingShoesActivity extends BaseActivity {
    private FlashView flash_view;
    private DisplayImageOptions options;//图片选项

    @Override
    protected int getLayout() {
        return R.layout.activity_shopping_shoes;
    }

    @Override
    public void OnActCreate(Bundle savedInstanceState) {
        addRightImageTitle(R.drawable.shopping_kan);
        rightOnClick(this);
        TitleName("鞋包");
    }
    //轮播图设置
    private void setDefaultImageData() {
        // Only one banner page is added here, while the mechanics and snack screens add three.
        LinkedList<String> bannerList = new LinkedList<String>();
        bannerList.add("drawable://" + R.drawable.home_banner_1);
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
