/*
 * Builds the shop home screen: a banner carousel, a row of ten category entries and a grid of six
 * sample products, all from resources and arrays held in the class. initView looks up the views,
 * registers this activity as click listener on the entries, and fills the grid through getData and
 * ShoppingListAdapter. OnActCreate then sets the title bar and loads the banner into flash_view,
 * which initView must already have assigned. OnViewClick maps each clicked id to a screen: entries
 * one to nine open TwoPageActivity with a two_page code, the tenth opens ShoppingClazzActivity,
 * and the title-bar image opens ShoppingSearchActivity.
 */
package com.gallero.maimaisimple.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallero.maimaisimple.BaseActivity;
import com.gallero.maimaisimple.R;
import com.gallero.maimaisimple.shopping.ShoppingClazzActivity;
import com.gallero.maimaisimple.shopping.ShoppingDetailsActivity;
import com.gallero.maimaisimple.shopping.ShoppingSearchActivity;
import com.gallero.maimaisimple.shopping.TwoPageActivity;
import com.gallero.maimaisimple.shopping.adapter.ShoppingListAdapter;
import com.gallero.maimaisimple.utils.ListViewUtil;
import com.gallero.maimaisimple.view.FlashView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * 三度商城首页
 */
public class ShoppingActivity extends BaseActivity {

    private FlashView flash_view;
    private GridView gridview;
    private TextView shopping_list_more;

    /**
     * Rows for the product grid, one map per product with keys img, title and much; getData builds
     * them and they are handed to ShoppingListAdapter.
     */
    private List<Map<String, Object>> data3;

    /**
     * main_image3, main_tv3 and main_much3 are parallel arrays: index j of each describes the same
     * product. getData reads all three at each index up to main_tv3.length, so the other two must
     * be at least as long; all hold six entries.
     */
    int[] main_image3 = {R.drawable.shopping_home_main_1,R.drawable.shopping_home_main_2,R.drawable.shopping_home_main_3,R.drawable.shopping_home_main_4,R.drawable.shopping_home_main_5,R.drawable.shopping_home_main_6};
    String[] main_tv3 = {"飞利浦（Philips）挂烫机GC536/38家用蒸汽挂烫机 三档2000w（高贵紫）","Apple iPad Pro平板电脑 9.7 英寸（32G WLAN版/A9X芯片/Retina显示屏/Multi-Touch技术MLMN2CH）深空灰色",
            "温碧泉清透水润菁华套盒(洁面120g+水130ml+霜50g+乳20g+赠CC霜15g)补水保湿护肤套装", "【送小熊+运费险】大容量软皮 纯棉夹层内衬双肩包 旅游多功能书包03 编织款","Apple iPhone 6s Plus (A1699) 32G 红色 移动联通电信4G手机",
            "【标配版】Meitu/美图 M6s（MP1512）4GB+64GB 薄荷绿 自拍美颜 全网通 移动联通电信4G手机"};

    String[] main_much3 = {"¥238.00","¥5339.00","¥349.00","¥118.00","¥5151.00","¥2699.00"};

    @Override
    protected int getLayout() {
        return R.layout.activity_selfshopping;
    }

    @Override
    public void OnActCreate(Bundle savedInstanceState) {
        // OnViewClick's first case matches this same value 0x1111 to open the search screen.
        addRightImageTitle(R.drawable.shopping_kan,0x1111);
        TitleName("三度商城");
        // Uses flash_view, so it depends on initView having assigned it before OnActCreate runs.
        setDefaultImageData();
    }
    /**
     * 加载原始图片数据
     */
    private void setDefaultImageData() {
        final LinkedList<String> mImageUriList = new LinkedList<String>();
        mImageUriList.add("drawable://" + R.drawable.shopping_banner_1);
        mImageUriList.add("drawable://" + R.drawable.shopping_banner_2);
        mImageUriList.add("drawable://" + R.drawable.shopping_banner_3);
        mImageUriList.add("drawable://" + R.drawable.shopping_banner_4);
        //为轮播控件设置数据
        flash_view.setImageUris(mImageUriList);
        //设置图片点击监听
        flash_view.setOnPageClickListener(new FlashView.FlashViewListener() {
            @Override
            public void onClick(int position) {
                // Every banner page shows the same toast; position is not read.
                showToast(mContext,"kong");
            }
        });

    }
    @Override
    public void initView(){
        flash_view = (FlashView)findView(R.id.flash_view_shopping);
        LinearLayout sc1_click1 = (LinearLayout)findViewById(R.id.sc1_click1);
        LinearLayout sc1_click2 = (LinearLayout)findViewById(R.id.sc1_click2);
        LinearLayout sc1_click3 = (LinearLayout)findViewById(R.id.sc1_click3);
        LinearLayout sc1_click4 = (LinearLayout)findViewById(R.id.sc1_click4);
        LinearLayout sc1_click5 = (LinearLayout)findViewById(R.id.sc1_click5);
        LinearLayout sc1_click6 = (LinearLayout)findViewById(R.id.sc1_click6);
        LinearLayout sc1_click7 = (LinearLayout)findViewById(R.id.sc1_click7);
        LinearLayout sc1_click8 = (LinearLayout)findViewById(R.id.sc1_click8);
        LinearLayout sc1_click9 = (LinearLayout)findViewById(R.id.sc1_click9);
        LinearLayout sc1_click10 = (LinearLayout)findViewById(R.id.sc1_click10);
        shopping_list_more = (TextView)findView(R.id.shopping_list_more);
        shopping_list_more.setOnClickListener(this);
        sc1_click1.setOnClickListener(this);
        sc1_click2.setOnClickListener(this);
        sc1_click3.setOnClickListener(this);
        sc1_click4.setOnClickListener(this);
        sc1_click5.setOnClickListener(this);
        sc1_click6.setOnClickListener(this);
        sc1_click7.setOnClickListener(this);
        sc1_click8.setOnClickListener(this);
        sc1_click9.setOnClickListener(this);
        sc1_click10.setOnClickListener(this);
        gridview = (GridView) findViewById(R.id.gridview);
        initGridView3();
    }

    /**
     * Fills gridview from getData. Every cell, whatever its position, opens
     * ShoppingDetailsActivity with no extras attached.
     */
    private void initGridView3() {
        data3 = getData();
        ShoppingListAdapter shoppinglist = new ShoppingListAdapter(mContext, data3);
        gridview.setAdapter(shoppinglist);

        new ListViewUtil().setGridViewHeightBasedOnChildren(gridview);

        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View v,
                                    int position, long id) {
                startActivity(new Intent(mContext, ShoppingDetailsActivity.class));
            }
        });

    }
    /**
     * Builds one map per index of main_tv3; for example j = 1 gives img shopping_home_main_2, the
     * iPad Pro title and much "¥5339.00". Each call returns a new list.
     */
    private List<Map<String, Object>> getData() {
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();

        for (int j = 0; j < main_tv3.length; j++) {
            Map<String, Object> map1 = new HashMap<String, Object>();
            map1.put("img", main_image3[j]);
            map1.put("title", main_tv3[j]);
            map1.put("much", main_much3[j]);
            list.add(map1);
        }
        return list;

    }

    @Override
    public void OnViewClick(View v) {
        // Entries one to nine differ only in the two_page string, which runs from "11" to "19" in
        // step with the entry number, so sc1_click4 sends "14". The tenth entry goes to a
        // different screen and sends clazz "1".
        switch (v.getId()){
            case 0x1111:
                startActivity(new Intent(mContext,ShoppingSearchActivity.class));
                break;
            case R.id.sc1_click1:
                startActivity(new Intent(mContext,TwoPageActivity.class).putExtra("two_page", "11"));
                break;
            case R.id.sc1_click2:
                startActivity(new Intent(mContext,TwoPageActivity.class).putExtra("two_page", "12"));
                break;
            case R.id.sc1_click3:
                startActivity(new Intent(mContext,TwoPageActivity.class).putExtra("two_page", "13"));
                break;
            case R.id.sc1_click4:
                startActivity(new Intent(mContext,TwoPageActivity.class).putExtra("two_page", "14"));
                break;
            case R.id.sc1_click5:
                startActivity(new Intent(mContext,TwoPageActivity.class).putExtra("two_page", "15"));
                break;
            case R.id.sc1_click6:
                startActivity(new Intent(mContext,TwoPageActivity.class).putExtra("two_page", "16"));
                break;
            case R.id.sc1_click7:
                startActivity(new Intent(mContext,TwoPageActivity.class).putExtra("two_page", "17"));
                break;
            case R.id.sc1_click8:
                startActivity(new Intent(mContext,TwoPageActivity.class).putExtra("two_page", "18"));
                break;
            case R.id.sc1_click9:
                startActivity(new Intent(mContext,TwoPageActivity.class).putExtra("two_page", "19"));
                break;
            case R.id.sc1_click10:
                startActivity(new Intent(mContext,ShoppingClazzActivity.class).putExtra("clazz","1"));
                break;
        }

}
}
