/*
 * Shows an expandable friend list built by ContactFriendExpandAdapter from ContactDataTest data. A
 * posted Runnable attaches the adapter and the child-click listener. Tapping any friend opens
 * MyContactDeails with TAG 1. The add icon in the title opens ContactFindForFriendActivity with no
 * Bundle.
 */
package com.gallero.maimaisimple.contact;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ExpandableListView;

import com.gallero.maimaisimple.BaseActivity;
import com.gallero.maimaisimple.R;
import com.gallero.maimaisimple.adapter.contact.ContactFriendExpandAdapter;
import com.gallero.maimaisimple.bean.contact.ContactDataTest;
import com.gallero.maimaisimple.bean.contact.ContactFriendBean;
import com.gallero.maimaisimple.my.MyContactDeails;

import java.util.List;

public class ContactFriendListActivity extends BaseActivity {
	/**
	 * Stored so the anonymous Runnable below can pass the Activity; inside it, this would refer to
	 * the Runnable.
	 */
	private Context context=this;
	/**
	 * Created with the Activity, so it is bound to the looper of the thread that builds this
	 * object.
	 */
	private  Handler handler=new Handler();
	private ExpandableListView friendListView;
	private  List<ContactFriendBean> list;
	private  ContactFriendExpandAdapter adapter;
	@Override
	protected int getLayout() {
		return R.layout.activity_contact_friend;
	}
	@Override
	public void initHeadTitle() {
		super.initHeadTitle();
		TitleName("好友列表");
		TitleBackGroundColor("#9000FF");
		addRightImageTitle(R.drawable.icon_add);
		rightOnClick(this);
	}
	@Override
	public void initView() {
		friendListView=(ExpandableListView) findView(R.id.contact_friend_list_expandable);
	}
	@Override
	public void setData() {
		handler.post(new Runnable() {
			@Override
			public void run() {
				list=new ContactDataTest().getContactFriendList();
				adapter =new ContactFriendExpandAdapter(context, list);
				friendListView.setAdapter(adapter);
				// The listener is set in the same Runnable as the adapter, so child clicks are
				// only handled after this Runnable has run.
				friendListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
					
					@Override
					public boolean onChildClick(ExpandableListView parent, View v,
							int groupPosition, int childPosition, long id) {
						// Group and child positions are ignored: every friend opens the same TAG 1
						// details screen.
						Bundle b=new Bundle();
						b.putInt("TAG", 1);
						startActivity(MyContactDeails.class, b);
						// Returning false tells ExpandableListView the click was not fully handled
						// here.
						return false;
					}
				});
			}
		});
	}
	@Override
	public void OnViewClick(View v) {
		switch (v.getId()) {
		case RIGHT_ON_CLICK:
			startActivity(ContactFindForFriendActivity.class);
			break;

		default:
			break;
		}
	}
	@Override
	public void OnActCreate(Bundle savedInstanceState) {

	}

}
