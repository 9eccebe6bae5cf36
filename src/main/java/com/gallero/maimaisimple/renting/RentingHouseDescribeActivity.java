/*
 * Lets the user pick descriptive tags for a rental from three grids and returns the picked ones as
 * one string. initView wires the back and done bars and sets up each grid with its own adapter
 * over a tag list built by setClassData. Selection lives only on the item views and is toggled on
 * click. OnViewClick collects the selected tags from all three grids when done is pressed.
 */
package com.gallero.maimaisimple.renting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallero.maimaisimple.BaseActivity;
import com.gallero.maimaisimple.R;
import com.gallero.maimaisimple.adapter.job.JobResumeLibraryBean;
import com.gallero.maimaisimple.adapter.renting.RentingHouseDescribeAdapter;
import com.gallero.maimaisimple.view.FullyGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class RentingHouseDescribeActivity extends BaseActivity {

	private Context mContext=this;
	
	private RecyclerView renting_recycler_1,renting_recycler_2,renting_recycler_3;
	/**
	 * Tag lists for the three grids, rebuilt together on each setClassData call.
	 */
	private List<JobResumeLibraryBean> mbList1,mbList2,mbList3;
	
	 private RentingHouseDescribeAdapter mAdapter1,mAdapter2,mAdapter3;
	 
	@Override
	protected int getLayout() {
		return R.layout.activity_renting_house_describe;
	}
	
	/**
	 * Nothing to do here; all setup happens in initView.
	 */
	@Override
	public void OnActCreate(Bundle savedInstanceState) {
		
	}

	@Override
	public void initView() {
		renting_recycler_1=(RecyclerView) findView(R.id.renting_recycler_1);
		renting_recycler_2=(RecyclerView) findView(R.id.renting_recycler_2);
		renting_recycler_3=(RecyclerView) findView(R.id.renting_recycler_3);
		LinearLayout renting_floor_ll_back=(LinearLayout) findView(R.id.renting_ll_back);
		LinearLayout renting_ll_over=(LinearLayout) findView(R.id.renting_ll_over);
		
		renting_ll_over.setOnClickListener(this);
		renting_floor_ll_back.setOnClickListener(this);
		
		
		initRecyclerView1();
		initRecyclerView2();
		initRecyclerView3();
	}
	/**
	 * 配套设施
	 */
	private void initRecyclerView1() {
		setClassData();

		mAdapter1=new RentingHouseDescribeAdapter(mbList1, mContext);
		// Each grid lays its tags out in three columns through FullyGridLayoutManager.
		renting_recycler_1.setHasFixedSize(true);
		renting_recycler_1.setLayoutManager(new FullyGridLayoutManager(mContext, 3));
		renting_recycler_1.setAdapter(mAdapter1);
		mAdapter1.setOnItemClickLitener(new RentingHouseDescribeAdapter.OnItemClickLitenerRHD() {

			@Override
			public void onItemLongClick(View view, int position) {

			}

			@Override
			public void onItemClick(View view, int position) {

				// Selection is kept only on the item view's selected flag and background, not in
				// the bean list; done reads it back from the views.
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
	/**
	 * 房屋亮点
	 */
private void initRecyclerView2() {
	// setClassData rebuilds all three lists again, and only mbList2 is used here.
	setClassData();

	mAdapter2=new RentingHouseDescribeAdapter(mbList2, mContext);
		renting_recycler_2.setHasFixedSize(true);
		renting_recycler_2.setLayoutManager(new FullyGridLayoutManager(mContext, 3));
		renting_recycler_2.setAdapter(mAdapter2);
		mAdapter2.setOnItemClickLitener(new RentingHouseDescribeAdapter.OnItemClickLitenerRHD() {

			@Override
			public void onItemLongClick(View view, int position) {

			}

			@Override
			public void onItemClick(View view, int position) {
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
	/**
	 * 出租要求
	 */
	private void initRecyclerView3() {
		// This third call rebuilds all lists once more. The first two adapters keep the lists they
		// were given by earlier calls, so reassigning the fields does not affect them.
		setClassData();
		mAdapter3=new RentingHouseDescribeAdapter(mbList3, mContext);
			renting_recycler_3.setHasFixedSize(true);
			renting_recycler_3.setLayoutManager(new FullyGridLayoutManager(mContext, 3));
			renting_recycler_3.setAdapter(mAdapter3);
			mAdapter3.setOnItemClickLitener(new RentingHouseDescribeAdapter.OnItemClickLitenerRHD() {

				@Override
				public void onItemLongClick(View view, int position) {

				}

				@Override
				public void onItemClick(View view, int position) {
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
/**
 * Builds one bean per tag name, in array order. name3, for example, gives 7 beans for the third
 * grid, and duplicate names in an array each get their own bean.
 */
private void setClassData() {
	String[] name1={"冰箱","洗衣机","空调","热水器","宽带","暖气","可做饭","独立卫生间","阳台"};
	String[] name2={"支持月付","首次出租","带阳台","随时看房","拎包入住","精装修","紧邻地铁","精装修","南北通透"};
	String[] name3={"只限女生","中介勿扰","一家人","禁止养宠物","半年起租","一年起租","租户稳定"};

	mbList1 = new ArrayList<JobResumeLibraryBean>();
	for(int i=0;i<name1.length;i++){
		mbList1.add(new JobResumeLibraryBean(name1[i]));
	}
	
	
	mbList2 = new ArrayList<JobResumeLibraryBean>();
	for(int i=0;i<name2.length;i++){
		mbList2.add(new JobResumeLibraryBean(name2[i]));
	}
	
	
	mbList3 = new ArrayList<JobResumeLibraryBean>();
	for(int i=0;i<name3.length;i++){
		mbList3.add(new JobResumeLibraryBean(name3[i]));
	}
	
     
}

	@Override
	public void OnViewClick(View v) {
		// Back only closes the screen. Done returns the selected tags, joined by spaces, under
		// "back" with result code 648, which RentingReleaseActivity puts in the description field.
		switch (v.getId()) {
		case R.id.renting_ll_back:
			finish();
			break;
		case R.id.renting_ll_over:
			StringBuilder sb = new StringBuilder();
			for (RecyclerView recycler : new RecyclerView[]{renting_recycler_1, renting_recycler_2, renting_recycler_3}) {
				// getChildCount covers only the item views currently attached to the RecyclerView.
				// Tags are gathered grid by grid, in child order.
				for (int i = 0; i < recycler.getChildCount(); i++) {
					TextView tag = (TextView) recycler.getChildAt(i).findViewById(R.id.renting_tv);
					if (tag.isSelected()) {
						sb.append(tag.getText()).append(' ');
					}
				}
			}
			// trim drops the trailing space. Selecting 冰箱 and 宽带 yields "冰箱 宽带", and selecting
			// nothing yields an empty string.
			setResult(648, new Intent().putExtra("back", sb.toString().trim()));
			finish();
			break;
		default:
			break;
		}
	}

	
}
