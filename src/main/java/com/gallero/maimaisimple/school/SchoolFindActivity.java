/*
 * Shows an order screen with four text tabs, each with an underline view, above a container that
 * holds a fragment. OnActCreate sets the title and header colour, then init looks up the tabs,
 * registers their clicks and shows the first tab with a SchoolFindFragment1. Each tab click resets
 * all highlights through colorinit, highlights the chosen tab, and replaces the container with a
 * new SchoolFindFragment1, so all four tabs load the same fragment class.
 */
package com.gallero.maimaisimple.school;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.gallero.maimaisimple.BaseActivity;
import com.gallero.maimaisimple.R;

public class SchoolFindActivity extends BaseActivity {
    /**
     * Tab labels and their underline views; tvN pairs with vN in every highlight step.
     */
    private TextView tv1, tv2, tv3, tv4;
    private View v1, v2, v3, v4;

    @Override
    protected int getLayout() {
        return R.layout.activity_school_find;
    }

    @Override
    public void OnActCreate(Bundle savedInstanceState) {

        TitleName("订单");
        TitleBackGroundDrawable(R.color.schooltitle);
        init();

    }

    private void init() {
        tv1 = (TextView) findViewById(R.id.schoolfind_tv1);
        tv2 = (TextView) findViewById(R.id.schoolfind_tv2);
        tv3 = (TextView) findViewById(R.id.schoolfind_tv3);
        tv4 = (TextView) findViewById(R.id.schoolfind_tv4);

        v1 = findViewById(R.id.schoolfind_v1);
        v2 = findViewById(R.id.schoolfind_v2);
        v3 = findViewById(R.id.schoolfind_v3);
        v4 = findViewById(R.id.schoolfind_v4);

        // Registers the activity as the click listener for the four tabs; OnViewClick switches on
        // these ids.
        tv1.setOnClickListener(this);
        tv2.setOnClickListener(this);
        tv3.setOnClickListener(this);
        tv4.setOnClickListener(this);

        setDefaultFragment();
    }

    /**
     * Shows the first tab's fragment and highlight at startup; colorinit is skipped because no
     * other tab has been highlighted yet.
     */
    private void setDefaultFragment() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.schoolfind_ll, new SchoolFindFragment1());
        tv1.setTextColor(Color.parseColor("#FF9900"));
        v1.setBackgroundColor(Color.parseColor("#FF9900"));
        transaction.commit();
    }

    @Override
    public void initView() {

    }

    @Override
    public void OnViewClick(View v) {
        // A transaction is begun on every click and committed after the switch, so a click on an
        // id outside the four cases commits an empty transaction.
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        switch (v.getId()) {
            case R.id.schoolfind_tv1:
                // Clearing all tabs first leaves exactly one tab highlighted after the orange
                // colour is applied below.
                colorinit();
                tv1.setTextColor(Color.parseColor("#FF9900"));
                v1.setBackgroundColor(Color.parseColor("#FF9900"));
                // replace removes the fragment the container holds and adds a new instance, so the
                // list is rebuilt and its scroll state is not kept across tab switches.
                transaction.replace(R.id.schoolfind_ll, new SchoolFindFragment1());
                break;
            case R.id.schoolfind_tv2:
                colorinit();
                tv2.setTextColor(Color.parseColor("#FF9900"));
                v2.setBackgroundColor(Color.parseColor("#FF9900"));
                transaction.replace(R.id.schoolfind_ll, new SchoolFindFragment1());
                break;
            case R.id.schoolfind_tv3:
                colorinit();
                tv3.setTextColor(Color.parseColor("#FF9900"));
                v3.setBackgroundColor(Color.parseColor("#FF9900"));
                transaction.replace(R.id.schoolfind_ll, new SchoolFindFragment1());
                break;

            case R.id.schoolfind_tv4:
                colorinit();
                tv4.setTextColor(Color.parseColor("#FF9900"));
                v4.setBackgroundColor(Color.parseColor("#FF9900"));
                transaction.replace(R.id.schoolfind_ll, new SchoolFindFragment1());
                break;
            default:
                break;
        }
        transaction.commit();

    }

    /**
     * Resets all tabs to dark grey text and white underlines. The underline strings differ only in
     * letter case, which Color.parseColor ignores.
     */
    private void colorinit() {
        tv1.setTextColor(Color.parseColor("#222222"));
        tv2.setTextColor(Color.parseColor("#222222"));
        tv3.setTextColor(Color.parseColor("#222222"));
        tv4.setTextColor(Color.parseColor("#222222"));

        v1.setBackgroundColor(Color.parseColor("#FFffff"));
        v2.setBackgroundColor(Color.parseColor("#FFffff"));
        v3.setBackgroundColor(Color.parseColor("#Ffffff"));
        v4.setBackgroundColor(Color.parseColor("#FFffff"));
    }

}
