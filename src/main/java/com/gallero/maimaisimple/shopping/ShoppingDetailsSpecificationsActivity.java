package com.gallero.maimaisimple.shopping;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gallero.maimaisimple.R;

/**
 * 规格参数: the goods' spec table, all of it in the layout.
 */
public class ShoppingDetailsSpecificationsActivity extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.activity_shopping_details_specifications, null);
	}
}
