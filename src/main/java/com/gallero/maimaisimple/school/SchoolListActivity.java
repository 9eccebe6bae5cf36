/*
 * Shows a school listing screen whose lower area holds one of three swappable fragments, chosen
 * from a drop-down under the header and named in the header text. Clicks on the header views and
 * on the drop-down's three entries are all handled by OnViewClick. It begins a fragment
 * transaction, adds a replace into the school_list_ll container for the drop-down entries, and
 * commits it. A second panel slides in from the right over a dimmed window, and its dismiss
 * listener restores full opacity. The drop-down entry cases rely on showPopupWindow1 having
 * already created my1popupWindow.
 */
package com.gallero.maimaisimple.school;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.gallero.maimaisimple.BaseActivity;
import com.gallero.maimaisimple.R;
import com.gallero.maimaisimple.shopping.ShoppingSearchActivity;

public class SchoolListActivity extends BaseActivity {
    private LinearLayout school_list_ll_12;
    private TextView school_list_tv_12;
    private ImageView school_list_iv_14;
    private ImageView school_list_iv_back;
    private EditText school_list_et_13;
    /**
     * Recreated on every tap of the header layout; the drop-down entry cases dismiss whichever
     * instance was created last.
     */
    private PopupWindow my1popupWindow;
    /**
     * Rebuilt on each tap of the icon; the window stays dimmed for as long as it is open.
     */
    private PopupWindow my6popupWindow;

    @Override
    protected int getLayout() {
        return R.layout.activity_school_list;
    }

    @Override
    public void OnActCreate(Bundle savedInstanceState) {
        mContext = this;
    }

    @Override
    public void initView() {
        school_list_ll_12 = findView(R.id.school_list_ll_12);
        school_list_tv_12 = findView(R.id.school_list_tv_12);
        school_list_iv_14 = findView(R.id.school_list_iv_14);
        school_list_iv_back = findView(R.id.school_list_iv_back);
        school_list_et_13 = findView(R.id.school_list_et_13);
        school_list_ll_12.setOnClickListener(this);
        school_list_iv_14.setOnClickListener(this);
        school_list_iv_back.setOnClickListener(this);
        school_list_et_13.setOnClickListener(this);
        // Puts the same fragment that the first drop-down entry selects into the container at
        // start-up, so the area is filled before any choice is made.
        setDefaultFragment();
    }

    //做默认fragment
    private void setDefaultFragment() {
        FragmentManager fm = getSupportFragmentManager();
        // 开启事务
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.school_list_ll, new SchoolListFr1Activity());
        transaction.commit();
    }

    @Override
    public void OnViewClick(View v) {
        // A transaction is begun for every click and committed after the switch, but only the
        // three drop-down cases add a replace to it.
        FragmentManager fm = getSupportFragmentManager();
        // 开启事务
        FragmentTransaction transaction = fm.beginTransaction();
        switch (v.getId()) {
            case R.id.school_list_iv_back:
                finish();
                break;
            case R.id.school_list_ll_12:
                showPopupWindow1();
                break;
            case R.id.school_list_et_13:
                Intent intent = new Intent(this, ShoppingSearchActivity.class);
                startActivity(intent);
                break;
            case R.id.school_list_iv_14:
                showPopupWindow6();
                break;
            case R.id.pop_computer:
                // Each entry pairs one header label with one fragment class, closes the drop-down,
                // and queues the swap that is committed below.
                school_list_tv_12.setText("老师");
                my1popupWindow.dismiss();
                transaction.replace(R.id.school_list_ll, new SchoolListFr1Activity());
                break;
            case R.id.pop_financial:
                school_list_tv_12.setText("课程");
                my1popupWindow.dismiss();
                transaction.replace(R.id.school_list_ll, new SchoolListFr2Activity());
                break;
            case R.id.pop_manage:
                school_list_tv_12.setText("机构");
                my1popupWindow.dismiss();
                transaction.replace(R.id.school_list_ll, new SchoolListFr3Activity());
                break;
        }
        transaction.commit();
    }

    private void showPopupWindow1() {
        View contentView = LayoutInflater.from(this).inflate(
                R.layout.item_school_jigou, null);
        // Sized to its content; the final true makes the popup focusable, so it takes focus while
        // open.
        my1popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        my1popupWindow.setContentView(contentView);
        TextView tv1 = (TextView) contentView.findViewById(R.id.pop_computer);
        TextView tv2 = (TextView) contentView.findViewById(R.id.pop_financial);
        TextView tv3 = (TextView) contentView.findViewById(R.id.pop_manage);
        tv1.setOnClickListener(this);
        tv2.setOnClickListener(this);
        tv3.setOnClickListener(this);
        // With a background set and outside touches allowed, a tap outside the drop-down can close
        // it.
        my1popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        my1popupWindow.setOutsideTouchable(true);
        my1popupWindow.setTouchable(true);
        my1popupWindow.setFocusable(true);
        contentView.setFocusableInTouchMode(true);
        // Anchored under the header layout, so it opens directly below the tapped label.
        my1popupWindow.showAsDropDown(school_list_ll_12);
    }

    private void showPopupWindow6() {
        // 一个自定义的布局，作为显示的内容
        View contentView6 = LayoutInflater.from(this).inflate(
                R.layout.item_school_more_pop_6, null);
        // Created without a size; the width and height are set below from the display.
        my6popupWindow = new PopupWindow(contentView6);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        Rect outRect1 = new Rect();
        getWindow().getDecorView()
                .getWindowVisibleDisplayFrame(outRect1);
        my6popupWindow.setContentView(contentView6);
        // Takes 60% of the display width using integer arithmetic, e.g. 1080 px gives 1080 * 6 /
        // 10 = 648 px.
        my6popupWindow.setWidth(dm.widthPixels * 6 / 10);
        // Uses the height of the window's visible frame, so the panel matches the usable height
        // rather than the full screen.
        my6popupWindow.setHeight(outRect1.height());
        my6popupWindow.setAnimationStyle(R.style.AnimationRightFade);
        // Dims the whole activity window to half opacity while the panel is open;
        // popup6DismissListener restores it to 1.
        backgroundAlpha(0.5f); // 0.0-1.0
        my6popupWindow.setOnDismissListener(new popup6DismissListener());
        my6popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        my6popupWindow.setOutsideTouchable(true);
        my6popupWindow.setTouchable(true);
        my6popupWindow.setFocusable(true);
        contentView6.setFocusableInTouchMode(true);
        // Placed at the right edge of the decor view, with offsets of 200 and 500 px applied to
        // that gravity.
        my6popupWindow.showAtLocation(
                getWindow().getDecorView(),
                Gravity.RIGHT, 200, 500);
    }
    /**
     * 添加黑色半透明背景
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The alpha applies to the entire activity window, not to one view: 1 is opaque and 0.5 is
        // half transparent.
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * pop6关闭事件
     */
    class popup6DismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            // Runs however the panel closes, so the window does not stay dimmed after the panel is
            // gone.
            backgroundAlpha(1f);
        }

    }
}
