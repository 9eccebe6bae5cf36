/*
 * Shows a subject listing screen with two horizontal filter bars and a single-column list of
 * course cards. initHeadTitle reads the launch extras, sets the title from "title" and keeps the
 * bundle for setData. setData picks the first bar's entries from the "roll" value, fills both
 * bars, and builds the course list from fixed arrays. Tapping a filter only moves that bar's
 * selection, and tapping a course opens SchoolDetailsActivity. The classify button shows or hides
 * the second bar, and the right title image opens the search screen.
 */
package com.gallero.maimaisimple.school;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.gallero.maimaisimple.BaseActivity;
import com.gallero.maimaisimple.R;
import com.gallero.maimaisimple.adapate.ListTitleAdapter;
import com.gallero.maimaisimple.bean.SchoolClassBean;
import com.gallero.maimaisimple.school.adapter.SchoolSubDiscribAdapter;
import com.gallero.maimaisimple.shopping.ShoppingSearchActivity;
import com.gallero.maimaisimple.view.DividerGridItemDecoration;
import com.gallero.maimaisimple.view.FullyGridLayoutManager;
import com.gallero.maimaisimple.view.HorizontalListView;
import com.gallero.maimaisimple.view.ItemClickSupport;

import java.util.ArrayList;
import java.util.List;

public class SchoolSecondListActivity extends BaseActivity {

    private HorizontalListView classify1;
    private ListTitleAdapter classify1Adapter;
    private HorizontalListView classify2;
    private LinearLayout classify_ll2;
    private ListTitleAdapter classify2Adapter;
    private RecyclerView recyclerView;
    private SchoolSubDiscribAdapter subAdapter;
    /**
     * Launch extras, filled in initHeadTitle; setData reads "roll" from this bundle, so it has to
     * be set before setData runs.
     */
    Bundle intentBundle;

    @Override
    protected int getLayout() {
        return R.layout.activity_school_second_list;
    }

    @Override
    public void initHeadTitle() {
        super.initHeadTitle();
        addRightImageTitle(R.drawable.shopping_kan);
        rightOnClick(this);
        // When no extras were passed, the title is left as it was.
        intentBundle=getIntentBundle();
        if (intentBundle!=null){
            TitleName(intentBundle.getString("title"));
        }
    }

    @Override
    public void OnActCreate(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        classify1 = findView(R.id.school_second_classify1);
        classify2 = findView(R.id.school_second_classify2);
        classify_ll2 = findView(R.id.school_second_classify_ll2);
        recyclerView = findView(R.id.school_second_list);
    }

    @Override
    public void setData() {
        // The second filter bar starts hidden, and only the classify button toggles it.
        classify_ll2.setVisibility(View.GONE);
        String[] titles1 = null;
        // roll 1 gives seven school-level entries and roll 2 gives eight arts entries; both start
        // with the same first entry as the second bar.
        if (intentBundle.getInt("roll") == 1) {
            titles1 = new String[]{"全部", "学前", "小学 ", "初中", "高中", "大学", "考研"};
        } else if (intentBundle.getInt("roll") == 2) {
            titles1 = new String[]{"全部", "素描", "水墨", "油画", "美术", "舞蹈 ", "武术", "乐器"};
        }
        String[] titles2 = {"全部", "直播课", "线下班课", "视频教程", "一对一"};
        // An existing adapter gets the new list through setListNotify, so running setData again
        // refreshes the bar instead of creating a second adapter.
        if (classify1Adapter != null) {
            classify1Adapter.setListNotify(setTitleList1(titles1));
        } else {
            classify1Adapter = new ListTitleAdapter(mContext, setTitleList1(titles1));
        }
        classify1.setAdapter(classify1Adapter);
        // Selection only changes the adapter's highlighted item; the course list below is not
        // filtered by it.
        classify1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                classify1Adapter.selectItemChanged(position);
            }
        });
        // Both bars use the same red for the selected text and its underline.
        classify1Adapter.setTextSelectedColor(Color.parseColor("#ec0f38"));
        classify1Adapter.setTextLineColor(Color.parseColor("#ec0f38"));
        //第二个分类
        if (classify2Adapter != null) {
            classify2Adapter.setListNotify(setTitleList1(titles2));
        } else {
            classify2Adapter = new ListTitleAdapter(mContext, setTitleList1(titles2));
        }
        classify2.setAdapter(classify2Adapter);
        classify2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                classify2Adapter.selectItemChanged(position);
            }
        });
        classify2Adapter.setTextSelectedColor(Color.parseColor("#ec0f38"));
        classify2Adapter.setTextLineColor(Color.parseColor("#ec0f38"));
        //课程表相关
        subAdapter = new SchoolSubDiscribAdapter(setListData(), mContext);
        recyclerView.setHasFixedSize(true);
        // A grid with a span of 1 lays the cards out as a single column.
        recyclerView.setLayoutManager(new FullyGridLayoutManager(mContext, 1));
        recyclerView.addItemDecoration(new DividerGridItemDecoration(mContext));
        recyclerView.setAdapter(subAdapter);
        // Every position opens the same details screen, and nothing about the clicked card is
        // passed to it.
        ItemClickSupport click = ItemClickSupport.addTo(recyclerView);
        click.setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position, long id) {
                startActivity(SchoolDetailsActivity.class);
            }
        });
    }

    /**
     * Copies the array into a new ArrayList in the same order, e.g. a two-entry array becomes a
     * two-element list.
     */
    private List<String> setTitleList1(String[] strs) {
        List<String> list = new ArrayList<>();
        int count = strs.length;//数据的数量
        for (int i = 0; i < count; i++) {
            list.add(strs[i]);
        }
        return list;
    }


    private List<SchoolClassBean> setListData() {
        int[] img1s = new int[]{R.drawable.school_twopage_01, R.drawable.school_twopage_02, R.drawable.school_twopage_03
                , R.drawable.school_twopage_04, R.drawable.school_twopage_05, R.drawable.school_twopage_06};
        String[] name1 = {"青春次元故事", "2017届必备", "外语学习教室", "年终好课", "提升记忆力", "思维导图"};
        String[] discribe = {"无机化学无机化学无机化学无机化学无机化学无机化学无机化学" +
                "无机化学无机化学无机化学无机化学无机化学无机化学无机化学", "无机化学无机化学无机化学无机化学无机化学无机化学无机化学", "4月20日", "4月20日", "4月20日", "4月20日"};
        List<SchoolClassBean> subList = new ArrayList<>();
        // The loop bound is the image array's length, six, so the name and description arrays must
        // each have at least six entries; each index becomes one card.
        int count = img1s.length;//数据的数量
        for (int i = 0; i < count; i++) {
            subList.add(new SchoolClassBean(img1s[i], name1[i], discribe[i]));
        }
        return subList;
    }

    @Override
    public void setListener() {
        // Registers the classify button by id; OnViewClick below handles it.
        setViewClick(R.id.school_second_classify_btn);
    }

    @Override
    public void OnViewClick(View v) {
        switch (v.getId()) {
            case RIGHT_ON_CLICK:
                startActivity(ShoppingSearchActivity.class);
                break;
            case R.id.school_second_classify_btn:
                // Switches between GONE and VISIBLE, so repeated taps alternately show and hide
                // the second bar.
                if (classify_ll2.getVisibility() == View.GONE) {
                    classify_ll2.setVisibility(View.VISIBLE);
                } else {
                    classify_ll2.setVisibility(View.GONE);
                }
                break;
        }
    }
}
