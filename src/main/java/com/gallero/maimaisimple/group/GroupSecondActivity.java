/*
 * Second-level list page for one category, opened with a Bundle holding a title and a TAG of 1
 * (food), 2 (movies) or 3 (hotels). initHeadTitle stores that Bundle in b, OnActCreate fills the
 * banner, and setData picks the DataTest list for the TAG and shows it three times over. Tapping a
 * row opens GroupShopActivity with the same TAG and the tapped bean. setData and the click handler
 * read b directly, so they require the Bundle to be present.
 */
package com.gallero.maimaisimple.group;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.gallero.maimaisimple.BaseActivity;
import com.gallero.maimaisimple.R;
import com.gallero.maimaisimple.adapter.group.GroupCateAdapter;
import com.gallero.maimaisimple.bean.group.GroupBean;
import com.gallero.maimaisimple.datatest.DataTest;
import com.gallero.maimaisimple.view.FlashView;
import com.gallero.maimaisimple.view.MlListView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 三度团购：首页-二级页面（美食，电影，酒店）
 *
 */
public class GroupSecondActivity extends BaseActivity {

	private FlashView flashview;
	
	private MlListView listView;
	
	private GroupCateAdapter adapter;

	private List<GroupBean> cateList;
	/**
	 * Holds the chosen list repeated three times. Row positions index into this list, not into
	 * cateList.
	 */
	private List<GroupBean> cateList1;
	
	/**
	 * Incoming extras, set in initHeadTitle and read again inside the row click handler.
	 */
	Bundle b;
	
	@Override
	protected int getLayout() {
		return R.layout.activity_group_category;
	}

	@Override
	public void initHeadTitle() {
		super.initHeadTitle();
		
		b = getIntentBundle();
		// The title text and the right image button are only set when a Bundle was passed.
		if(b != null){
			TitleName(b.getString("title"));
			addRightImageTitle(R.drawable.shopping_kan);
			rightOnClick(this);
		}
	}

	@Override
	public void OnActCreate(Bundle savedInstanceState) {
		setBannerImage();
	}

	@Override
	public void initView() {
		flashview = (FlashView) findView(R.id.group_flash_view);
		listView = (MlListView) findView(R.id.group_second_list);
	}
	
	/**
	 * 
	 * 三度团购1：设置轮播图片
	 */
	private void setBannerImage(){
		
		LinkedList<String> bannerList = new LinkedList<String>();
		bannerList.add("drawable://" + R.drawable.home_banner_1);
		bannerList.add("drawable://" + R.drawable.home_banner_2);
		bannerList.add("drawable://" + R.drawable.home_banner_3);
		bannerList.add("drawable://" + R.drawable.home_banner_4);
		
		flashview.setImageUris(bannerList);
		flashview.setOnPageClickListener(new FlashView.FlashViewListener() {
			
			@Override
			public void onClick(int position) {
				
			}
		});
	}

	@Override
	public void setData() {
		cateList1 = new ArrayList<GroupBean>();
		if(b.getInt("TAG") == 1){//美食
			cateList = new DataTest().groupCate();
			cateList1.clear();
			// Three copies fill the page: a list of 4 items would show 12 rows, and position 5
			// would hold the same bean as position 1.
			cateList1.addAll(cateList);
			cateList1.addAll(cateList);
			cateList1.addAll(cateList);
		}else if(b.getInt("TAG") == 2){//电影
			cateList = new DataTest().groupMovie();
			cateList1.clear();
			cateList1.addAll(cateList);
			cateList1.addAll(cateList);
			cateList1.addAll(cateList);
		}else if(b.getInt("TAG") == 3){//酒店
			cateList = new DataTest().groupHotel();
			cateList1.clear();
			cateList1.addAll(cateList);
			cateList1.addAll(cateList);
			cateList1.addAll(cateList);
		}
		// For a TAG other than 1 to 3, cateList1 stays empty and the list shows no rows.
		adapter = new GroupCateAdapter(cateList1, mContext);
		listView.setAdapter(adapter);
		
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Bundle setb = new Bundle();
				// For TAG 1 to 3, the outgoing TAG equals the incoming one; any other TAG sends an
				// empty Bundle.
				if(b.getInt("TAG") == 1){//美食
					setb.clear();
					setb.putInt("TAG", 1);
					setb.putSerializable("bean", cateList1.get(position));
				}else if(b.getInt("TAG") == 2){//电影
					setb.clear();
					setb.putInt("TAG", 2);
					setb.putSerializable("bean", cateList1.get(position));
				}else if(b.getInt("TAG") == 3){//酒店
					setb.clear();
					setb.putInt("TAG", 3);
					setb.putSerializable("bean", cateList1.get(position));
				}
				startActivity(GroupShopActivity.class, setb);
			}
		});
	}

	@Override
	public void OnViewClick(View v) {
		
	}

}
