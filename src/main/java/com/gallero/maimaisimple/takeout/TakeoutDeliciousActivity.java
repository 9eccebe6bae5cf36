/*
 * Shows the takeout food screen: a horizontal category strip and a one-column shop list, both
 * filled from hard-coded arrays when the views are built, plus a filter bar that the scroll view
 * repositions on each scroll and buttons that open drop-down panels. initView finds the views and
 * builds both recycler views. setListener links the scroll view to the bar using layoutTop, which
 * is only known once the window gains focus. OnViewClick routes clicks by view id.
 * showPopupWindowtop fills the field arrays that initpopView, getData and initData then read, so
 * those three depend on it having run first.
 */
package com.gallero.maimaisimple.takeout;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.gallero.maimaisimple.BaseActivity;
import com.gallero.maimaisimple.R;
import com.gallero.maimaisimple.adapter.job.JobResumeLibraryBean;
import com.gallero.maimaisimple.shopping.ShoppingSearchActivity;
import com.gallero.maimaisimple.shopping.adapter.MoreListviewAdapter;
import com.gallero.maimaisimple.takeout.adapter.TakeoutDeliciousAdapter;
import com.gallero.maimaisimple.takeout.adapter.TakeoutDeliciousHAdapter;
import com.gallero.maimaisimple.takeout.bean.TakeoutDeliciousBean;
import com.gallero.maimaisimple.view.DividerGridItemDecoration;
import com.gallero.maimaisimple.view.FullyGridLayoutManager;
import com.gallero.maimaisimple.view.FullyLinearLayoutManager;
import com.gallero.maimaisimple.view.MScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.common.util.DensityUtil;

/**
 * 外卖--美食
 *
 */
public class TakeoutDeliciousActivity extends BaseActivity {
    /**
     * Image whose bottom edge, read in onWindowFocusChanged, becomes layoutTop.
     */
    private ImageView above;
    private LinearLayout takeout_ll_top1;
    private LinearLayout takeout_ll_top2;
    private LinearLayout view;
    private MScrollView mScrollView;
    /**
     * Stays 0 until the window first gains focus, so any scroll before that passes 0 to
     * containerView.
     */
    private int layoutTop;
    private Context mContext = this;
    private ImageView takeout_iv_more;
    private RecyclerView takeout_recycler_view, takeout_recycler_subject;
    private List<JobResumeLibraryBean> classList;
    private List<TakeoutDeliciousBean> subList;
    private TakeoutDeliciousHAdapter adapter;
    private TakeoutDeliciousAdapter subAdapter;
    /**
     * Static, so the last category tapped in the horizontal strip outlives this instance; finish
     * puts it back to 1 so the next opening of the screen does not inherit the old tap.
     */
    public static int mPosition = 1;
    /**
     * Content of the most recent category popup; initpopView looks up its list inside this view,
     * so showPopupWindowtop must inflate it first.
     */
    private View contentViewtop;
    private ListView mListView;
    /**
     * One map per popup row (image and title), index-aligned with the grids in mArrayList.
     */
    private List<Map<String, Object>> data1;
    /**
     * One list of grid cells per popup row, built by initData in the same order as hang.
     */
    private ArrayList<ArrayList<HashMap<String, Object>>> mArrayList;
    private MoreListviewAdapter mListViewAdapter;
    /**
     * Only showPopupWindow1 assigns this field; showPopupWindowtop keeps its popup in a local
     * variable of the same name.
     */
    private PopupWindow mypopupWindow;


    @Override
    public void finish() {
        // Reset before finishing so the shared static does not carry this session's selection into
        // the next launch.
        mPosition = 1;
        super.finish();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Views are measured and laid out by the time the window has focus, so getBottom
            // returns a real pixel offset here rather than 0.
            layoutTop = above.getBottom();
        }
    }


    @Override
    public void setListener() {
        // The literal id is registered for the bar here and matched by the same literal in
        // OnViewClick, so the two must change together.
        setViewClick(view, 3192381);
        mScrollView.setOnScrollListener(new MScrollView.OnScrollListener() {
            @Override
            public void onScroll(int scrollY) {
                // Each scroll hands containerView the current offset, the layoutTop threshold, the
                // bar, and both slots it can be placed in.
                mScrollView.containerView(scrollY, layoutTop, view, takeout_ll_top1, takeout_ll_top2);
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_takeout_delicious;
    }

    @Override
    public void OnActCreate(Bundle savedInstanceState) {
        // Title, a right-hand image button whose clicks arrive as RIGHT_ON_CLICK, and the takeout
        // colour for the title background.
        TitleName("美食");
        addRightImageTitle(R.drawable.shopping_kan);
        rightOnClick(this);
        TitleBackGroundDrawable(R.color.takeout);
    }
    /**
     * Filter tabs: the first opens the plain list popup, and the other three open the category
     * popup.
     */
    private LinearLayout takeout_delicious_ll_1,takeout_delicious_ll_2,takeout_delicious_ll_3,takeout_delicious_ll_4;
    @Override
    public void initView() {
        takeout_recycler_view = (RecyclerView) findView(R.id.takeout_recycler_view);
        takeout_recycler_subject = (RecyclerView) findView(R.id.takeout_recycler_subject);
        // Runs right after the two recycler views are found, because it only needs those two views
        // and the data it builds itself.
        initRecyclerView();
        takeout_ll_top1 = (LinearLayout) findView(R.id.takeout_ll_top1);
        takeout_ll_top2 = (LinearLayout) findView(R.id.takeout_ll_top2);
        view = (LinearLayout) findView(R.id.takeout_ll_top);
        above = (ImageView) findView(R.id.takeout_ll_above);
        mScrollView = (MScrollView) findView(R.id.takeout_scroll);
        takeout_iv_more = (ImageView) findView(R.id.takeout_iv_more);
        takeout_iv_more.setOnClickListener(this);
        takeout_delicious_ll_1=(LinearLayout) findView(R.id.takeout_delicious_ll_1);
        takeout_delicious_ll_2=(LinearLayout) findView(R.id.takeout_delicious_ll_2);
        takeout_delicious_ll_3=(LinearLayout) findView(R.id.takeout_delicious_ll_3);
        takeout_delicious_ll_4=(LinearLayout) findView(R.id.takeout_delicious_ll_4);
        takeout_delicious_ll_1.setOnClickListener(this);
        takeout_delicious_ll_2.setOnClickListener(this);
        takeout_delicious_ll_3.setOnClickListener(this);
        takeout_delicious_ll_4.setOnClickListener(this);


    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        /**
         * 设置数据
         * 适配器
         */
        setClassData();
        // setClassData must run first; both adapters receive the lists it creates.
        adapter = new TakeoutDeliciousHAdapter(classList, mContext);
        subAdapter = new TakeoutDeliciousAdapter(subList, mContext);


        // Tells each RecyclerView that adapter changes do not alter its own size, so item updates
        // skip a full relayout.
        takeout_recycler_view.setHasFixedSize(true);
        takeout_recycler_subject.setHasFixedSize(true);


        // Horizontal strip for the category names; the vertical one-column grid below holds the
        // shops.
        takeout_recycler_view.setLayoutManager(new FullyLinearLayoutManager(mContext, OrientationHelper.HORIZONTAL, false));
        //主列表
        takeout_recycler_subject.setLayoutManager(new FullyGridLayoutManager(mContext, 1));
        // Draws dividers between the one-column grid's items.
        takeout_recycler_subject.addItemDecoration(new DividerGridItemDecoration(mContext));

        /**
         * 设置适配器
         */
        takeout_recycler_view.setAdapter(adapter);
        // Clicks on shop items are accepted but do nothing; only a strip click changes state.
        takeout_recycler_subject.setAdapter(subAdapter);

        /**
         * 单击事件
         */
        subAdapter.setOnItemClickLitener(new TakeoutDeliciousAdapter.OnItemClickLitenerTDA() {
            @Override
            public void onItemClick(View view, int position) {
            }
            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
        adapter.setOnItemClickLitener(new TakeoutDeliciousHAdapter.OnItemClickLitenerTDHA() {
            @Override
            public void onItemClick(View view, int position) {
                // Records the tapped category index in the shared static that finish resets.
                mPosition = position;
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
    }

    /**
     * 设置数据
     * 图片--名称--描述
     */
    private void setClassData() {
        /**
         * 头部分类菜单
         */
        String[] mString = {"全部", "快餐便当", "汉堡披萨", "川湘菜", "粥粉", "火锅香锅", "炸鸡", "卤味", "面馆"};
        // Nine category beans, one per name, in array order.
        classList = new ArrayList<>();
        for (int i = 0; i < mString.length; i++) {
            classList.add(new JobResumeLibraryBean(mString[i]));
        }

        /**
         * 主列表
         */
        int[] img1 = {R.drawable.ceshi_school_sub1, R.drawable.ceshi_school_sub2, R.drawable.ceshi_school_sub3, R.drawable.ceshi_school_sub4, R.drawable.ceshi_school_sub5, R.drawable.ceshi_school_sub6};
        String[] name1 = {"五谷鱼粉", "肯德基", "青春次元故事", "年终好课", "提升记忆力", "思维导图"};
        String[] discribe = {"钱江店", "开元大道店", "你的名字我的心事", "一门语言一个世界", "高效学习与生活", "工作生活效率倍增"};
        subList = new ArrayList<>();
        // Bounded by img1's length, so name1 and discribe need at least as many entries; all three
        // hold six.
        for (int i = 0; i < img1.length; i++) {
            subList.add(new TakeoutDeliciousBean(img1[i], name1[i], discribe[i]));
        }


    }

    @Override
    public void OnViewClick(View v) {
        switch (v.getId()) {
            // Scrolls so the bar's top sits 94 dp below the top of the visible frame, and only
            // when it is lower than that. For example, at density 3.0, 94 dp is 282 px; with
            // rect.top 72 and the bar at 900 px, scrollBy moves the page 546 px.
            case 3192381:
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                Rect rect = new Rect();
                getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                // If the bar is already at or above that line, nothing scrolls.
                if (location[1] > DensityUtil.dip2px(50 + 44) + rect.top)
                    mScrollView.scrollBy(0, location[1] - DensityUtil.dip2px(50 + 44) - rect.top);
                break;
            case RIGHT_ON_CLICK://商品搜索
                // The title's right-hand image button opens shopping search.
                startActivity(new Intent(mContext, ShoppingSearchActivity.class));
                break;
            case R.id.takeout_iv_more:
                showPopupWindowtop();
                break;
            case R.id.takeout_delicious_ll_1:
                showPopupWindow1();
                break;
            case R.id.takeout_delicious_ll_2:
                showPopupWindowtop();
                break;
            case R.id.takeout_delicious_ll_3:
                showPopupWindowtop();
                break;
            case R.id.takeout_delicious_ll_4:
                showPopupWindowtop();
                break;
        }
    }

    private void showPopupWindowtop() {
        contentViewtop = LayoutInflater.from(mContext).inflate(
                R.layout.activity_more_fragment, null);
        // The popup is kept in a local variable; no field refers to it after this method returns.
        PopupWindow mypopupWindow = new PopupWindow(contentViewtop);
        // 获取屏幕的width和height
        DisplayMetrics dm = new DisplayMetrics();
        // Screen size in pixels, used so the popup spans the full width.
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // 设置PopupWindow的View
        mypopupWindow.setContentView(contentViewtop);
        // 设置弹出窗体的宽
        mypopupWindow.setWidth(dm.widthPixels);
        // 设置弹出窗体的高
        mypopupWindow.setHeight(27 * dm.heightPixels / 40);
        // A non-null background lets touches outside the popup and the back key dismiss it on
        // older Android versions.
        mypopupWindow.setBackgroundDrawable(new ColorDrawable(0xffffffff));
        // 设置弹出窗体可点击
        mypopupWindow.setOutsideTouchable(true);
        mypopupWindow.setTouchable(true);
        mypopupWindow.setFocusable(true);
        contentViewtop.setFocusableInTouchMode(true);
        // Drops the popup below the more icon, shifted 2 px to the right. The height set above is
        // 27/40 of the screen, with multiplication before division so integer maths keeps
        // precision: 1920 px gives 1296 px.
        mypopupWindow.showAsDropDown(takeout_iv_more, 2, 0);

        // Row count comes from hang. Each iv/tv pair supplies the grid of one row, in order:
        // three, six and nine cells.
        hang = new String[] { "第一行", "第二行", "第三行", };
        iv1 = new int[] { R.drawable.ppnz_01, R.drawable.ppnz_02,
                R.drawable.ppnz_03, };
        tv1 = new String[] { "a", "b", "c", };
        iv2 = new int[] { R.drawable.ppnz_01, R.drawable.ppnz_02,
                R.drawable.ppnz_03, R.drawable.ppnz_04, R.drawable.ppnz_05,
                R.drawable.ppnz_06, };
        tv2 = new String[] { "a", "b", "c", "d", "e", "f" };
        iv3 = new int[] { R.drawable.ppnz_01, R.drawable.ppnz_02,
                R.drawable.ppnz_03, R.drawable.ppnz_01, R.drawable.ppnz_02,
                R.drawable.ppnz_03, R.drawable.ppnz_01, R.drawable.ppnz_02,
                R.drawable.ppnz_03, };
        tv3 = new String[] { "a", "b", "c", "d", "e", "f", "g", "h", "i" };

        // initData indexes the tv array with the iv array's indices, so a length mismatch shows a
        // toast instead of building the list.
        if (iv1.length != tv1.length || iv2.length != tv2.length
                || iv3.length != tv3.length) {
            Toast.makeText(mContext, "数据错误", Toast.LENGTH_SHORT).show();
        } else {
            initpopView();
        }
    }


    private String[] hang;
    private int[] iv1;
    private int[] iv2;
    private int[] iv3;
    private int[] iv4;
    private int[] iv5;
    private int[] iv6;
    private String[] tv1;
    private String[] tv2;
    private String[] tv3;
    private String[] tv4;
    private String[] tv5;
    private String[] tv6;

    public void initpopView() {
        // Reads the list from the popup content just inflated by showPopupWindowtop.
        mListView = (ListView) contentViewtop.findViewById(R.id.more_listview);

        data1 = getData();
        initData();
        // The adapter receives the row maps and the per-row grids together; both are ordered by
        // hang.
        mListViewAdapter = new MoreListviewAdapter(mArrayList, mContext, data1);
        mListView.setAdapter(mListViewAdapter);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
            }
        });


    }

    /**
     * Builds one map per hang entry, each with the same image resource and the row's title under
     * "title".
     */
    private List<Map<String, Object>> getData() {
        // 系列
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        // An empty hang yields an empty list.
        int length = hang.length;
        for (int i = 0; i < length; i++) {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("img", R.drawable.cl2017010);
            map.put("title", hang[i]);
            list.add(map);
        }
        return list;
    }

    private void initData() {
        mArrayList = new ArrayList<ArrayList<HashMap<String, Object>>>();
        // Enters at case 1 on purpose and relies on fall-through: each case adds one row's grid,
        // then breaks once the number of grids equals hang.length. With the three entries set in
        // showPopupWindowtop, cases 1 to 3 run and case 3 breaks.
        switch (1) {
            case 1:
                ArrayList<HashMap<String, Object>> arrayListForEveryGridView = new ArrayList<HashMap<String, Object>>();
                for (int i = 0; i < iv1.length; i++) {
                    HashMap<String, Object> hashMap = new HashMap<String, Object>();
                    hashMap.put("img", iv1[i]);
                    hashMap.put("content", tv1[i]);
                    arrayListForEveryGridView.add(hashMap);
                }
                mArrayList.add(arrayListForEveryGridView);
                // A single row stops after the first grid.
                if (hang.length <= 1) {
                    break;
                }
            case 2:
                arrayListForEveryGridView = new ArrayList<HashMap<String, Object>>();
                for (int i = 0; i < iv2.length; i++) {
                    HashMap<String, Object> hashMap = new HashMap<String, Object>();
                    hashMap.put("img", iv2[i]);
                    hashMap.put("content", tv2[i]);
                    arrayListForEveryGridView.add(hashMap);
                }
                mArrayList.add(arrayListForEveryGridView);
                if (hang.length <= 2) {
                    break;
                }
            case 3:
                arrayListForEveryGridView = new ArrayList<HashMap<String, Object>>();
                for (int i = 0; i < iv3.length; i++) {
                    HashMap<String, Object> hashMap = new HashMap<String, Object>();
                    hashMap.put("img", iv3[i]);
                    hashMap.put("content", tv3[i]);
                    arrayListForEveryGridView.add(hashMap);
                }
                mArrayList.add(arrayListForEveryGridView);
                // Stops after three grids when hang has three entries.
                if (hang.length <= 3) {
                    break;
                }
            case 4:
                arrayListForEveryGridView = new ArrayList<HashMap<String, Object>>();
                for (int i = 0; i < iv4.length; i++) {
                    HashMap<String, Object> hashMap = new HashMap<String, Object>();
                    hashMap.put("img", iv4[i]);
                    hashMap.put("content", tv4[i]);
                    arrayListForEveryGridView.add(hashMap);
                }
                mArrayList.add(arrayListForEveryGridView);
                if (hang.length <= 4) {
                    break;
                }
            case 5:
                arrayListForEveryGridView = new ArrayList<HashMap<String, Object>>();
                for (int i = 0; i < iv5.length; i++) {
                    HashMap<String, Object> hashMap = new HashMap<String, Object>();
                    hashMap.put("img", iv5[i]);
                    hashMap.put("content", tv5[i]);
                    arrayListForEveryGridView.add(hashMap);
                }
                mArrayList.add(arrayListForEveryGridView);
                if (hang.length <= 5) {
                    break;
                }
            case 6:
                arrayListForEveryGridView = new ArrayList<HashMap<String, Object>>();
                for (int i = 0; i < iv6.length; i++) {
                    HashMap<String, Object> hashMap = new HashMap<String, Object>();
                    hashMap.put("img", iv6[i]);
                    hashMap.put("content", tv6[i]);
                    arrayListForEveryGridView.add(hashMap);
                }
                mArrayList.add(arrayListForEveryGridView);
                if (hang.length <= 6) {
                    break;
                }
        }
    }

    /**
     * Plain list popup opened by the first filter tab, stored in the mypopupWindow field.
     */
    private void showPopupWindow1() {
        View contentView1 = LayoutInflater.from(mContext).inflate(
                R.layout.popwindow_list_sim, null);
        mypopupWindow = new PopupWindow(contentView1);
        //获取屏幕的width和height
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        //设置PopupWindow的View
        mypopupWindow.setContentView(contentView1);
        //设置弹出窗体的宽
        mypopupWindow.setWidth(dm.widthPixels );
        //设置弹出窗体的高
        mypopupWindow.setHeight(40 * dm.heightPixels / 40);
        mypopupWindow.setBackgroundDrawable(new ColorDrawable(0xffffffff));
        //设置弹出窗体可点击
        mypopupWindow.setOutsideTouchable(true);
        mypopupWindow.setTouchable(true);
        mypopupWindow.setFocusable(true);
        contentView1.setFocusableInTouchMode(true);
        mypopupWindow.showAsDropDown(takeout_iv_more, 2, 0);

    }


}
