/*
 * Inflates the picture details layout and sets one fixed drawable in its image view; nothing else
 * is bound.
 */
package com.gallero.maimaisimple.shopping;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.gallero.maimaisimple.R;

/**
 * 图文详情: the goods' picture details.
 */
public class ShoppingDetailsDetailsActivity extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.activity_shopping_details_details, null);
		ImageView iv = (ImageView) view.findViewById(R.id.Shopping_details_details_iv);
		// The picture is set in code, not read from any argument.
		iv.setImageResource(R.drawable.shopping_home_01);
		return view;
	}
}
