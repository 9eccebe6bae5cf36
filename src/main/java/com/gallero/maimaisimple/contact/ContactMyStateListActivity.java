/*
 * Shows the "我的动态" list, using the same DevelopAdapter and ContactDataTest.getApplayList data as
 * ContactForDevelopActivity. Here the adapter gets setTag(1) before it is attached. The add icon
 * in the title opens ContactPublishStateActivity with a "title" and a "TAG" in a Bundle.
 */
package com.gallero.maimaisimple.contact;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;

import com.gallero.maimaisimple.BaseActivity;
import com.gallero.maimaisimple.R;
import com.gallero.maimaisimple.adapter.contact.DevelopAdapter;
import com.gallero.maimaisimple.bean.contact.ContactDataTest;
import com.gallero.maimaisimple.bean.contact.DevelopApplayBean;

import java.util.List;

public class ContactMyStateListActivity extends BaseActivity{
	private List<DevelopApplayBean> list;
	private DevelopAdapter adapter;
	private ListView listview;
	@Override
	protected int getLayout() {
		return R.layout.activity_contact_my_state_list;
	}

	@Override
	public void initHeadTitle() {
		super.initHeadTitle();
		TitleName("我的动态");
		TitleBackGroundColor("#9000FF");
		addRightImageTitle(R.drawable.icon_add);
		rightOnClick(this);
	}

	@Override
	public void initView() {
		listview=(ListView) findView(R.id.contact_my_statelist);
	}

	@Override
	public void setData() {
		Handler handler=new Handler();
		handler.post(new Runnable() {
			@Override
			public void run() {
				list= new ContactDataTest().getApplayList();
				adapter =new DevelopAdapter(list, mContext);
				// Set before setAdapter, so the ListView reads this setting from its first draw.
				adapter.setTag(1);
				listview.setAdapter(adapter);
			}
		});
	}

	@Override
	public void OnViewClick(View v) {
		switch (v.getId()) {
		case RIGHT_ON_CLICK:
			// This screen always sends title "日常状态" with TAG 0 to ContactPublishStateActivity.
			Bundle b =new Bundle();
			b.putString("title", "日常状态");
			b.putInt("TAG", 0);
			startActivity(ContactPublishStateActivity.class,b);
			break;

		default:
			break;
		}
	}

	@Override
	public void OnActCreate(Bundle savedInstanceState) {

	}

}
