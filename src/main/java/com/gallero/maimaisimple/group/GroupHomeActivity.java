/*
 * Group-buying home screen. It fills a four-image banner, a four-entry category navigation bar,
 * and three lists of food, movie and hotel deals from DataTest sample data. initView binds the
 * views and OnActCreate then fills them, so binding must come first or the fill steps would use
 * null fields. Tapping a list row opens GroupShopActivity with that row's GroupBean and a TAG of
 * 1, 2 or 3 for food, movie or hotel. Tapping one of the first three navigation entries opens
 * GroupSecondActivity with the same TAG and a title, and both target screens use this TAG
 * numbering.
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
import com.gallero.maimaisimple.view.CategoryNavgationView;
import com.gallero.maimaisimple.view.FlashView;
import com.gallero.maimaisimple.view.MlListView;

import java.util.LinkedList;
import java.util.List;

/**
 * 三度团购首页
 *
 */
public class GroupHomeActivity extends BaseActivity {

	private FlashView flashview;
	
	private CategoryNavgationView nav1;
	
	private MlListView cateListView;
	private MlListView movieListView;
	private MlListView hotelListView;
	
	private GroupCateAdapter adapter1;
	private GroupCateAdapter adapter2;
	private GroupCateAdapter adapter3;
	
	/**
	 * Each list is kept as a field so the click listeners below can look up the tapped row by
	 * position in the same list its adapter shows.
	 */
	private List<GroupBean> cateList;
	private List<GroupBean> movieList;
	private List<GroupBean> hotelList;
	
	@Override
	protected int getLayout() {
		return R.layout.activity_group;
	}

	@Override
	public void initHeadTitle() {
		super.initHeadTitle();
		TitleName("三度团购");
		addRightImageTitle(R.drawable.shopping_kan);
		rightOnClick(this);
	}

	@Override
	public void OnActCreate(Bundle savedInstanceState) {
		// All three steps use view fields assigned in initView, so they depend on it having run
		// already.
		setBannerImage();
		initNavgationData();
		initRecyclerView();
	}

	@Override
	public void initView() {
		flashview = (FlashView) findView(R.id.group_flash_view);
		
		nav1 = (CategoryNavgationView) findView(R.id.nav_ll1);
		
		cateListView = (MlListView) findView(R.id.group_cate_list);
		movieListView = (MlListView) findView(R.id.group_movie_list);
		hotelListView = (MlListView) findView(R.id.group_hotel_list);
	}
	
	/**
	 * 
	 * 三度团购1：设置轮播图图片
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

	/**
	 * 
	 * 三度团购2：设置导航数据（美食，电影，酒店）
	 */
	private void initNavgationData() {
		
		// The number argument is what OnViewClick switches on: entries 0 to 2 open the
		// second-level page, while entry 3 reaches the default branch and opens nothing.
		nav1.addNavgition("美食", R.drawable.group_cate, 0, this);
		nav1.addNavgition("电影", R.drawable.group_movies, 1, this);
		nav1.addNavgition("酒店", R.drawable.group_hotel, 2, this);
		nav1.addNavgition("全部分类", R.drawable.group_more, 3, this);
		
	}

	/**
	 * 
	 * 三度团购3：设置列表数据（美食，电影，酒店）
	 */
	private void initRecyclerView() {
		// Each category gets its own DataTest call and its own adapter, so the three lists hold
		// separate data.
		cateList = new DataTest().groupCate();
		movieList = new DataTest().groupMovie();
		hotelList = new DataTest().groupHotel();
		
		adapter1 = new GroupCateAdapter(cateList, mContext);
		adapter2 = new GroupCateAdapter(movieList, mContext);
		adapter3 = new GroupCateAdapter(hotelList, mContext);
		
		cateListView.setAdapter(adapter1);
		movieListView.setAdapter(adapter2);
		hotelListView.setAdapter(adapter3);
		
		cateListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Bundle b = new Bundle();
				// TAG 1 makes GroupShopActivity show its food section. The bean travels in the
				// Bundle through putSerializable.
				b.putInt("TAG", 1);
				b.putSerializable("bean", cateList.get(position));
				startActivity(GroupShopActivity.class, b);
			}
		});
		
		movieListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Bundle b = new Bundle();
				b.putInt("TAG", 2);
				b.putSerializable("bean", movieList.get(position));
				startActivity(GroupShopActivity.class, b);
			}
		});
		
		hotelListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Bundle b = new Bundle();
				b.putInt("TAG", 3);
				b.putSerializable("bean", hotelList.get(position));
				startActivity(GroupShopActivity.class, b);
			}
		});

	}

	@Override
	public void OnViewClick(View v) {
		Bundle setb = new Bundle();
		switch (v.getId()) {
		// The navigation id maps to the TAG plus one in reverse; for example, id 1 (movies) sends
		// TAG 2 with title 电影, the same TAG the movie list sends.
		case 0:
			setb.clear();
			setb.putInt("TAG", 1);
			setb.putString("title", "美食");
			startActivity(GroupSecondActivity.class, setb);
			break;
		case 1:
			setb.clear();
			setb.putInt("TAG", 2);
			setb.putString("title", "电影");
			startActivity(GroupSecondActivity.class, setb);
			break;
		case 2:
			setb.clear();
			setb.putInt("TAG", 3);
			setb.putString("title", "酒店");
			startActivity(GroupSecondActivity.class, setb);
			break;
		default:
			break;
		}
	}

}
