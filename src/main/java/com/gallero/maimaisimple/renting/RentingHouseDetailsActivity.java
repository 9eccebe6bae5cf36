/*
 * Shows a rental listing screen with three parts: a banner of four drawables, a four-column grid
 * of amenity tags that light up when tapped, and a one-column list of eight listings built from
 * two parallel arrays. initView finds the views and fills both lists. OnActCreate then feeds the
 * banner, which needs flash_view to have been found already. Tapping a listing opens another copy
 * of this activity, and the header row offers back and search.
 */
package com.gallero.maimaisimple.renting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.gallero.maimaisimple.BaseActivity;
import com.gallero.maimaisimple.R;
import com.gallero.maimaisimple.adapter.job.JobResumeLibraryBean;
import com.gallero.maimaisimple.adapter.renting.RentingHouseDescribeAdapter;
import com.gallero.maimaisimple.adapter.renting.RentingMainListAdapter;
import com.gallero.maimaisimple.job.JobSearchActivity;
import com.gallero.maimaisimple.view.FlashView;
import com.gallero.maimaisimple.view.FullyGridLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * 租房子列表
 * 
 */
public class RentingHouseDetailsActivity extends BaseActivity {
	/**
	 * The activity serves as the Context for the adapters, layout managers, intents and toasts
	 * below.
	 */
	private Context mContext = this;
	private FlashView flash_view;

	private RentingMainListAdapter recyclerviewAdapter;

	private RecyclerView renting_recycler_1;
	private RecyclerView renting_recycler_2;
	/**
	 * Rows for the listing list; getData puts an "img" drawable id and a "title" string in each
	 * map.
	 */
	private List<Map<String, Object>> data1;
	private LinearLayout renting_floor_ll_back;
	private LinearLayout renting_floor_ll_search;
    private RentingHouseDescribeAdapter mAdapter1;
    /**
     * Amenity tags for the first grid; setClassData must fill it before the adapter is built,
     * because the adapter receives this list.
     */
    private List<JobResumeLibraryBean> mbList1;

	/**
	 * Listing images, read by index together with hang in getData, so this array needs at least as
	 * many entries as hang; both hold eight now.
	 */
	private int[] image = { R.drawable.job_home_01, R.drawable.job_home_02,
			R.drawable.job_home_03, R.drawable.job_home_04,
			R.drawable.job_home_05, R.drawable.job_home_06,
			R.drawable.job_home_07, R.drawable.job_home_08 };

	/**
	 * Listing titles; this array's length sets how many rows getData builds.
	 */
	private String[] hang = { "兴华街淮河路工商银行家属院朝西两室齐全",
			"清华紫光苑 精装三房", "郑纺机家属院 1室1厅1卫", "谦祥万和城", "升龙凤凰城 1室1厅1卫",
			"文苑小区 1室1厅1卫", "兴华街淮河路工商银行家属院朝西两室齐全", "清华紫光苑 精装三房" };

	@Override
	protected int getLayout() {
		return R.layout.activity_renting_house_details;
	}

	@Override
	public void OnActCreate(Bundle savedInstanceState) {
		setDefaultImageData();
	}

	private void setDefaultImageData() {
		//设置图片格式
		flash_view.setImageScaleType(ImageView.ScaleType.FIT_CENTER);
		LinkedList<String> bannerList = new LinkedList<String>();
		bannerList.add("drawable://" + R.drawable.renting_home_d_1);
		bannerList.add("drawable://" + R.drawable.renting_home_d_2);
		bannerList.add("drawable://" + R.drawable.renting_home_d_3);
		bannerList.add("drawable://" + R.drawable.renting_home_d_4);
		flash_view.setImageUris(bannerList);
	}

	@Override
	public void initView() {
		flash_view = (FlashView) findView(R.id.flash_view_shopping);

		renting_recycler_1 = (RecyclerView) findView(R.id.renting_recycler_1);
		renting_recycler_2 = (RecyclerView) findView(R.id.renting_recycler_2);
		
		renting_floor_ll_back = (LinearLayout) findView(R.id.renting_floor_ll_back);
		renting_floor_ll_search = (LinearLayout) findView(R.id.renting_floor_ll_search);
		
		renting_floor_ll_back.setOnClickListener(this);
		renting_floor_ll_search.setOnClickListener(this);

		initRecyclerView1();
		initRecyclerView2();
	}

	private void initRecyclerView1() {
        // Must run before the adapter below is built, since the adapter is handed mbList1.
        setClassData();//设置数据
        mAdapter1 = new RentingHouseDescribeAdapter(mbList1, mContext);
        renting_recycler_1.setHasFixedSize(true);
        // Four columns, so the nine tags fill three rows of 4, 4 and 1.
        renting_recycler_1.setLayoutManager(new FullyGridLayoutManager(mContext, 4));
        renting_recycler_1.setAdapter(mAdapter1);
        mAdapter1.setOnItemClickLitener(new RentingHouseDescribeAdapter.OnItemClickLitenerRHD() {
            @Override
            public void onItemLongClick(View view, int position) {
            }

            @Override
            public void onItemClick(View view, int position) {
                // Flips the tapped view's selected flag and swaps its border drawable to match;
                // mbList1 is not changed, so the choice is kept only on the view.
                if(view.isSelected()){
                    view.setSelected(false);
                    view.setBackgroundResource(R.drawable.biankuang_shape3);
                }else{
                    view.setSelected(true);
                    view.setBackgroundResource(R.drawable.biankuang_shape_ju);
                }
            }
        });
	}

	private void initRecyclerView2() {
		
		data1 = getData();
		recyclerviewAdapter = new RentingMainListAdapter(mContext, data1);
		renting_recycler_2.setHasFixedSize(true);
		renting_recycler_2
		.setLayoutManager(new FullyGridLayoutManager(mContext, 1));
		renting_recycler_2.setAdapter(recyclerviewAdapter);
		recyclerviewAdapter
				.setOnItemClickLitener(new RentingMainListAdapter.OnItemClickLitener() {

					@Override
					public void onItemLongClick(View view, int position) {
						
						// A long press only shows a toast with the row position.
						Toast.makeText(mContext, position+" click", Toast.LENGTH_SHORT).show();
					}

					@Override
					public void onItemClick(View view, int position) {
						
						// Opens a fresh copy of this same activity; no extra is added to say which
						// row was tapped.
						startActivity(new Intent(mContext,RentingHouseDetailsActivity.class));
					}
				});
	}
	/**
	 * Wraps each amenity name in a JobResumeLibraryBean and replaces any earlier mbList1.
	 */
	private void setClassData() {
        String[] name1 = {"冰箱", "洗衣机", "空调", "热水器", "宽带", "暖气", "可做饭", "独立卫生间", "阳台"};
        mbList1 = new ArrayList<>();
        for (int i = 0; i < name1.length ; i++){
            mbList1.add(new JobResumeLibraryBean(name1[i]));
        }
    }
	/**
	 * Builds one map per title, pairing image[i] with hang[i]; for example, row 0 gets job_home_01
	 * and the first title.
	 */
	private List<Map<String, Object>> getData() {

		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
		for (int i = 0; i < hang.length; i++) {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("img", image[i]);
			map.put("title", hang[i]);
			list.add(map);
		}
		return list;
	}
	@Override
	public void OnViewClick(View v) {
		// The back button closes this screen, and the search button opens the shared search
		// activity on top of it.
		switch (v.getId()) {
		case R.id.renting_floor_ll_search://搜索按钮
			startActivity(new Intent(mContext, JobSearchActivity.class));
			break;
		case R.id.renting_floor_ll_back://返回按钮
			finish();
			break;

		default:
			break;
		}
	}
}
