/*
 * Shows a grid of six mock product cards and opens the product detail screen when any card is
 * tapped. onCreateView inflates the layout into mianview. initView and initlistview then find the
 * GridView inside that view, build the rows with getData and hand them to ShoppingListAdapter.
 * Because initlistview reads mianview, it only works after onCreateView has set it.
 */
package com.gallero.maimaisimple.shopping;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.gallero.maimaisimple.R;
import com.gallero.maimaisimple.shopping.adapter.ShoppingListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShoppingListFragment extends Fragment implements View.OnClickListener {
    /**
     * Root view inflated in onCreateView; the grid lookup in initlistview depends on it being set
     * first.
     */
    private View mianview;
    private GridView gridview;
    /**
     * Row data handed to the adapter, one map per product card.
     */
    private List<Map<String, Object>> data1;

    public ShoppingListFragment() {
        super();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mianview = inflater.inflate(
                R.layout.activity_shopping_list_fragment, null);
        initView();
        return mianview;
    }

    public void initView() {
        initlistview();
    }

    private void initlistview() {
        gridview = (GridView) mianview.findViewById(R.id.gridview);
        data1 = getData();
        ShoppingListAdapter adapter = new ShoppingListAdapter(getContext(),data1);
        gridview.setAdapter(adapter);
        // The listener ignores position and id, so every card opens the same
        // ShoppingDetailsActivity with no extras.
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                startActivity(new Intent(getActivity(),
                        ShoppingDetailsActivity.class));

            }

        });
    }

    /**
     * Builds rows from three parallel arrays indexed by the same i, so title1, much1 and icon1
     * must keep the same length. The loop runs to title1.length, so a shorter price or icon array
     * would throw ArrayIndexOutOfBoundsException. Each map holds img (a drawable resource id),
     * title and much (the price text).
     */
    private List<Map<String, Object>> getData() {// 模拟数据
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();

        String[] title1 = new String[]{"乐町2017春装新款女装潮绣花连衣裙长袖宽松裙子韩版短裙小清新 3.6上新价239元 白色 M/160","太平鸟女装2017春装新品z绣花连衣裙A3FA61253 黑色 S","伊芙丽2017春装新款印花连衣裙雪纺连衣裙系带裙子1170294396771【预售】 藏青 S(预售@3月29日发货)","森宿P年轮起舞 2017春新款碎花裙印花荷叶边长袖连衣裙女 2717036 蒲公英黄 S","七格格2017春装新款 性感不对称露肩印花短袖宽松连衣裙预售 3.20日起发 绿色 M","PASSpass潮牌女装2017春装运动连帽连衣裙长袖撞色口袋短裙宽松 大红 L"};
        String[] much1 = new String[]{"\u00a5238.00","\u00a5339.00","\u00a5349.00","\u00a5118.00","\u00a5151.00","\u00a5169.00"};
        int[] icon1 = {R.drawable.shopping_home_01, R.drawable.shopping_home_02, R.drawable.shopping_home_03,
                R.drawable.shopping_home_04, R.drawable.shopping_home_05, R.drawable.shopping_home_06};

        for (int i = 0; i < title1.length; i++) {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("img", icon1[i]);
            map.put("title", title1[i]);
            map.put("much", much1[i]);
            list.add(map);
        }
        return list;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }
}
