/*
 * Hosts the shop section as a TabActivity with three tabs (home, cart, orders), each backed by its
 * own activity Intent, and drives the TabHost from a RadioGroup. onCheckedChanged maps each radio
 * id to a tab tag. A broadcast receiver registered in onCreate selects the home tab when another
 * screen sends the matching extra. dispatchKeyEvent turns Back into "return to home tab" and, on
 * the home tab, "press twice within 2 s to leave".
 */
package com.gallero.maimaisimple.shopping;

import android.app.TabActivity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.widget.TabHost;

import com.gallero.maimaisimple.R;
import com.gallero.maimaisimple.home.ShoppingCarActivity;
import com.gallero.maimaisimple.home.activity.ShoppingActivity;
import com.gallero.maimaisimple.utils.ToastUtil;

public class MainShoppingActivity extends TabActivity implements OnCheckedChangeListener {
	private Context mContext;

	private TabHost mTabHost;
	private RadioGroup mRadioGroup;
	private RadioButton homePage;
	private RadioButton shoppingPage;
	private RadioButton indentPage;
	private RadioButton personalPage;

	private Intent HomeIntent;
	private Intent ShoppingIntent;
	private Intent IndentIntent;
	private Intent PersonalIntent;

	/**
	 * Time in milliseconds of the last Back press on the home tab; it starts at 0, so the first
	 * press always shows the toast.
	 */
	long backPressTime;

	/**
	 * Each of the three extras checks a different key, yet every match selects the home tab.
	 * Checking the button fires onCheckedChanged, which then switches the TabHost.
	 */
	BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			String cartRadio = intent.getStringExtra("cart");
			String mineCenterRadio = intent.getStringExtra("myCenter");
			String orderRadio = intent.getStringExtra("cartorder");

			if ("购物车".equals(cartRadio)) {
				homePage.setChecked(true);
			} else if ("个人中心".equals(mineCenterRadio)) {
				homePage.setChecked(true);
			} else if ("订单".equals(orderRadio)) {
				homePage.setChecked(true);
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This must run before setContentView because it calls requestWindowFeature. With false it
		// only removes the title bar.
		setFullScreen(false);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setContentView(R.layout.activity_main);
		mContext = MainShoppingActivity.this;
		// The receiver listens on the "com.homepage.receiver" action. A broadcast without the
		// extras reads them as null and changes no tab. It is unregistered in onDestroy.
		IntentFilter fillter = new IntentFilter("com.homepage.receiver");
		registerReceiver(broadcastReceiver, fillter);
		initView();
	}

	private void initView() {
		mRadioGroup = (RadioGroup) findViewById(R.id.main_RadioGroup); //单选框

		homePage = (RadioButton) findViewById(R.id.main_home);
		shoppingPage = (RadioButton) findViewById(R.id.main_shoppingcar);
		indentPage = (RadioButton) findViewById(R.id.main_indent);
		personalPage = (RadioButton) findViewById(R.id.main_personal);

		// The personal button is hidden, and tabhost() registers no tab for it, so
		// onCheckedChanged has no case for its id.
		personalPage.setVisibility(View.GONE);

		Drawable drawable_home = getResources().getDrawable(R.drawable.tab_main_shopping_home);
		homePage.setCompoundDrawablesWithIntrinsicBounds(null, drawable_home, null, null);

		Drawable drawable_shopping = getResources().getDrawable(R.drawable.tab_main_shopping_ordercar);
		shoppingPage.setCompoundDrawablesWithIntrinsicBounds(null, drawable_shopping, null, null);

		Drawable drawable_personal = getResources().getDrawable(R.drawable.tab_main_shopping_orderlist);
		indentPage.setCompoundDrawablesWithIntrinsicBounds(null, drawable_personal, null, null);

		homePage.setTextColor(getResources().getColorStateList(R.drawable.tab_main_shopping_textcolor));
		shoppingPage.setTextColor(getResources().getColorStateList(R.drawable.tab_main_shopping_textcolor));
		indentPage.setTextColor(getResources().getColorStateList(R.drawable.tab_main_shopping_textcolor));


		findViewById(R.id.main_view);

		// tabhost() must run after the buttons are found, because the listener it installs uses
		// mRadioGroup and the tabs.
		tabhost();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		unregisterReceiver(broadcastReceiver);
		super.onDestroy();
	}

	private void tabhost() {
		mRadioGroup.setOnCheckedChangeListener(this);
		HomeIntent = new Intent(this, ShoppingActivity.class);
		ShoppingIntent = new Intent(this, ShoppingCarActivity.class);
		IndentIntent = new Intent(this, ShoppingIndentActivity.class);

		mTabHost = getTabHost();

		// These tags have to match the strings used in onCheckedChanged. The first tab added,
		// "home", is the one shown at start.
		mTabHost.addTab(buildTabSpec("home", "首页", HomeIntent));
		mTabHost.addTab(buildTabSpec("shoppingcar", "购物车", ShoppingIntent));
		mTabHost.addTab(buildTabSpec("indent", "订单", IndentIntent));
	}

	/**
	 * The tab indicator is only a text label, since the RadioGroup is the visible tab bar.
	 */
	private TabHost.TabSpec buildTabSpec(String tag, String resLabel, Intent content) {
		return this.mTabHost.newTabSpec(tag).setIndicator(resLabel).setContent(content);
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// An id not listed here, such as the hidden personal button, leaves the current tab
		// unchanged.
		switch (checkedId) {
			case R.id.main_home:
				mRadioGroup.setVisibility(View.VISIBLE);
				mTabHost.setCurrentTabByTag("home");
				break;
			case R.id.main_shoppingcar:
				mRadioGroup.setVisibility(View.VISIBLE);
				mTabHost.setCurrentTabByTag("shoppingcar");
				break;
			case R.id.main_indent:
				mRadioGroup.setVisibility(View.VISIBLE);
				mTabHost.setCurrentTabByTag("indent");
				break;
		}
	}

	public void setFullScreen(boolean fullScreen) {
		if (fullScreen) {
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		} else {
			requestWindowFeature(Window.FEATURE_NO_TITLE);
		}
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Only the first ACTION_DOWN of a Back press is handled; key repeats and the ACTION_UP
		// fall through to super.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
			// 实现按两次back键退出应用
			if (homePage.isChecked()) {
				long currentTime = System.currentTimeMillis();
				// For example, a press at t=10000 shows the toast and stores 10000. A second press
				// at t=11500 differs by 1500, which is within 2000, so the activity finishes. A
				// press at t=12500 instead shows the toast again.
				if (currentTime - backPressTime > 2000) {
					backPressTime = currentTime;
					ToastUtil.toast(mContext, "再按一次退出商城");
				} else {
					finish();
				}
			} else {
				homePage.setChecked(true);
			}
			// Returning without calling super keeps the default Back behavior from running for
			// this press.
			return false;
		}
		return super.dispatchKeyEvent(event);
	}
}
