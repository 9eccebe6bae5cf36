/*
 * Builds a job-finding screen from two RecyclerViews filled with fixed local data: a three-column
 * grid of twelve job categories and a vertical list of four sample postings. initView wires both
 * lists. Each init method fills its data field first and then hands that list to a new adapter.
 * Tapping a grid item shows a toast naming the category at that position.
 */
package com.gallero.maimaisimple.home.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.gallero.maimaisimple.BaseActivity;
import com.gallero.maimaisimple.R;
import com.gallero.maimaisimple.adapate.Invite1Adapter;
import com.gallero.maimaisimple.adapate.InviteAdapter;
import com.gallero.maimaisimple.bean.Invite1Bean;
import com.gallero.maimaisimple.view.DividerGridItemDecoration;
import com.gallero.maimaisimple.view.DividerItemDecoration;
import com.gallero.maimaisimple.view.FullyGridLayoutManager;
import com.gallero.maimaisimple.view.FullyLinearLayoutManager;
import com.gallero.maimaisimple.view.ItemClickSupport;

import java.util.ArrayList;
import java.util.List;

public class InvitingActivity extends BaseActivity{

	/**
	 * The activity itself, passed to the adapters and item decorations.
	 */
	private Context mContext = InvitingActivity.this;
	private RecyclerView recyclerView;
	private RecyclerView recyclerView2;
	private List<String> inviteList;
	private InviteAdapter adapter;
	private Invite1Adapter adapter1;
	private List<Invite1Bean> invite1List;
	@Override
	protected int getLayout() {
		return R.layout.activity_invite;
	}

	@Override
	public void OnActCreate(Bundle savedInstanceState) {
		TitleName("三度求职");
	}

	@Override
	public void initView() {
		recyclerView = findView(R.id.home_invite_recycler);
		recyclerView2 = findView(R.id.home_invite_recycler2);
		initRecyclerView();
		initRecyclerView2();
	}
	
	private void initRecyclerView(){
		setInviteData();
    	adapter = new InviteAdapter(inviteList, mContext);
		recyclerView.setHasFixedSize(true);
		// Three columns, so the twelve categories lay out as four rows.
		recyclerView.setLayoutManager(new FullyGridLayoutManager(this, 3));
		recyclerView.addItemDecoration(new DividerGridItemDecoration(mContext));
		recyclerView.setAdapter(adapter);
		ItemClickSupport itemclick = ItemClickSupport.addTo(recyclerView);
		itemclick.setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
			
			@Override
			public void onItemClick(RecyclerView parent, View view,
					int position, long id) {
				// setInviteData builds a fresh list and reassigns inviteList on every tap. The
				// labels are fixed, so position still picks the label shown in the grid; for
				// example, position 4 gives the fifth label.
				showToast("您点击了"+setInviteData().get(position));
			}
		});
	}
	
	private void initRecyclerView2(){
		setInvite1Data();
    	adapter1 = new Invite1Adapter(invite1List, mContext);
		recyclerView2.setHasFixedSize(true);
		recyclerView2.setLayoutManager(new FullyLinearLayoutManager(this));
		recyclerView2.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
		recyclerView2.setAdapter(adapter1);
	}
	
	/**
	 * Stores the list in inviteList and also returns it, so callers can use either.
	 */
	private List<String> setInviteData(){
		inviteList = new ArrayList<>();
		String[] invites = {"销售","促销导购","营业员","餐饮代理","保安","服务员","司机/交通","技工/普工","快递员","人事/行政","文员","收银员"};
		for (int i = 0; i < invites.length; i++) {
			inviteList.add(invites[i]);
		}
		return inviteList;
	}
	
	private void setInvite1Data(){
		invite1List = new ArrayList<>();
		// i runs from 1 to 4, giving four postings whose title and pay string end in the index;
		// for example, i = 2 adds 2 to the title and turns 5000 into the pay string 50002.
		for (int i = 1; i < 5; i++) {
			Invite1Bean inviteBean = new Invite1Bean("销售代表"+i, "洛龙区", "5000"+i, "周末双休");
			invite1List.add(inviteBean);
		}
	}

	/**
	 * Left empty; grid taps go through the ItemClickSupport listener instead.
	 */
	@Override
	public void OnViewClick(View v) {

	}

}
