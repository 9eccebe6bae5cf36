/*
 * Shows a four-tab strip and loads a nested fragment for the selected tab into schoollist_ll
 * through the child fragment manager. The selected tab has orange text and an orange underline
 * view. init wires up the tabs and highlights the first one. onClick clears every tab with
 * colorinit before highlighting the clicked one, so only one tab stays highlighted. Tabs one and
 * two both load SchoolListFr21Activity, tab three loads SchoolListFr23Activity and tab four loads
 * SchoolListFr22Activity.
 */
package com.gallero.maimaisimple.school;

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

public class SchoolListFr2Activity extends Fragment implements
        View.OnClickListener {
    private View view;
    /**
     * Tab labels, paired by number with the underline views below, so tvN and vN belong to the
     * same tab.
     */
    private TextView tv1, tv2, tv3, tv4;
    private View v1, v2, v3, v4;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.activity_school_list_fr2, null);
        init();
        return view;
    }

    private void init() {
        tv1 = (TextView) view.findViewById(R.id.schoollist_tv1);
        tv2 = (TextView) view.findViewById(R.id.schoollist_tv2);
        tv3 = (TextView) view.findViewById(R.id.schoollist_tv3);
        tv4 = (TextView) view.findViewById(R.id.schoollist_tv4);
        v1 = (View) view.findViewById(R.id.schoollist_v1);
        v2 = (View) view.findViewById(R.id.schoollist_v2);
        v3 = (View) view.findViewById(R.id.schoollist_v3);
        v4 = (View) view.findViewById(R.id.schoollist_v4);
        tv1.setOnClickListener(this);
        tv2.setOnClickListener(this);
        tv3.setOnClickListener(this);
        tv4.setOnClickListener(this);
        setDefaultFragment();
    }

    //做默认fragment
    private void setDefaultFragment() {
        // Uses the child manager because the schoollist_ll container lives inside this fragment's
        // own view.
        FragmentManager fm = getChildFragmentManager();
        // 开启事务
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.schoollist_ll, new SchoolListFr21Activity());
        // The first tab is highlighted by hand here because no click has run colorinit or a
        // highlight yet.
        tv1.setTextColor(Color.parseColor("#FF9900"));
        v1.setBackgroundColor(Color.parseColor("#FF9900"));
        transaction.commit();
    }

    @Override
    public void onClick(View v) {
        FragmentManager fm = getChildFragmentManager();
        // 开启事务
        FragmentTransaction transaction = fm.beginTransaction();
        switch (v.getId()) {
            case R.id.schoollist_tv1:
                // Resetting before highlighting removes the orange from the previously selected
                // tab.
                colorinit();
                tv1.setTextColor(Color.parseColor("#FF9900"));
                v1.setBackgroundColor(Color.parseColor("#FF9900"));
                transaction.replace(R.id.schoollist_ll, new SchoolListFr21Activity());
                break;
            case R.id.schoollist_tv2:
                colorinit();
                tv2.setTextColor(Color.parseColor("#FF9900"));
                v2.setBackgroundColor(Color.parseColor("#FF9900"));
                transaction.replace(R.id.schoollist_ll, new SchoolListFr21Activity());
                break;
            case R.id.schoollist_tv3:
                colorinit();
                tv3.setTextColor(Color.parseColor("#FF9900"));
                v3.setBackgroundColor(Color.parseColor("#FF9900"));
                transaction.replace(R.id.schoollist_ll, new SchoolListFr23Activity());
                break;
            case R.id.schoollist_tv4:
                colorinit();
                tv4.setTextColor(Color.parseColor("#FF9900"));
                v4.setBackgroundColor(Color.parseColor("#FF9900"));
                transaction.replace(R.id.schoollist_ll, new SchoolListFr22Activity());
                break;
        }
        // Committed once after the switch; an id other than the four tabs commits a transaction
        // with no operations.
        transaction.commit();
    }

    /**
     * Restores the unselected look on all four tabs: dark grey text and a white underline.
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
