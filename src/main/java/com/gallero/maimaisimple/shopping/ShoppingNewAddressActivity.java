/*
 * Form screen for a new delivery address whose save button moves on to settlement. initView wires
 * the save text to this activity, and OnViewClick opens SettlementActivity with the extra jiesuan
 * set to "1".
 */
package com.gallero.maimaisimple.shopping;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.gallero.maimaisimple.BaseActivity;
import com.gallero.maimaisimple.R;

/**
 * 新建收货地址
 */
public class ShoppingNewAddressActivity extends BaseActivity {
    @Override
    protected int getLayout() {
        return R.layout.activity_shopping_new_address;
    }

    @Override
    public void OnActCreate(Bundle savedInstanceState) {
        TitleName("新建收获地址");
    }

    @Override
    public void initView() {
        TextView save=(TextView) findViewById(R.id.shopping_new_address_tv_save);
        save.setOnClickListener(this);
    }

    @Override
    public void OnViewClick(View v) {
        switch (v.getId()){
            case R.id.shopping_new_address_tv_save:  //保存
                // This screen is not finished before settlement starts, so it stays on the back
                // stack beneath it.
                startActivity(new Intent(this,SettlementActivity.class).putExtra("jiesuan","1"));

                break;
        }
    }
}
