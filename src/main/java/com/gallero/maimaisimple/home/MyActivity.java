/*
 * Builds the personal-centre screen, whose rows open profile, privacy, collection, job, course,
 * housing, earnings and settings screens. setListener registers every clickable row, either by its
 * layout id or by pairing a view with one of the MY_ constants. OnViewClick then dispatches on the
 * view id, passing a "title" and usually a "TAG" in a Bundle to screens that are shared between
 * entries. A broadcast receiver is registered in OnActCreate and released in onDestroy.
 */
package com.gallero.maimaisimple.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallero.maimaisimple.BaseActivity;
import com.gallero.maimaisimple.R;
import com.gallero.maimaisimple.my.GoodsCollectActivity;
import com.gallero.maimaisimple.my.MyContactDeails;
import com.gallero.maimaisimple.my.MyEditInfomationActivity;
import com.gallero.maimaisimple.my.MyJobWantedActivity;
import com.gallero.maimaisimple.my.MyPrivacyActivity;
import com.gallero.maimaisimple.my.MySettingActivity;
import com.gallero.maimaisimple.home.activity.EarningActivity;
import com.gallero.maimaisimple.renting.RentMyHourseActivity;

public class MyActivity extends BaseActivity {

	private LinearLayout myInformation, myCompleteEditInfomation, setting;
	private TextView myEditInfomation, myPrivacy;
	/**
	 * Ids that the two-argument setViewClick calls pair with views. They must not collide with
	 * LEFT_ON_CLICK or the R.id values in the OnViewClick switch.
	 */
	private final int MY_INFO = 1, MY_EDIT = 2, MY_COMPLETE = 3, MY_PRIVACY = 4, MY_SETTING = 11;

	@Override
	public int getLayout() {
		return R.layout.activity_my;
	}

	@Override
	public void initHeadTitle() {
		TitleName("个人中心");
		TitleBackGroundColor("#0A91E5");
		hideLeftView();
		leftOnClick(this);
	}

	@Override
	public void OnActCreate(Bundle savedInstanceState) {
		// Must be set before the left-click branch sends its broadcast through mContext.
		mContext = this;
		IntentFilter filter = new IntentFilter("com.mycenter.receiver");
		// Registration here is paired with unregisterReceiver in onDestroy. Unregistering a
		// receiver that was never registered throws IllegalArgumentException.
		registerReceiver(broadcastReceiver, filter);
	}

	@Override
	public void initView() {
		myCompleteEditInfomation = (LinearLayout) findView(R.id.my_complete);
		myEditInfomation = (TextView) findView(R.id.my_edit_information);
		myInformation = (LinearLayout) findView(R.id.my_information);
		myPrivacy = (TextView) findView(R.id.my_privacy);
		setting = (LinearLayout) findView(R.id.my_setting);
	}

	@Override
	public void setListener() {
		leftOnClick(this);
		setViewClick(myInformation, MY_INFO);
		setViewClick(myEditInfomation, MY_EDIT);
		setViewClick(myCompleteEditInfomation, MY_COMPLETE);
		setViewClick(myPrivacy, MY_PRIVACY);
		setViewClick(R.id.my_goods_collect);
		setViewClick(R.id.my_attention);
		setViewClick(R.id.my_job_wanted);
		setViewClick(R.id.my_invited);
		setViewClick(R.id.my_attend_school);
		setViewClick(R.id.my_hourse_rent);
		setViewClick(R.id.my_earning);
		setViewClick(setting, MY_SETTING);
	}

	@Override
	public void OnViewClick(View v) {
		Bundle setb = new Bundle();
		switch (v.getId()) {
			case MY_INFO:// 个人资料
				startActivity(MyContactDeails.class);
				break;
			case MY_EDIT:// 编辑资料
			// Both the edit link and the complete-profile row open the same editor.
			case MY_COMPLETE:// 完善资料
				startActivity(MyEditInfomationActivity.class);
				break;
			case MY_PRIVACY:
				startActivity(MyPrivacyActivity.class);
				break;
			case LEFT_ON_CLICK:
				// 发送广播
				Intent intent = new Intent("com.homepage.receiver");
				intent.putExtra("cartorder", "订单");
				mContext.sendBroadcast(intent);
				break;
			case R.id.my_goods_collect:// 商品收藏
				setb.clear();
				setb.putString("title", "商品收藏");
				// GoodsCollectActivity is shared by the collection and follow entries, which pass
				// TAG 1 and 2 with their own titles.
				setb.putInt("TAG", 1);
				startActivity(GoodsCollectActivity.class, setb);
				break;
			case R.id.my_attention:// 我的关注
				setb.clear();
				setb.putString("title", "我的关注");
				setb.putInt("TAG", 2);
				startActivity(GoodsCollectActivity.class, setb);
				break;
			case R.id.my_job_wanted:// 我的求职
				setb.clear();
				setb.putString("title", "我的求职");
				setb.putInt("TAG", 1);
				// MyJobWantedActivity serves three entries. Job wanted, hiring and courses pass
				// TAG 1, 2 and 3.
				startActivity(MyJobWantedActivity.class, setb);
				break;
			case R.id.my_invited:// 我的招聘
				setb.clear();
				setb.putString("title", "我的招聘");
				setb.putInt("TAG", 2);
				startActivity(MyJobWantedActivity.class, setb);
				break;
			case R.id.my_attend_school:// 我的课程
				setb.clear();
				setb.putString("title", "我的课程");
				setb.putInt("TAG", 3);
				startActivity(MyJobWantedActivity.class, setb);
				break;
			case R.id.my_hourse_rent:// 我的房源
				setb.clear();
				setb.putString("title", "我的房源");
				// Only a title is passed here, with no TAG.
				startActivity(RentMyHourseActivity.class, setb);
				break;
			case R.id.my_earning:// 我的收益
				startActivity(EarningActivity.class);
				break;
			case MY_SETTING:// 设置
				startActivity(MySettingActivity.class);
				break;
			default:
				// Any registered view without a matching case crashes the screen, so each new
				// setViewClick needs a case here.
				throw new RuntimeException("MyActivity--onClick运行错误");
		}
	}

	BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {

		}
	};

	@Override
	protected void onDestroy() {
		unregisterReceiver(broadcastReceiver);
		super.onDestroy();
	}
}
