/*
 * Builds a screen of three job-category sections from fixed string arrays: two grids of category
 * names whose items all open JobResumeListActivity, and a list whose rows each pair four titles
 * with a nested group of labels. initView wires the back and search headers to OnViewClick, then
 * fills the sections in order. The third section needs the title arrays set before its row data
 * and child lists are built. It also needs those two collections to stay index-aligned, since the
 * adapter receives both.
 */
package com.gallero.maimaisimple.job;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.gallero.maimaisimple.BaseActivity;
import com.gallero.maimaisimple.R;
import com.gallero.maimaisimple.adapter.job.JobResumeLibrary3Adapter;
import com.gallero.maimaisimple.adapter.job.JobResumeLibraryAdapter;
import com.gallero.maimaisimple.adapter.job.JobResumeLibraryBean;
import com.gallero.maimaisimple.utils.ListViewUtil;
import com.gallero.maimaisimple.view.DividerGridItemDecoration;
import com.gallero.maimaisimple.view.FullyGridLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JobResumeLibraryActivity extends BaseActivity {
    private Context mContext = JobResumeLibraryActivity.this;
    private RecyclerView job_recycler_1;
    private RecyclerView job_recycler_2;
    private RecyclerView job_recycler_3;
    private List<JobResumeLibraryBean> mbList1;
    private List<JobResumeLibraryBean> mbList2;
    private List<JobResumeLibraryBean> mbList3;
    private JobResumeLibraryAdapter mAdapter1;
    private JobResumeLibraryAdapter mAdapter2;
    private JobResumeLibraryAdapter mAdapter3;
    private ListView mListView;
    private List<Map<String, Object>> data1;
    /**
     * hang to hang4 hold the four titles of each parent row and are read by the same index, so
     * hang2 to hang4 must be at least as long as hang; tv1 onward hold the child labels, one array
     * per parent row.
     */
    private String hang[], hang2[], hang3[], hang4[], tv1[], tv2[], tv3[], tv4[], tv5[], tv6[];
    /**
     * One child list per parent row, built by initData in the same order as data1, so entry i
     * belongs to row i.
     */
    private ArrayList<ArrayList<HashMap<String, Object>>> mArrayList;
    private JobResumeLibrary3Adapter mListViewAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_job_resume_library;
    }

    @Override
    public void OnActCreate(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        job_recycler_1 = findView(R.id.job_recycler_1);
        job_recycler_2 = findView(R.id.job_recycler_2);
        LinearLayout renting_floor_ll_back = findView(R.id.renting_floor_ll_back);
        LinearLayout renting_floor_ll_search = findView(R.id.renting_floor_ll_search);
        renting_floor_ll_search.setOnClickListener(this);
        renting_floor_ll_back.setOnClickListener(this);
        initRecyclerView1();
        initRecyclerView2();
        initRecyclerView3();
    }

    private void initRecyclerView1() {
        // Each call rebuilds both mbList1 and mbList2 from scratch; initRecyclerView2 calls it
        // again, which replaces mbList1 with a fresh list after mAdapter1 was already given the
        // first one.
        setClassData();//给实体bean设置数据、添加到holder中
        mAdapter1 = new JobResumeLibraryAdapter(mbList1, mContext);//添加到adapter
        job_recycler_1.setHasFixedSize(true);//item变化不改变RecyclerView大小
        job_recycler_1.setLayoutManager(new FullyGridLayoutManager(mContext, 3));//设置布局管理器
        job_recycler_1.addItemDecoration(new DividerGridItemDecoration(mContext));//设置分割线
        job_recycler_1.setAdapter(mAdapter1);//设置适配器
        //点击事件
        mAdapter1.setOnItemClickLitener(new JobResumeLibraryAdapter.OnItemClickLitenerJRL() {
            @Override
            public void onItemLongClick(View view, int position) {
            }

            @Override
            public void onItemClick(View view, int position) {//点击具体选项跳转
                // Position is ignored: every item in this grid opens the same
                // JobResumeListActivity with no extras.
                startActivity(new Intent(mContext, JobResumeListActivity.class));
            }
        });
    }

    private void initRecyclerView2() {
        setClassData();
        mAdapter2 = new JobResumeLibraryAdapter(mbList2, mContext);
        job_recycler_2.setHasFixedSize(true);
        job_recycler_2.setLayoutManager(new FullyGridLayoutManager(mContext, 3));
        job_recycler_2.addItemDecoration(new DividerGridItemDecoration(mContext));
        job_recycler_2.setAdapter(mAdapter2);
        mAdapter2.setOnItemClickLitener(new JobResumeLibraryAdapter.OnItemClickLitenerJRL() {
            @Override
            public void onItemLongClick(View view, int position) {
            }

            @Override
            public void onItemClick(View view, int position) {//点击具体选项跳转
                // Same as the first grid: any item opens JobResumeListActivity without passing
                // which category was tapped.
                startActivity(new Intent(mContext, JobResumeListActivity.class));
            }
        });
    }

    /**
     * 给实体bean设置数据
     */
    private void setClassData() {
        // name1 feeds the first grid (6 items) and name2 the second (9 items); each string becomes
        // one JobResumeLibraryBean in the same order.
        String[] name1 = {"销售", "客服", "销售代表", "客服专员", "人事", "设计"};
        String[] name2 = {"销售", "客服", "导购", "普工", "餐饮", "人事", "淘宝", "设计", "教育"};
        mbList1 = new ArrayList<>();
        //数组长度将会根据当前数组长度自增
        for (int i = 0; i < name1.length; i++) {
            mbList1.add(new JobResumeLibraryBean(name1[i]));
        }
        mbList2 = new ArrayList<>();
        for (int i = 0; i < name2.length; i++) {
            mbList2.add(new JobResumeLibraryBean(name2[i]));
        }
    }

    @Override
    public void OnViewClick(View v) {
        // Only the two header views registered in initView are handled; any other id falls through
        // the switch and does nothing.
        switch (v.getId()) {
            case R.id.renting_floor_ll_search://跳转到职位发布
                startActivity(new Intent(mContext, JobPostReleaseActivity.class));
                break;
            case R.id.renting_floor_ll_back://返回箭头
                finish();
                break;
        }
    }

    private void initRecyclerView3() {
        // Each hang array has five entries, one per parent row, and tv1 to tv5 give those five
        // rows their child labels; initView3 reads these fields, so they must be assigned before
        // it runs.
        hang = new String[]{"销售", "客服", "人事/行政", "司机/交通", "翻译"};
        hang2 = new String[]{"销售代表", "客服专员", "文员", "商务", "英语"};
        hang3 = new String[]{"电话销售", "电话客服", "前台", "货运", "日语"};
        hang4 = new String[]{"经理", "经理", "秘书", "客运", "俄语"};
        tv1 = new String[]{"销售助理", "销售总监", "销售支持"};
        tv2 = new String[]{"客服总监", "售后服务", "客户关系", "在线客服", "投诉专员", "vip专员"};
        tv3 = new String[]{"人事专员", "人事经理", "人事总监", "行政助理", "行政主管", "行政总监", "薪酬绩效", "招聘专员", "招聘经理"};
        tv4 = new String[]{"出租车司机", "班车司机", "列车操作", "船舶操作", "飞机操作", "公交乘务", "列车乘务", "船舶乘务", "船员"};
        tv5 = new String[]{"韩语", "法语", "德语", "西班牙语", "意大利语", "小语种"};
        initView3();//设置listview总数据
    }

    public void initView3() {
        mListView = (ListView) findViewById(R.id.more_listview);
        // getData and initData both read the arrays set in initRecyclerView3 and must finish
        // before the adapter is built, as the adapter receives their results directly.
        data1 = getData();//到数组里取父listview的数据
        initData();//子列表数据
        mListViewAdapter = new JobResumeLibrary3Adapter(mArrayList, mContext, data1);
        mListView.setAdapter(mListViewAdapter);
        ListViewUtil mListViewUtil = new ListViewUtil();
        // Kept after setAdapter so the list it adjusts already has the adapter holding data1 and
        // mArrayList.
        mListViewUtil.setListViewHeightBasedOnChildren(mListView);//用自定义的方法设置listview能完整显示具体内容
        // Rows have an empty click handler, so tapping a parent row does nothing at this level.
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
    }

    /**
     * 到数组里取父listview的数据
     */
    private List<Map<String, Object>> getData() {
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        // Loops over hang.length, so with five titles it yields five maps; the adapter gets each
        // row's four titles under the keys title to title4.
        for (int i = 0; i < hang.length; i++) {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("title4", hang4[i]);
            map.put("title3", hang3[i]);
            map.put("title2", hang2[i]);
            map.put("title", hang[i]);
            list.add(map);
        }
        return list;
    }

    /**
     * 子listview标签的文字数据
     */
    private void initData() {
        // A fresh outer list on each call, so calling initData again does not append a second set
        // of child lists.
        mArrayList = new ArrayList<ArrayList<HashMap<String, Object>>>();
        // switch (1) always enters case 1, and the cases fall through: each adds the child list
        // for the next parent row and breaks once the count reaches hang.length. With five titles,
        // cases 1 to 5 add the lists built from tv1 to tv5 and the check after case 5 stops it, so
        // mArrayList ends with five lists, matching data1.
        switch (1) {
            case 1://正对父listview第一个item，来显示子listview 和 子listview里item的具体内容
                ArrayList<HashMap<String, Object>> arrayListForEveryGridView = new ArrayList<HashMap<String, Object>>();
                for (int j = 0; j < tv1.length; j++) {
                    HashMap<String, Object> map = new HashMap<String, Object>();
                    map.put("content", tv1[j]);
                    arrayListForEveryGridView.add(map);
                }
                mArrayList.add(arrayListForEveryGridView);
                // Stops after one list when there is at most one parent row; the same check after
                // each case caps the lists at the row count.
                if (hang.length <= 1)
                    break;
            case 2:
                //正对父listview第二个item，来显示子listview 和 子listview里item的具体内容
                arrayListForEveryGridView = new ArrayList<HashMap<String, Object>>();
                for (int j2 = 0; j2 < tv2.length; j2++) {
                    HashMap<String, Object> map = new HashMap<String, Object>();
                    map.put("content", tv2[j2]);
                    arrayListForEveryGridView.add(map);
                }
                mArrayList.add(arrayListForEveryGridView);
                if (hang.length <= 2)
                    break;
            case 3:
                //正对父listview第三个item，来显示子listview 和 子listview里item的具体内容
                arrayListForEveryGridView = new ArrayList<HashMap<String, Object>>();
                for (int j3 = 0; j3 < tv3.length; j3++) {
                    HashMap<String, Object> map = new HashMap<String, Object>();
                    map.put("content", tv3[j3]);
                    arrayListForEveryGridView.add(map);
                }
                mArrayList.add(arrayListForEveryGridView);
                if (hang.length <= 3)
                    break;
            case 4:
                //正对父listview第四个item，来显示子listview 和 子listview里item的具体内容
                arrayListForEveryGridView = new ArrayList<HashMap<String, Object>>();
                for (int j4 = 0; j4 < tv4.length; j4++) {
                    HashMap<String, Object> map = new HashMap<String, Object>();
                    map.put("content", tv4[j4]);
                    arrayListForEveryGridView.add(map);
                }
                mArrayList.add(arrayListForEveryGridView);
                if (hang.length <= 4)
                    break;
            case 5:
                //正对父listview第五个item，来显示子listview 和 子listview里item的具体内容
                arrayListForEveryGridView = new ArrayList<HashMap<String, Object>>();
                for (int j5 = 0; j5 < tv5.length; j5++) {
                    HashMap<String, Object> map = new HashMap<String, Object>();
                    map.put("content", tv5[j5]);
                    arrayListForEveryGridView.add(map);
                }
                mArrayList.add(arrayListForEveryGridView);
                if (hang.length <= 5)
                    break;
            // Reached only when hang has more than five entries, which the five-entry arrays set
            // in initRecyclerView3 do not produce.
            case 6:
                //正对父listview第六个item，来显示子listview 和 子listview里item的具体内容
                arrayListForEveryGridView = new ArrayList<HashMap<String, Object>>();
                for (int j6 = 0; j6 < tv6.length; j6++) {
                    HashMap<String, Object> map = new HashMap<String, Object>();
                    map.put("content", tv6[j6]);
                    arrayListForEveryGridView.add(map);
                }
                mArrayList.add(arrayListForEveryGridView);
                if (hang.length <= 6)
                    break;
            default:
                break;
        }
    }
}
