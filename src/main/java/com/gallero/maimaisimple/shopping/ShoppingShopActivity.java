/*
 * Shop page fragment with five sort tabs above a child fragment area. onCreateView inflates the
 * layout. init then finds the tabs, registers this fragment on each and shows a
 * ShoppingShopItemActivity in shoppingshop_ll. A tab tap resets all tab colours, highlights the
 * tapped tab and swaps in a new ShoppingShopItemActivity. The tab fields are set in init, so
 * onClick and colorinit depend on it having run.
 */
package com.gallero.maimaisimple.shopping;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gallero.maimaisimple.R;

/*
* 店铺
* */
public class ShoppingShopActivity extends Fragment implements View.OnClickListener {
    private View view;
    /**
     * The five sort tabs, in layout order; colorinit and onClick both read all five.
     */
    private TextView tv1,tv2,tv3,tv4,tv5;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // init must run after this assignment because it looks the tabs up inside view.
        view=inflater.inflate(R.layout.activity_shopping_shop,null);
        init();
        return view;
    }

    private void init() {
        tv1=(TextView) view.findViewById(R.id.shopping_shop_tv1);
        tv2=(TextView) view.findViewById(R.id.shopping_shop_tv2);
        tv3=(TextView) view.findViewById(R.id.shopping_shop_tv3);
        tv4=(TextView) view.findViewById(R.id.shopping_shop_tv4);
        tv5=(TextView) view.findViewById(R.id.shopping_shop_tv5);
        tv1.setOnClickListener(this);
        tv2.setOnClickListener(this);
        tv3.setOnClickListener(this);
        tv4.setOnClickListener(this);
        tv5.setOnClickListener(this);
        setDefaultFragment();
    }
    //默认显示的子页面
    private void setDefaultFragment() {
        // The child fragment manager is used because the item list sits inside this fragment's own
        // layout, in the container shoppingshop_ll.
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // replace removes any fragment already in the container before adding the new one.
        transaction.replace(R.id.shoppingshop_ll, new ShoppingShopItemActivity());
        transaction.commit();
    }


    /**
     * One transaction is begun before the switch and committed after it, so every tap commits
     * exactly once; an id outside the five cases commits an empty transaction.
     */
    @Override
    public void onClick(View v) {
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        switch (v.getId()){
            case R.id.shopping_shop_tv1: //全部在售
                // colorinit sets all five tabs to black, then the tapped tab gets #FF4800.
                colorinit();
                tv1.setTextColor(Color.parseColor("#FF4800"));
                transaction.replace(R.id.shoppingshop_ll, new ShoppingShopItemActivity());
                break;
            case R.id.shopping_shop_tv2: //销量
                colorinit();
                tv2.setTextColor(Color.parseColor("#FF4800"));
                // Every tab adds a fresh instance of the same fragment class, built with no
                // arguments. That fragment gets nothing that says which tab was tapped, so the
                // tabs differ only in which label is highlighted.
                transaction.replace(R.id.shoppingshop_ll, new ShoppingShopItemActivity());

                break;
            case R.id.shopping_shop_tv3: //新品
                colorinit();
                tv3.setTextColor(Color.parseColor("#FF4800"));
                transaction.replace(R.id.shoppingshop_ll, new ShoppingShopItemActivity());

                break;
            case R.id.shopping_shop_tv4: //上新排序
                colorinit();
                tv4.setTextColor(Color.parseColor("#FF4800"));
                transaction.replace(R.id.shoppingshop_ll, new ShoppingShopItemActivity());

                break;
            case R.id.shopping_shop_tv5: //价格
                colorinit();
                tv5.setTextColor(Color.parseColor("#FF4800"));
                transaction.replace(R.id.shoppingshop_ll, new ShoppingShopItemActivity());

                break;

        }
        transaction.commit();

    }
    //恢复字体颜色
    private void colorinit(){
        tv1.setTextColor(Color.parseColor("#000000"));
        tv2.setTextColor(Color.parseColor("#000000"));
        tv3.setTextColor(Color.parseColor("#000000"));
        tv4.setTextColor(Color.parseColor("#000000"));
        tv5.setTextColor(Color.parseColor("#000000"));
    }

}
