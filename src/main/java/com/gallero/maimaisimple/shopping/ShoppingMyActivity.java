/*
 * Personal center screen that routes taps to the order, follow and search screens. OnActCreate
 * adds the right title image and registers it, calls initView to register the back arrow, then
 * calls init to register six layout views, all with this activity as listener. OnViewClick
 * switches on the view id. The back arrow sends a broadcast, and the four order entries pass the
 * extra my set to "1".
 */
package com.gallero.maimaisimple.shopping;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallero.maimaisimple.BaseActivity;
import com.gallero.maimaisimple.R;

/**
 * 个人中心
 */

public class ShoppingMyActivity extends BaseActivity {
    @Override
    public int getLayout() {
        return R.layout.activity_shopping_my;
    }

    /**
     * The title is set here, not in OnActCreate like the other screens, after the default back arrow.
     */
    @Override
    public void initHeadTitle() {
        super.initHeadTitle();
        TitleName("个人中心");
    }

    /**
     * initView is called directly here, so the back arrow handler is set in the same pass as the
     * right image and the six item views.
     */
    @Override
    public void OnActCreate(Bundle savedInstanceState) {
        addRightImageTitle(R.drawable.shopping_kan);
        rightOnClick(this);
        initView();
        init();
    }

    /**
     * Each view is looked up by id and cast; if the layout lacks one of these ids, findViewById
     * returns null and the setOnClickListener call throws.
     */
    private void init() {
        LinearLayout follow01 = (LinearLayout) findViewById(R.id.my_ll_follow01);
        LinearLayout follow02 = (LinearLayout) findViewById(R.id.my_ll_follow02);
        TextView evaluate = (TextView) findViewById(R.id.myactivity_tv_evaluate);
        TextView applyservice = (TextView) findViewById(R.id.myactivity_tv_applyservice);
        TextView receipt = (TextView) findViewById(R.id.myactivity_tv_receipt);
        TextView payment = (TextView) findViewById(R.id.myactivity_tv_payment);
        follow01.setOnClickListener(this);
        follow02.setOnClickListener(this);
        evaluate.setOnClickListener(this);
        applyservice.setOnClickListener(this);
        receipt.setOnClickListener(this);
        payment.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void initView() {
        leftOnClick(this);
    }

    @Override
    public void OnViewClick(View v) {
        switch (v.getId()){
            // The back arrow broadcasts action com.homepage.receiver with the extra myCenter; this
            // screen is not finished here.
            case LEFT_ON_CLICK://点返回键返回首页
            {
                Intent intent = new Intent("com.homepage.receiver");
                intent.putExtra("myCenter", "个人中心");//intent中放指令
                mContext.sendBroadcast(intent);
            }
                break;
            case R.id.my_ll_follow01://店铺关注
                // Both follow entries open FollowActivity; the bean extra, shop or commodity, is
                // the only difference between them.
                Intent intent1=new Intent(mContext,FollowActivity.class);
                intent1.putExtra("bean","shop");
                startActivity(intent1);
                break;
            case R.id.my_ll_follow02://商品收藏
                Intent intent2=new Intent(mContext,FollowActivity.class);
                intent2.putExtra("bean","commodity");
                startActivity(intent2);
                break;
            case R.id.myactivity_tv_evaluate://评价
                // Each of the four order entries passes my = "1"; ShoppingPaymentActivity and
                // ShoppingReceiptActivity read that extra back as a String.
                startActivity(new Intent(mContext, ShoppingEvaluateActivity.class).putExtra("my","1"));
                break;
            case R.id.myactivity_tv_applyservice://退款、售后
                startActivity(new Intent(mContext, ShoppingCustomerServiceActivity.class).putExtra("my","1"));
                break;
            case R.id.myactivity_tv_receipt://待收货
                startActivity(new Intent(mContext, ShoppingReceiptActivity.class).putExtra("my","1"));
                break;
            case R.id.myactivity_tv_payment://待付款
                startActivity(new Intent(mContext, ShoppingPaymentActivity.class).putExtra("my","1"));
                break;
            // Search from the title bar image uses the BaseActivity startActivity call that takes
            // a class rather than an Intent.
            case RIGHT_ON_CLICK://搜索
                startActivity(ShoppingSearchActivity.class);
                break;

        }

    }
}
