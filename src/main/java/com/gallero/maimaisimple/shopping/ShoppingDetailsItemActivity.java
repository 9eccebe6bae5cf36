/*
 * A fragment that nests two sub-tabs inside its own layout, showing ShoppingDetailsDetailsActivity
 * or ShoppingDetailsSpecificationsActivity in the container shopping_details_item_ll. onCreateView
 * inflates the layout, and init then wires the labels and loads the first sub-tab, so every view
 * lookup goes through the inflated view. Transactions use getChildFragmentManager, so the nested
 * fragments belong to this fragment rather than to the hosting activity.
 */
package com.gallero.maimaisimple.shopping;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gallero.maimaisimple.R;

public class ShoppingDetailsItemActivity extends Fragment implements
		View.OnClickListener {
	private TextView tv1, tv2;
	/**
	 * view holds the inflated root; init reads it, so it must be assigned before init is called.
	 */
	private View v1, v2, view;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflating with a null parent means the root's layout_ attributes from the XML are not
		// applied.
		view = inflater.inflate(R.layout.activity_shopping_details_item, null);
		init();

		return view;
	}

	private void init() {
		tv1 = (TextView) view.findViewById(R.id.shopping_details_item_tv1);
		tv2 = (TextView) view.findViewById(R.id.shopping_details_item_tv2);
		v1 = view.findViewById(R.id.shopping_details_item_v1);
		v2 = view.findViewById(R.id.shopping_details_item_v2);
		tv1.setOnClickListener(this);
		tv2.setOnClickListener(this);
		setDefaultFragment();
	}

	/**
	 * 默认加载的Fragment
	 */
	private void setDefaultFragment() {
		FragmentManager fm = getChildFragmentManager();
		FragmentTransaction transaction = fm.beginTransaction();
		transaction.replace(R.id.shopping_details_item_ll,
				new ShoppingDetailsDetailsActivity());
		tv1.setTextColor(Color.parseColor("#ff4800"));
		v1.setBackgroundColor(Color.parseColor("#ff4800"));
		transaction.commit();
	}

	@Override
	public void onClick(View v) {
		FragmentManager fm = getChildFragmentManager();
		FragmentTransaction transaction = fm.beginTransaction();
		switch (v.getId()) {
		case R.id.shopping_details_item_tv1:
			colorinit();
			tv1.setTextColor(Color.parseColor("#ff4800"));
			v1.setBackgroundColor(Color.parseColor("#ff4800"));
			transaction.replace(R.id.shopping_details_item_ll,
					new ShoppingDetailsDetailsActivity());
			break;
		case R.id.shopping_details_item_tv2:

				colorinit();
				tv2.setTextColor(Color.parseColor("#ff4800"));
				v2.setBackgroundColor(Color.parseColor("#ff4800"));
				transaction.replace(R.id.shopping_details_item_ll,
						new ShoppingDetailsSpecificationsActivity());
			break;
		default:
			break;
		}
		transaction.commit();// 结束事物
	}

	/**
	 * Resets both labels to #222222 and both underlines to white; each click case calls this
	 * before colouring the chosen pair #ff4800.
	 */
	private void colorinit() {
		tv1.setTextColor(Color.parseColor("#222222"));
		tv2.setTextColor(Color.parseColor("#222222"));
		v1.setBackgroundColor(Color.parseColor("#ffffff"));
		v2.setBackgroundColor(Color.parseColor("#ffffff"));
	}

}
