/*
 * Shows a category screen with a list of category names and, in
 * R.id.shopping_clazz_fragment_container, a fragment for the selected name. The "clazz" intent
 * extra picks both the name array and the fragment type, once in OnActCreate and again on each row
 * tap. The tapped row index is kept in the static mPosition. Each fragment receives its category
 * name as a String argument under ShoppingClazzFragment.TAG. The right title icon opens
 * ShoppingSearchActivity.
 */
package com.gallero.maimaisimple.shopping;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.gallero.maimaisimple.BaseActivity;
import com.gallero.maimaisimple.R;
import com.gallero.maimaisimple.job.JobChoiceAutoFragment;
import com.gallero.maimaisimple.job.JobChoiceFragment;
import com.gallero.maimaisimple.shopping.adapter.ShoppingClazzAdapter;
import com.gallero.maimaisimple.view.FlashView;

/**
 * 分类Class
 */
@SuppressWarnings("deprecation")
public class ShoppingClazzActivity extends BaseActivity implements
		AdapterView.OnItemClickListener {
	private ListView listView;
	private ShoppingClazzAdapter adapter;
	/**
	 * Name array chosen by the clazz switch; the adapter and the fragment argument both index into
	 * it.
	 */
	private String[] strs;

	/**
	 * Fragment for the current category; a new instance is created for each selection.
	 */
	private Fragment myFragment;
	private ShoppingClazzFragment myFragment1;

	private FlashView flash_view; // 广告图片控件
	private DisplayImageOptions options;
	/**
	 * Static, so the selected row is shared by every instance of this screen. finish() and
	 * onDestroy() put it back to 0, so the next opening starts on the first category.
	 */
	public static int mPosition = 0;

	/**
	 * 27 names, used for clazz 1 and 2; strs8 and strs71 each hold 11.
	 */
	private String[] strs1={"常用分类","电脑办公","食品生鲜","潮流女装","手机数码","家用电器","家具纺织","酒水饮料","家具建材","钟表珠宝","居家生活","运动户外","医疗保健","汽车用品","母婴童装","玩具乐器","鞋靴箱包","宠物农资","个护化妆","品牌男装","内衣配饰","图书音像","奢品礼品","计生情趣","全球购","三度金融","生活旅行"};
	private String[] strs8 =new String[]{"热门推荐", "幼小", "初中", "高中", "大学", "艺术", "生活", "体育", "出国", "语言", "职业"};
	private String[] strs71 = new String[]{"设计动画", "行政人事", "销售", "高中", "大学", "艺术", "生活", "体育", "出国", "语言", "职业"};//招聘
	
	@Override
	public void finish() {
		mPosition = 0;
		super.finish();
	}

	@Override
	protected void onDestroy() {
		// A chip's clear-top return to the search destroys this screen without finish().
		mPosition = 0;
		super.onDestroy();
	}

	@Override
	protected int getLayout() {
		return R.layout.activity_shopping_clazz;
	}

	@Override
	public void OnActCreate(Bundle savedInstanceState) {
		TitleName("分类");
		addRightImageTitle(R.drawable.shopping_kan);
		rightOnClick(this);
		// The "clazz" extra must be a String holding a decimal integer; Integer.parseInt throws
		// NumberFormatException on null or other text. The values 1, 2, 7, 8 and 72 choose the list
		// and the fragment, and 7 and 72 also show shopping_class_rl.
		String clazz = (String) getIntent().getSerializableExtra("clazz");
		int i = Integer.parseInt(clazz);
		// With no default case, any other value leaves strs and myFragment null, and clazzView
		// needs both of them.
		switch (i) {
		case 1:
			strs = strs1;
			myFragment=new MoreFragment();
			break;
		case 2:
			strs = strs1;
			myFragment=new MoreFragment();
			break;
		case 7:
			// shopping_class_rl is assigned only in initView, so this relies on initView having
			// run first.
			shopping_class_rl.setVisibility(View.VISIBLE);
			strs = strs71;
			myFragment=new JobChoiceAutoFragment();
			break;
		case 8:
			strs = strs8;
			myFragment=new ShoppingClazzFragment();
			break;
		case 72:
			shopping_class_rl.setVisibility(View.VISIBLE);
			strs = strs71;
			myFragment=new JobChoiceFragment();
			break;
		}
		clazzView();
	}

	private void clazzView() {
		listView = (ListView) findViewById(R.id.shopping_clazz_listview);
		adapter = new ShoppingClazzAdapter(this, strs);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
		// setArguments is called before commit, while the fragment is not yet added. The name
		// comes from strs[mPosition], so mPosition must be below strs.length; it is 0 on a fresh
		// start.
		FragmentTransaction fragmentTransaction = getSupportFragmentManager()
				.beginTransaction();
		fragmentTransaction.replace(R.id.shopping_clazz_fragment_container,
				myFragment);
		 Bundle bundle = new Bundle();
         bundle.putString(ShoppingClazzFragment.TAG, strs[mPosition]);
         myFragment.setArguments(bundle);
		fragmentTransaction.commit();
	}

	@Override
	public void initView() {
		shopping_class_rl = (RelativeLayout) findViewById(R.id.shopping_class_rl);
		// Hidden by default; only clazz 7 and 72 make it visible.
		shopping_class_rl.setVisibility(View.GONE);
		
		
	}

	@Override
	public void OnViewClick(View v) {
		switch (v.getId()) {
		case RIGHT_ON_CLICK: // 右侧标题图标
			startActivity(ShoppingSearchActivity.class);
			break;
		default:
			break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Records the tapped row, then asks the list to redraw its rows.
		mPosition = position;
		adapter.notifyDataSetChanged();
		// Each pass re-reads clazz, builds a new fragment and commits a replace with
		// strs[position]. With 11 names that is 11 commits, and the last one committed is what
		// stays in the container.
		for (int i = 0; i < strs.length; i++) {
			String clazz = (String) getIntent().getSerializableExtra("clazz");
			 int h=Integer.parseInt(clazz);
			switch (h) {
			case 1:
				strs = strs1;
				myFragment=new MoreFragment();
				break;
			case 2:
				strs = strs1;
				myFragment=new MoreFragment();
				break;
			case 7:
				shopping_class_rl.setVisibility(View.VISIBLE);
				strs = strs71;
				myFragment=new JobChoiceAutoFragment();
				break;
			case 8:
				strs = strs8;
				myFragment=new ShoppingClazzFragment();
				break;
			case 72:
				shopping_class_rl.setVisibility(View.VISIBLE);
				strs = strs71;
				myFragment=new JobChoiceFragment();
				break;
			}
			
			FragmentTransaction fragmentTransaction = getSupportFragmentManager()
					.beginTransaction();
			fragmentTransaction.replace(R.id.shopping_clazz_fragment_container,
					myFragment);
			 Bundle bundle = new Bundle();
	         // Uses the tapped position rather than mPosition; the two hold the same value here.
	         bundle.putString(ShoppingClazzFragment.TAG, strs[position]);
	         myFragment.setArguments(bundle);
			fragmentTransaction.commit();
		}
	}

	private RelativeLayout shopping_class_rl;
}
