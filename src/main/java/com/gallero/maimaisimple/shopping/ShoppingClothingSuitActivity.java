/*
 * Shows the suit listing: four tabs that each replace R.id.shopping_clothing_suit_ll with a new
 * ShoppingListFragment, an expandable list of three suit groups whose child taps show a toast, and
 * a side menu toggled from the ll5 row. OnActCreate runs init() before lolinit(), because init
 * binds the tab views that setDefaultFragment colours. A tab is selected by resetting all four
 * with colorinit and then colouring one red. getPopupWindow and the popup's own touch listener
 * build and dismiss a PopupWindow on demand.
 */
package com.gallero.maimaisimple.shopping;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.gallero.maimaisimple.BaseActivity;
import com.gallero.maimaisimple.R;
import com.gallero.maimaisimple.bean.Group;
import com.gallero.maimaisimple.bean.Item;
import com.gallero.maimaisimple.shopping.adapter.MyBaseExpandableListAdapter;

import java.util.ArrayList;

/**
 * 套装列表
 * 
 */
public class ShoppingClothingSuitActivity extends BaseActivity implements
		View.OnClickListener {
	/** 基本控件 */
	private PopupWindow popupWindow;
	private SlideMenu sm;// 侧滑列表

	/**
	 * Tab labels and their underline views; tvN and vN belong to the same tab N.
	 */
	private TextView tv1, tv2, tv3, tv4;
	private View v1, v2, v3, v4;
	@Override
	protected int getLayout() {
		return R.layout.activity_shopping_clothing_suit;
	}

	/**
	 * Reduced to 1 or 2 from the "sd" extra; both values give the same title.
	 */
	private int i;
	@Override
	public void OnActCreate(Bundle savedInstanceState) {
		// A missing or non-int "sd" gives 0. For example, 0 or 19 become 1, and 20 or 25 become 2.
		i=getIntent().getIntExtra("sd", 0);
		System.out.println("----"+i);
		if (i<20) {
			i=1;
		}else {
			i=2;
		}
		switch (i) {
		case 1:
			TitleName("时尚套装");
			break;
		case 2:
			TitleName("时尚套装");
			break;
		}
		addRightImageTitle(R.drawable.shopping_kan);
		rightOnClick(this);
		init();
		// Looked up after init() so that lolinit can use it.
		exlist_lol = (ExpandableListView) findViewById(R.id.exlist_lol);
		lolinit();
	}

	private ExpandableListView exlist_lol;
	private ArrayList<Group> gData = null;
	private ArrayList<ArrayList<Item>> iData = null;
	private ArrayList<Item> lData = null;
	private MyBaseExpandableListAdapter myAdapter = null;

	private void lolinit() {

		// gData and iData are parallel: iData.get(g) holds the children of gData.get(g), here 2, 5
		// and 3 items.
		gData = new ArrayList<Group>();
		iData = new ArrayList<ArrayList<Item>>();
		gData.add(new Group("精品套装"));
		gData.add(new Group("男士套装"));
		gData.add(new Group("女士套装"));
		// A fresh lData for each group, so the three child lists are separate objects.
		lData = new ArrayList<Item>();
		lData.add(new Item(R.drawable.ic_launcher, "套装1"));
		lData.add(new Item(R.drawable.ic_launcher, "套装2"));
		iData.add(lData);
		lData = new ArrayList<Item>();
		lData.add(new Item(R.drawable.ic_launcher, "套装1"));
		lData.add(new Item(R.drawable.ic_launcher, "套装2"));
		lData.add(new Item(R.drawable.ic_launcher, "套装3"));
		lData.add(new Item(R.drawable.ic_launcher, "套装4"));
		lData.add(new Item(R.drawable.ic_launcher, "套装5"));
		iData.add(lData);
		lData = new ArrayList<Item>();
		lData.add(new Item(R.drawable.ic_launcher, "套装1"));
		lData.add(new Item(R.drawable.ic_launcher, "套装2"));
		lData.add(new Item(R.drawable.ic_launcher, "套装3"));
		iData.add(lData);
		myAdapter = new MyBaseExpandableListAdapter(gData, iData, mContext);
		exlist_lol.setAdapter(myAdapter);
		exlist_lol.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

			@Override
			public boolean onChildClick(ExpandableListView parent, View v,
					int groupPosition, int childPosition, long id) {
				// Indexes iData with the positions the list reports, which match the adapter
				// because the adapter received these same lists.
				Toast.makeText(
						mContext,
						"跳转到：" + (iData.get(groupPosition).get(childPosition))
								.getiName(), Toast.LENGTH_SHORT).show();
				// Returning true marks the click as handled.
				return true;
			}
		});
	}

	private void init() {
		// These lookups must run before any tab click, because the handlers and colorinit read
		// these fields. ll5 stays local because only its click is used.
		sm = (SlideMenu) findViewById(R.id.sm);

		tv1 = (TextView) findViewById(R.id.shopping_clothing_suit_tv1);
		tv2 = (TextView) findViewById(R.id.shopping_clothing_suit_tv2);
		tv3 = (TextView) findViewById(R.id.shopping_clothing_suit_tv3);
		tv4 = (TextView) findViewById(R.id.shopping_clothing_suit_tv4);
		LinearLayout ll5 = (LinearLayout) findViewById(R.id.shopping_clothing_suit_ll5);

		v1 = (View) findViewById(R.id.shopping_clothing_suit_v1);
		v2 = (View) findViewById(R.id.shopping_clothing_suit_v2);
		v3 = (View) findViewById(R.id.shopping_clothing_suit_v3);
		v4 = (View) findViewById(R.id.shopping_clothing_suit_v4);

		ll5.setOnClickListener(this);
		tv1.setOnClickListener(this);
		tv2.setOnClickListener(this);
		tv3.setOnClickListener(this);
		tv4.setOnClickListener(this);
		setDefaultFragment();
	}
private void setDefaultFragment() {
	FragmentManager fm = getSupportFragmentManager();
	FragmentTransaction transaction = fm.beginTransaction();
	// Starts with tab 1 selected, matching the fragment it shows.
	tv1.setTextColor(Color.parseColor("#ff0000"));
	v1.setBackgroundColor(Color.parseColor("#ff0000"));

	transaction.replace(R.id.shopping_clothing_suit_ll, new ShoppingListFragment());
	transaction.commit();
}
	@Override
	public void initView() {
		

	}

	@Override
	public void OnViewClick(View v) {
		// The transaction is begun for every click and committed at the end, so the search and
		// menu cases commit one with no operations.
		FragmentManager fm = getSupportFragmentManager();
		FragmentTransaction transaction = fm.beginTransaction();
		switch (v.getId()) {
		case RIGHT_ON_CLICK: // 右侧标题图标
			startActivity(new Intent(mContext, ShoppingSearchActivity.class));
			break;
		case R.id.shopping_clothing_suit_ll5:
			// Toggles the side menu.
			sm.switchState();
			break;
		case R.id.shopping_clothing_suit_tv1:
			colorinit();
			tv1.setTextColor(Color.parseColor("#ff0000"));
			v1.setBackgroundColor(Color.parseColor("#ff0000"));

			transaction.replace(R.id.shopping_clothing_suit_ll, new ShoppingListFragment());
			break;
		case R.id.shopping_clothing_suit_tv2:
			// Clears all four tabs first, so only the tapped one stays red.
			colorinit();
			tv2.setTextColor(Color.parseColor("#ff0000"));
			v2.setBackgroundColor(Color.parseColor("#ff0000"));
			transaction.replace(R.id.shopping_clothing_suit_ll, new ShoppingListFragment());
			break;
		case R.id.shopping_clothing_suit_tv3:
			colorinit();
			tv3.setTextColor(Color.parseColor("#ff0000"));
			v3.setBackgroundColor(Color.parseColor("#ff0000"));
			transaction.replace(R.id.shopping_clothing_suit_ll, new ShoppingListFragment());
			break;
		case R.id.shopping_clothing_suit_tv4:
			colorinit();
			tv4.setTextColor(Color.parseColor("#ff0000"));
			v4.setBackgroundColor(Color.parseColor("#ff0000"));
			transaction.replace(R.id.shopping_clothing_suit_ll, new ShoppingListFragment());
			break;
		}
		transaction.commit();
	}

	public void onTabClick(View v) {
	}

	private void colorinit() {
		// Unselected tabs get text #222222 and a white underline.
		tv1.setTextColor(Color.parseColor("#222222"));
		tv2.setTextColor(Color.parseColor("#222222"));
		tv3.setTextColor(Color.parseColor("#222222"));
		tv4.setTextColor(Color.parseColor("#222222"));

		v1.setBackgroundColor(Color.parseColor("#ffffff"));
		v2.setBackgroundColor(Color.parseColor("#ffffff"));
		v3.setBackgroundColor(Color.parseColor("#ffffff"));
		v4.setBackgroundColor(Color.parseColor("#ffffff"));
	}
 
	/**
	 * popupwindow 初始化
	 */
	protected void initPopuptWindow() {
		View popupWindow_view = getLayoutInflater().inflate(
				R.layout.activity_popupwindow_left, null, false);
		// 400 pixels wide and full height. The final true makes the window focusable, so it takes
		// input while shown.
		popupWindow = new PopupWindow(popupWindow_view, 400,
				LayoutParams.FILL_PARENT, true);
		popupWindow.setAnimationStyle(R.style.AnimationFade);
		popupWindow_view.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Any touch on the content closes the window and drops the reference, so the next
				// getPopupWindow call builds a new one.
				if (popupWindow != null && popupWindow.isShowing()) {
					popupWindow.dismiss();
					popupWindow = null;
				}
				return true;
			}
		});
	}

	/**
	 * popupwindow 关闭或初始化
	 */
	private void getPopupWindow() {
		// An existing window is dismissed but kept. Only a null one is rebuilt, and the rebuilt
		// window is not shown here.
		if (popupWindow != null) {
			popupWindow.dismiss();
		} else {
			initPopuptWindow();
		}
	}
}
