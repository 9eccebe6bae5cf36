/*
 * Wallet screen that inflates its layout, colors the header #0A91E5 with the title "我的钱包", and
 * looks up the balance, change, bank-card and vouchers views into fields.
 */
package com.gallero.maimaisimple.my;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallero.maimaisimple.BaseActivity;
import com.gallero.maimaisimple.R;

public class MyWalletActivity extends BaseActivity {
	private TextView theBalanceof;//余额
	private TextView walletChange;//更改
	private TextView bankCard;//绑定银行卡
	private LinearLayout vouvhers;//代金券
	
	@Override
	protected int getLayout() {
		return R.layout.activity_my_wallet;
	}

	@Override
	public void initHeadTitle() {
		super.initHeadTitle();
		TitleBackGroundColor("#0A91E5");
		TitleName("我的钱包");
	}

	@Override
	public void OnActCreate(Bundle savedInstanceState) {
		
	}

	@Override
	public void initView() {
		// The casts assume the layout declares these ids with these widget types; a mismatch
		// throws ClassCastException when initView runs.
		theBalanceof = (TextView) findView(R.id.my_wallet_balance);
		walletChange = (TextView) findView(R.id.my_wallet_change);
		bankCard = (TextView) findView(R.id.my_wallet_bank_card);
		vouvhers = (LinearLayout) findView(R.id.my_wallet_vouchers);
	}

	@Override
	public void OnViewClick(View view) {
		
	}
}
