/*
 * Shows the checkout screen, whose address row and item-list row are the only click targets.
 * initView registers this activity as their listener, and OnViewClick starts the matching screen
 * by view id.
 */
package com.gallero.maimaisimple.shopping;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.gallero.maimaisimple.BaseActivity;
import com.gallero.maimaisimple.R;

/**
 * 结算
 */
public class SettlementActivity extends BaseActivity {
	@Override
	protected int getLayout() {
		return R.layout.activity_settlement;
	}

	@Override
	public void OnActCreate(Bundle savedInstanceState) {
		TitleName("结算");
	}


	@Override
	public void initView() {
		LinearLayout ll_address = (LinearLayout)findViewById(R.id.settlement_ll_address);
		LinearLayout ll_detailed_list = (LinearLayout)findViewById(R.id.settlement_ll_detailed_list);//明细清单

		ll_address.setOnClickListener(this);
		ll_detailed_list.setOnClickListener(this);
	}

	@Override
	public void OnViewClick(View v) {
		// Each id opens a new activity and this screen stays below it; clicks with any other id do
		// nothing.
		switch (v.getId()){
			case R.id.settlement_ll_address://地址
				startActivity(new Intent(SettlementActivity.this, ShoppingReceiptAddressActivity.class));
				break;
			case R.id.settlement_ll_detailed_list://明细清单
				startActivity(new Intent(SettlementActivity.this, ShoppingDetailedListActivity.class));
				break;
		}
	}
}
