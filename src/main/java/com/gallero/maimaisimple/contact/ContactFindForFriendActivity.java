/*
 * Shows a purple-titled list of people to add, filled from ContactDataTest through
 * ContactAddFriendAdapter. The title bar depends on the Bundle returned by getIntentBundle. With
 * no Bundle it shows an inflated middle view. With TAG 1 it shows the "同行" title and a search icon
 * that opens a new copy of this screen. The list is built in a Runnable posted from setData, so
 * the ListView found in initView must already be set when that Runnable runs.
 */
package com.gallero.maimaisimple.contact;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.gallero.maimaisimple.BaseActivity;
import com.gallero.maimaisimple.R;
import com.gallero.maimaisimple.adapter.contact.ContactAddFriendAdapter;
import com.gallero.maimaisimple.bean.contact.ContactAddFriendsBean;
import com.gallero.maimaisimple.bean.contact.ContactDataTest;

import java.util.List;

public class ContactFindForFriendActivity extends BaseActivity {
	private List<ContactAddFriendsBean> list;
	private ContactAddFriendAdapter adapter;
	private ListView listview;
	/**
	 * Read once in initHeadTitle; only the null check and the "TAG" int are used.
	 */
	Bundle getBundle;
	@Override
	protected int getLayout() {
		return R.layout.activity_contact_find_for_friend;
	}
	
	@Override
	public void initHeadTitle() {
		super.initHeadTitle();
		getBundle=getIntentBundle();
		TitleBackGroundColor("#9000FF");
		// A null Bundle takes the custom middle-view layout; a Bundle whose "TAG" is anything
		// other than 1 falls through and adds no title, icon or right click.
		if (getBundle==null) {
			setWeight(1.0f, 10.0f, 0.0f);
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
			View title_layout = getLayoutInflater().inflate(R.layout.title_middle_view, null);
			// LayoutParams margins are in pixels, so the inflated view sits 5px from the left,
			// 40px from the right, and 20px from top and bottom.
			lp.leftMargin = 5;
			lp.topMargin = 20;
			lp.rightMargin = 40;
			lp.bottomMargin = 20;
			title_layout.setLayoutParams(lp);
			setMiddleLayoutView(title_layout);
		}else {
			if(getBundle.getInt("TAG")==1){
				TitleName("同行");
				addRightImageTitle(R.drawable.ic_find);
				// The right click is wired only in this branch, so the right area (RIGHT_ON_CLICK) reaches
				// OnViewClick only in TAG 1 mode.
				rightOnClick(this);
			}
		}
	}

	@Override
	public void initView() {
		listview=(ListView) findView(R.id.contact_find_friend_list);
	}

	@Override
	public void setData() {
		// The Handler binds to the looper of the thread calling setData, so the adapter is
		// attached in a later message rather than during this call.
		Handler handler=new Handler();
		handler.post(new Runnable() {
			@Override
			public void run() {
				list= new ContactDataTest().getContactAddFriend();
				adapter =new ContactAddFriendAdapter(list, mContext);
				listview.setAdapter(adapter);
			}
		});
		
	}

	@Override
	public void OnViewClick(View v) {
		switch (v.getId()) {
		case RIGHT_ON_CLICK:
			// Starts a new instance of this class with no Bundle, then finish() removes the TAG 1
			// instance from the back stack.
			startActivity(ContactFindForFriendActivity.class);
			finish();
			break;

		default:
			break;
		}
	}

	@Override
	public void OnActCreate(Bundle savedInstanceState) {

	}

}
