/*
 * Study home screen combining a four-image banner, a one-column list of six fixed courses, three
 * tab titles with underline views, and a grid of category entries. initView collects the tab
 * titles and underlines into parallel arrays. setData then selects the first tab, fills the banner
 * and builds the list, and setListener routes the category and tab views to OnViewClick. Category
 * taps open the second-level list with a bundle holding TAG 1 to 9, roll and a title string, while
 * home_earning opens the more screen instead. The right title image opens the shopping search
 * screen.
 */
package com.gallero.maimaisimple.home.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.gallero.maimaisimple.BaseActivity;
import com.gallero.maimaisimple.R;
import com.gallero.maimaisimple.bean.SchoolClassBean;
import com.gallero.maimaisimple.school.SchoolDetailsActivity;
import com.gallero.maimaisimple.school.SchoolMoreActivity;
import com.gallero.maimaisimple.school.SchoolSecondListActivity;
import com.gallero.maimaisimple.school.adapter.SchoolSubDiscribAdapter;
import com.gallero.maimaisimple.shopping.ShoppingSearchActivity;
import com.gallero.maimaisimple.view.DividerGridItemDecoration;
import com.gallero.maimaisimple.view.FlashView;
import com.gallero.maimaisimple.view.FullyGridLayoutManager;
import com.gallero.maimaisimple.view.ItemClickSupport;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class SchoolActivity extends BaseActivity{

	private RecyclerView recyclerView2;
	private List<SchoolClassBean> subList;
	private SchoolSubDiscribAdapter subAdapter;
	private FlashView flash_view;
	
	private TextView title1;
	private TextView title2;
	private TextView title3;
	/**
	 * titles and views are parallel: index i pairs a tab title with its underline, and
	 * repleaseTitle relies on that pairing.
	 */
	private TextView[] titles;
	private View view1;
	private View view2;
	private View view3;
	private View[] views;
	
	@Override
	protected int getLayout() {
		return R.layout.activity_school;
	}

	@Override
	public void OnActCreate(Bundle savedInstanceState) {
		addRightImageTitle(R.drawable.shopping_kan);
		// Clicks on the right title image come back to OnViewClick, where the RIGHT_ON_CLICK case handles
		// them.
		rightOnClick(this);
		TitleName("三度求学");
	}

	@Override
	public void initView() {
		recyclerView2 = findView(R.id.school_recycler_subject);
		flash_view = (FlashView) findView(R.id.school_flash_view);
		
		title1 = findView(R.id.school_home_title_1);
		title2 = findView(R.id.school_home_title_2);
		title3 = findView(R.id.school_home_title_3);
		titles = new TextView[]{
				title1,title2,title3
		};
		view1 = findView(R.id.school_home_title_view1);
		view2 = findView(R.id.school_home_title_view2);
		view3 = findView(R.id.school_home_title_view3);
		views = new View[]{
				view1,view2,view3
		};
	}

	@Override
	public void setData() {
		// Selects tab 0 on entry so exactly one underline shows. This needs the titles and views
		// arrays that initView builds.
		repleaseTitle(0);
		setDefaultImageData();
		initRecyclerView();//班级
	}

	@Override
	public void setListener() {
		setViewClick(R.id.home_shopping);
		setViewClick(R.id.home_supermarket);
		setViewClick(R.id.home_group_buying);
		setViewClick(R.id.home_take_out);
		setViewClick(R.id.home_tripping);
		setViewClick(R.id.home_renting);
		setViewClick(R.id.home_inviting);
		setViewClick(R.id.home_school);
		setViewClick(R.id.home_contacts);
		setViewClick(R.id.home_earning);
		setViewClick(title1);
		setViewClick(title2);
		setViewClick(title3);
	}
	
	private void initRecyclerView(){
		setClassData();
    	subAdapter = new SchoolSubDiscribAdapter(subList, mContext);
		recyclerView2.setHasFixedSize(true);
		recyclerView2.setLayoutManager(new FullyGridLayoutManager(mContext, 1));//第二个参数是列数
		recyclerView2.addItemDecoration(new DividerGridItemDecoration(mContext));
		recyclerView2.setAdapter(subAdapter);
	    
	    ItemClickSupport click = ItemClickSupport.addTo(recyclerView2);
	    click.setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
			
			@Override
			public void onItemClick(RecyclerView parent, View view, int position, long id) {
				// Every row opens the same details screen; position and id are not passed on.
				startActivity(SchoolDetailsActivity.class);
			}
		});
	}
	
	private void setClassData(){
		
		// img1s, name1 and discribe are parallel arrays of six. The loop is bounded by
		// img1s.length, so the other two must be at least that long.
		int[] img1s = {
				R.drawable.school_twopage_01,
				R.drawable.school_twopage_02,
				R.drawable.school_twopage_03,
				R.drawable.school_twopage_04,
				R.drawable.school_twopage_05,
				R.drawable.school_twopage_06
				};
		String[] name1 = {
				"青春次元故事",
				"2017届必备",
				"外语学习教室",
				"年终好课",
				"提升记忆力",
				"思维导图"
				};
		String[] discribe = {
				"无机化学无机化学无机化学无机化学无机化学无机化学无机化学无机化学无机化学无机化学无机化学无机化学无机化学无机化学",
				"无机化学无机化学无机化学无机化学无机化学无机化学无机化学",
				"4月20日",
				"4月20日",
				"4月20日",
				"4月20日"
				};
		subList = new ArrayList<>();
		for (int i = 0; i < img1s.length; i++) {
			subList.add(new SchoolClassBean(img1s[i], name1[i], discribe[i]));
		}
	}
	
	private void setDefaultImageData(){
		LinkedList<String> bannerList = new LinkedList<>();
		bannerList.add("drawable://" + R.drawable.school_banner_1);
		bannerList.add("drawable://" + R.drawable.school_banner_2);
		bannerList.add("drawable://" + R.drawable.school_banner_3);
		bannerList.add("drawable://" + R.drawable.school_banner_4);
		flash_view.setImageUris(bannerList);
		// Every banner tap shows the same fixed toast, whatever the position.
		flash_view.setOnPageClickListener(new FlashView.FlashViewListener() {
			@Override
			public void onClick(int position) {
				showToast(mContext, "kong");
			}
		});
	}

	@Override
	public void OnViewClick(View v) {
		// One bundle is created per click. The cases that pass it clear it first; the title-bar
		// and tab cases never touch it.
		Bundle setb = new Bundle();
		switch (v.getId()) {
		case RIGHT_ON_CLICK:// 标题栏右侧图片按钮
			startActivity(ShoppingSearchActivity.class);
			break;
		// Category views send roll 1 with one title string for TAG 1 to 5, and roll 2 with another
		// for TAG 6 to 9. TAG tells them apart; for example, home_renting sends TAG 6 and roll 2.
		case R.id.home_shopping:
			setb.clear();
			setb.putInt("TAG",1);
			setb.putInt("roll",1);
			setb.putString("title", "学院");
			startActivity(SchoolSecondListActivity.class,setb);
			break;
		case R.id.home_supermarket:
			setb.clear();
			setb.putInt("TAG",2);
			setb.putInt("roll",1);
			setb.putString("title", "学院");
			startActivity(SchoolSecondListActivity.class,setb);
			break;
		case R.id.home_group_buying:
			setb.clear();
			setb.putInt("TAG",3);
			setb.putInt("roll",1);
			setb.putString("title", "学院");
			startActivity(SchoolSecondListActivity.class,setb);
			break;
		case R.id.home_take_out:
			setb.clear();
			setb.putInt("TAG",4);
			setb.putInt("roll",1);
			setb.putString("title", "学院");
			startActivity(SchoolSecondListActivity.class,setb);
		
			break;
		case R.id.home_tripping:
			setb.clear();
			setb.putInt("TAG",5);
			setb.putInt("roll",1);
			setb.putString("title", "学院");
			startActivity(SchoolSecondListActivity.class,setb);
			break;
		// From here on, roll switches to 2 and the title string changes.
		case R.id.home_renting:
			setb.clear();
			setb.putInt("TAG",6);
			setb.putInt("roll",2);
			setb.putString("title", "机构");
			startActivity(SchoolSecondListActivity.class,setb);
			break;
		case R.id.home_inviting:
			setb.clear();
			setb.putInt("TAG",7);
			setb.putInt("roll",2);
			setb.putString("title", "机构");
			startActivity(SchoolSecondListActivity.class,setb);
			break;
		case R.id.home_school:
			setb.clear();
			setb.putInt("TAG",8);
			setb.putInt("roll",2);
			setb.putString("title", "机构");
			startActivity(SchoolSecondListActivity.class,setb);
			break;
		case R.id.home_contacts:
			setb.clear();
			setb.putInt("TAG",9);
			setb.putInt("roll",2);
			setb.putString("title", "机构");
			startActivity(SchoolSecondListActivity.class,setb);
			break;
		// Opens the more screen without a bundle, so the cleared setb goes unused.
		case R.id.home_earning:
			setb.clear();
			startActivity(SchoolMoreActivity.class);
			break;
		// Tab taps only change which title is highlighted; the course list is not rebuilt.
		case R.id.school_home_title_1:
			repleaseTitle(0);
			break;
		case R.id.school_home_title_2:
			repleaseTitle(1);
			break;
		case R.id.school_home_title_3:
			repleaseTitle(2);
			break;
		}
	}
	
	/**
	 * Gives the selected title #3366FF and shows its underline. All other titles get #222222 and
	 * an INVISIBLE underline, which keeps the underline's space so the row does not shift. An id
	 * outside 0 to 2 leaves every tab unselected.
	 */
	private void repleaseTitle(int id){
		for (int i = 0; i < titles.length; i++) {
			if (i==id) {
				titles[i].setTextColor(Color.parseColor("#3366FF"));
				views[i].setVisibility(View.VISIBLE);
			}else{
				titles[i].setTextColor(Color.parseColor("#222222"));
				views[i].setVisibility(View.INVISIBLE);
			}
		}
	}
}
