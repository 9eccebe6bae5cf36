/*
 * Shows a language category screen with a header search icon and a carousel of three bundled
 * banner images. OnActCreate sets the title, adds the icon with id 0x1111, colours the header and
 * loads the banner. Loading the banner needs flash_view, which initView assigns, so initView must
 * run first. Tapping the icon opens ShoppingSearchActivity, and tapping a banner shows a toast.
 */
package com.gallero.maimaisimple.school;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.gallero.maimaisimple.BaseActivity;
import com.gallero.maimaisimple.R;
import com.gallero.maimaisimple.shopping.ShoppingSearchActivity;
import com.gallero.maimaisimple.view.FlashView;

import java.util.LinkedList;

public class SchoolLanguageActivity extends BaseActivity {
    /**
     * Set to this in OnActCreate and used for the toast and the search intent.
     */
    private Context mContext;
    private DisplayImageOptions options;
    private FlashView flash_view;

    @Override
    protected int getLayout() {
        return R.layout.activity_school_language;
    }

    @Override
    public void OnActCreate(Bundle savedInstanceState) {
        TitleName("语言");
        mContext = this;
        // 0x1111 is the id given to the added icon; OnViewClick matches the same value, so both
        // must change together.
        addRightImageTitle(R.drawable.shopping_kan, 0x1111);
        TitleBackGroundDrawable(R.color.schooltitle);
        setDefaultImageData();
        // The default banner image is shown while loading, on an empty URI and on failure; results
        // are cached in memory and on disk.
        options = new DisplayImageOptions.Builder()
                .showStubImage(R.drawable.home_img_benner_default)
                .showImageForEmptyUri(R.drawable.home_img_benner_default)
                .showImageOnFail(R.drawable.home_img_benner_default)
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .build();

    }

    private void setDefaultImageData() {
        LinkedList<String> bannerList = new LinkedList<String>();
        bannerList.add("drawable://" + R.drawable.home_banner_1);
        bannerList.add("drawable://" + R.drawable.home_banner_2);
        bannerList.add("drawable://" + R.drawable.home_banner_3);

        flash_view.setImageUris(bannerList);

        flash_view.setOnPageClickListener(new FlashView.FlashViewListener() {
            @Override
            public void onClick(int position) {
                showToast(mContext, "kong");
            }
        });
    }

    @Override
    public void initView() {
        flash_view = (FlashView) findView(R.id.flashview_school_language);
    }

    @Override
    public void OnViewClick(View v) {
        switch (v.getId()) {
            case 0x1111:
                startActivity(new Intent(mContext, ShoppingSearchActivity.class));
                break;
        }
    }
}
