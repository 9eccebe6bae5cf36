/*
 * Shows the "求 人 脉" screen: four category rows and a list of suggested contacts from
 * ContactDataTest, shown through ContactAddFriendAdapter in an MlListView. setListener registers
 * the four rows and initHeadTitle registers the right search icon. OnViewClick then routes each
 * click by view id. Three category rows only show a toast. The peer row and the search icon both
 * open ContactFindForFriendActivity, in its two title modes.
 */
package com.gallero.maimaisimple.contact;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import com.gallero.maimaisimple.BaseActivity;
import com.gallero.maimaisimple.R;
import com.gallero.maimaisimple.adapter.contact.ContactAddFriendAdapter;
import com.gallero.maimaisimple.bean.contact.ContactAddFriendsBean;
import com.gallero.maimaisimple.bean.contact.ContactDataTest;
import com.gallero.maimaisimple.view.MlListView;

import java.util.List;

public class ContactForContactsActivity extends BaseActivity{
	/**
	 * These four row fields are never assigned; the rows are reached only through their ids in
	 * setListener and OnViewClick.
	 */
	private LinearLayout colleaguesLL;
	private LinearLayout alumniLL;
	private LinearLayout countrymenLL;
	private LinearLayout peerLL;
	private MlListView listView;
	private List<ContactAddFriendsBean> list;
	private ContactAddFriendAdapter adapter;
	@Override
	protected int getLayout() {
		return R.layout.activity_contact_for_contacts;
	}
	@Override
	public void initHeadTitle() {
		super.initHeadTitle();
		TitleName("求 人 脉");
		TitleBackGroundColor("#9000FF");
		addRightImageTitle(R.drawable.ic_find);
		rightOnClick(this);
	}
	@Override
	public void initView() {
		listView =(MlListView) findView(R.id.contact_for_friend_add_list);
	}
	@Override
	public void setData() {
		// The list is built and attached in a posted Runnable, so listView must be found in
		// initView before this Runnable runs.
		Handler handler=new Handler();
		handler.post(new Runnable() {
			@Override
			public void run() {
				list= new ContactDataTest().getContactAddFriend();
				adapter =new ContactAddFriendAdapter(list, mContext);
				listView.setAdapter(adapter);
			}
		});
	}
	@Override
	public void setListener() {
		// Each id registered here needs a matching case in OnViewClick, or its click falls to the
		// default and does nothing.
		setViewClick(R.id.contact_for_friend_colleagues_ll);
		setViewClick(R.id.contact_for_friend_alumni_ll);
		setViewClick(R.id.contact_for_friend_countrymen_ll);
		setViewClick(R.id.contact_for_friend_peer_ll);
	}
	@Override
	public void OnViewClick(View v) {
		switch (v.getId()) {
		case RIGHT_ON_CLICK:
			// Started without a Bundle, so ContactFindForFriendActivity takes its null-Bundle
			// title layout.
			startActivity(ContactFindForFriendActivity.class);
			break;
		case R.id.contact_for_friend_colleagues_ll:
			showToast("同事");
			break;
		case R.id.contact_for_friend_alumni_ll:
			showToast("校友");
			break;
		case R.id.contact_for_friend_countrymen_ll:
			showToast("同乡");
			break;
		case R.id.contact_for_friend_peer_ll:
			// TAG 1 makes ContactFindForFriendActivity show the "同行" title and its own search
			// icon.
			Bundle b=new Bundle();
			b.putInt("TAG", 1);
			startActivity(ContactFindForFriendActivity.class,b);
			break;
		default:
			break;
		}
	}
	@Override
	public void OnActCreate(Bundle savedInstanceState) {

	}


}
