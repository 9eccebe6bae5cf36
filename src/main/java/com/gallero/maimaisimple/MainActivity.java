/*
 * Hosts the app's bottom-tab screen: four child activities live in a TabHost, and a RadioGroup of
 * four buttons picks which one is shown. onCreate removes the title bar, locks portrait, inflates
 * the layout, registers a broadcast receiver for "com.homepage.receiver", and then wires up the
 * views and tabs. The receiver and the back key both return the user to the home tab by checking
 * the home button, which goes through onCheckedChanged. On the home tab, two back presses within
 * two seconds close the activity. The receiver is unregistered in onDestroy.
 */
package com.gallero.maimaisimple;

import android.app.TabActivity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TabHost;

import com.gallero.maimaisimple.slidingmenu.lib.SlidingMenu;
import com.gallero.maimaisimple.home.HomeActivity;
import com.gallero.maimaisimple.home.IndentActivity;
import com.gallero.maimaisimple.home.MyActivity;
import com.gallero.maimaisimple.home.ShoppingCarActivity;
import com.gallero.maimaisimple.utils.ToastUtil;

public class MainActivity extends TabActivity implements RadioGroup.OnCheckedChangeListener {
    private RadioGroup mRadioGroup;
    private RadioButton homePage, shoppingPage, indentPage, personalPage;
    private TabHost mTabHost;
    private Intent HomeIntent, ShoppingIntent, IndentIntent, PersonalIntent;
    /**
     * Time in milliseconds of the last back press on the home tab that showed the exit hint. It
     * starts at 0, so the first press always shows the hint, because the current time minus 0 is
     * far above 2000.
     */
    long backPressTime;

    private Context mContext;
    /**
     * Each of the three extras, when it carries the text that matches its tab label, checks the
     * home button, which switches to the "home" tab through onCheckedChanged. All three branches
     * do the same thing, and any other broadcast is ignored.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if("购物车".equals(intent.getStringExtra("cart"))){
                homePage.setChecked(true);
            }else if("个人中心".equals(intent.getStringExtra("myCenter"))){
                homePage.setChecked(true);
            }else if("订单".equals(intent.getStringExtra("cartorder"))){
                homePage.setChecked(true);
            }
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because requestWindowFeature throws once content has
        // been added. Passing false still removes the title bar.
        setFullScreen(false);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_main);
        mContext = MainActivity.this;
        IntentFilter intentFilter = new IntentFilter("com.homepage.receiver");
        // Paired with unregisterReceiver in onDestroy, so the receiver lives exactly as long as
        // this activity.
        registerReceiver(broadcastReceiver,intentFilter);
        // Runs after setContentView so that findViewById can find the radio group and buttons.
        initView();
    }

    private void initView() {

        this.mRadioGroup = (RadioGroup) findViewById(R.id.main_RadioGroup);
        this.homePage = (RadioButton) findViewById(R.id.main_home);
        this.shoppingPage = (RadioButton) findViewById(R.id.main_shoppingcar);
        this.indentPage = (RadioButton) findViewById(R.id.main_indent);
        this.personalPage = (RadioButton) findViewById(R.id.main_personal);

        tabhost();

        new SlidingMenu(mContext);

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

    /**
     * 添加每个Tab选项
     */
    private void tabhost() {
        // Registering this activity as the listener is what ties each button to a tab, so any
        // later setChecked call also switches tabs.
        this.mRadioGroup.setOnCheckedChangeListener(this);

        this.HomeIntent = new Intent(MainActivity.this, HomeActivity.class);
        this.ShoppingIntent = new Intent(MainActivity.this, ShoppingCarActivity.class);
        this.IndentIntent = new Intent(MainActivity.this, IndentActivity.class);
        this.PersonalIntent = new Intent(MainActivity.this, MyActivity.class);
        this.mTabHost = getTabHost();

        // These tag strings must match the ones in onCheckedChanged exactly, or setCurrentTabByTag
        // will not find the tab. The first tab added, "home", is the one shown at start.
        mTabHost.addTab(buildTabSpec("home", "首页", HomeIntent));
        mTabHost.addTab(buildTabSpec("shoppingcar", "购物车", ShoppingIntent));
        mTabHost.addTab(buildTabSpec("indent", "订单", IndentIntent));
        mTabHost.addTab(buildTabSpec("personal", "个人中心", PersonalIntent));
    }

    /**
     * Builds one tab from its tag, its text label and the Intent of the activity the TabHost
     * starts as its content.
     */
    private TabHost.TabSpec buildTabSpec(String tag, String resLabel, final Intent content) {
        return this.mTabHost.newTabSpec(tag).setIndicator(resLabel).setContent(content);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Maps the checked button id to a tab tag and keeps the radio bar visible. An id outside
        // the four buttons changes nothing.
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
            case R.id.main_personal:
                mRadioGroup.setVisibility(View.VISIBLE);
                mTabHost.setCurrentTabByTag("personal");
                break;

            default:
                break;
        }
    }

    /**
     * Both branches remove the title bar. true also sets the window to full screen, hiding the
     * status bar.
     */
    public void setFullScreen(boolean isFullScreen) {
        if (isFullScreen) {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        boolean b = false;
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
            if (homePage.isChecked()) {
                long currentTime = System.currentTimeMillis();
                if (currentTime - backPressTime > 2 * 1000) {
                    backPressTime = currentTime;
                    ToastUtil.toast(mContext, "再按一次退出程序");
                } else {
                    finish();
                }
            } else {
                homePage.setChecked(true);
            }
        } else b = super.dispatchKeyEvent(event);
        return b;
    }


}
