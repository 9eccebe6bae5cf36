/*
 * Detail screen for one deal, driven by the Bundle sent from the home or second-level list: a TAG
 * of 1, 2 or 3 plus the tapped GroupBean under "bean". initHeadTitle saves that Bundle in b.
 * initView uses the TAG to choose which layout sections are visible and binds only that section's
 * views. setData then writes the bean's details into those views and fills the section's list from
 * DataTest. setData must therefore see the same TAG as initView, and initView must run after
 * initHeadTitle so that b is set.
 */
package com.gallero.maimaisimple.group;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.gallero.maimaisimple.BaseActivity;
import com.gallero.maimaisimple.R;
import com.gallero.maimaisimple.adapter.group.GroupShopCateAdapter;
import com.gallero.maimaisimple.adapter.group.GroupShopHotelAdapter;
import com.gallero.maimaisimple.adapter.group.GroupShopMoviesAdapter;
import com.gallero.maimaisimple.bean.group.GroupBean;
import com.gallero.maimaisimple.bean.group.GroupShopCateBean;
import com.gallero.maimaisimple.bean.group.GroupShopMoviesBean;
import com.gallero.maimaisimple.datatest.DataTest;
import com.gallero.maimaisimple.view.FlashView;
import com.gallero.maimaisimple.view.MlListView;

import java.util.LinkedList;
import java.util.List;

/**
 * 三度团购：点击详情
 *
 */
public class GroupShopActivity extends BaseActivity {

	private FlashView flashview;
	
	/**
	 * Sections toggled per TAG: cate for food, movie and hotel for the shop layout, and bottom for
	 * the bar shown only with movies.
	 */
	private LinearLayout cate;
	private LinearLayout movie;
	private LinearLayout hotel;
	private LinearLayout bottom;
	
	/**
	 * Food-only views, bound just when TAG is 1.
	 */
	private TextView cateName;
	private TextView cateAddress;
	private TextView catePrice;
	private ListView cateListView;
	private GroupShopCateAdapter cateAdapter;
	private List<GroupShopCateBean> cateList;
	
	/**
	 * Shared by TAG 2 and 3: both bind the same view ids into these fields and fill the same
	 * listviews.
	 */
	private TextView names;
	private TextView addresses;
	private TextView tels;
	private MlListView listviews;
	private GroupShopMoviesAdapter movieAdapter;
	private GroupShopHotelAdapter hotelAdapter;
	/**
	 * Holds the movie data for TAG 2 and the hotel data for TAG 3, both typed as
	 * GroupShopMoviesBean.
	 */
	private List<GroupShopMoviesBean> movieList;
	
	Bundle b;

	
	@Override
	protected int getLayout() {
		return R.layout.activity_group_shop;
	}

	@Override
	public void initHeadTitle() {
		super.initHeadTitle();
		
		b = getIntentBundle();
		if(b != null){
			// The transparent title background is applied only when a Bundle arrived.
			TitleBackGroundColor("#00ffffff");//添加透明背景。
		}
	}

	@Override
	public void OnActCreate(Bundle savedInstanceState) {
		setBannerImage();
	}

	@Override
	public void initView() {
		cate = (LinearLayout) findView(R.id.cate);
		movie = (LinearLayout) findView(R.id.movies);
		hotel = (LinearLayout) findView(R.id.hotel);
		bottom = (LinearLayout) findView(R.id.group_shop_bottom);
		
		flashview = (FlashView) findView(R.id.group_shop_flash);
		
		// Views of the sections not chosen here stay null, so setData may only touch the fields
		// bound for this same TAG.
		if(b.getInt("TAG") == 1){
			cate.setVisibility(View.VISIBLE);
			movie.setVisibility(View.GONE);
			hotel.setVisibility(View.GONE);
			bottom.setVisibility(View.GONE);
			
			cateName = (TextView) findView(R.id.group_shop_cate_name);
			cateAddress = (TextView) findView(R.id.group_shop_cate_address);
			catePrice = (TextView) findView(R.id.group_shop_cate_price);
			cateListView = (ListView) findView(R.id.group_shop_cate_list);
			
		}else if(b.getInt("TAG") == 2){
			cate.setVisibility(View.GONE);
			// The movie case shows the hotel section as well as the movie section and the bottom
			// bar, and hides the phone text.
			movie.setVisibility(View.VISIBLE);
			hotel.setVisibility(View.VISIBLE);
			bottom.setVisibility(View.VISIBLE);
			
			names = (TextView) findView(R.id.group_shop_name);
			addresses = (TextView) findView(R.id.group_shop_address);
			tels= (TextView) findView(R.id.group_shop_tel);
			tels.setVisibility(View.GONE);
			listviews = (MlListView) findView(R.id.group_shop_list);
			
		}else if(b.getInt("TAG") == 3){
			cate.setVisibility(View.GONE);
			movie.setVisibility(View.GONE);
			hotel.setVisibility(View.VISIBLE);
			bottom.setVisibility(View.GONE);
			
			names = (TextView) findView(R.id.group_shop_name);
			addresses = (TextView) findView(R.id.group_shop_address);
			tels= (TextView) findView(R.id.group_shop_tel);
			// Hotels show the phone text that the movie case hides.
			tels.setVisibility(View.VISIBLE);
			listviews = (MlListView) findView(R.id.group_shop_list);
		}
		
	}
	
	/**
	 * 
	 * 三度团购1：设置轮播图轮播图片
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
		// The cast relies on the sender having stored a GroupBean under "bean", as both list
		// screens do.
		GroupBean bean = (GroupBean) b.getSerializable("bean");
		if(b.getInt("TAG") == 1){//美食
			cateName.setText(bean.getTitle());
			cateAddress.setText(bean.getAddress());
			catePrice.setText(bean.getPrice());
			
			cateList = new DataTest().groupShopCate();
			cateAdapter = new GroupShopCateAdapter(cateList, mContext);
			cateListView.setAdapter(cateAdapter);
			
		}else if(b.getInt("TAG") == 2){//电影
			names.setText(bean.getTitle());
			addresses.setText(bean.getAddress());
			
			movieList = new DataTest().groupShopMovies();
			movieAdapter = new GroupShopMoviesAdapter(movieList, mContext);
			listviews.setAdapter(movieAdapter);
		}else if(b.getInt("TAG") == 3){//酒店
			names.setText(bean.getTitle());
			addresses.setText(bean.getAddress());
			// The phone line gets fixed text, not a value from the bean.
			tels.setText("李先生");
			
			// Hotel rows reuse movieList and its bean type, displayed through
			// GroupShopHotelAdapter.
			movieList = new DataTest().groupShopHotel();
			hotelAdapter = new GroupShopHotelAdapter(movieList, mContext);
			listviews.setAdapter(hotelAdapter);
		}
	}

	@Override
	public void OnViewClick(View v) {
		
	}

	
}
