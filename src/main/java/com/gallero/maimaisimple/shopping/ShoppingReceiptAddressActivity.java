/*
 * Delivery address list screen whose new-address button opens ShoppingNewAddressActivity, which in
 * turn leads to SettlementActivity. initView wires the button to this activity, and OnViewClick
 * starts the next screen when the id matches.
 */
package com.gallero.maimaisimple.shopping;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.gallero.maimaisimple.BaseActivity;
import com.gallero.maimaisimple.R;

/**
 * 收货地址
 */
public class ShoppingReceiptAddressActivity extends BaseActivity {
    @Override
    protected int getLayout() {
        return R.layout.activity_shopping_receipt_address;
    }

    @Override
    public void OnActCreate(Bundle savedInstanceState) {
        TitleName("收货地址");
    }

    @Override
    public void initView() {
        // The id must exist in this layout; otherwise findViewById yields null and the listener
        // call throws.
        TextView nwe=(TextView) findViewById(R.id.shopping_receipt_address_tv_new);
        nwe.setOnClickListener(this);
    }

    @Override
    public void OnViewClick(View v) {
        switch (v.getId()){
            case R.id.shopping_receipt_address_tv_new:   //新建收货地址
                startActivity(new Intent(this,ShoppingNewAddressActivity.class));
                break;
        }
    }
}
