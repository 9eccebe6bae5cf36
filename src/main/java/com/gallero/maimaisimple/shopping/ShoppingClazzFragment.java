/*
 * Fills a category detail layout from one String argument read under TAG. The argument always
 * becomes the main title, and the single name "品牌男装" also switches the layout to nine labelled
 * image tiles. ShoppingClazzActivity passes the argument through setArguments before it commits
 * the fragment. Nothing is kept beyond the view this returns.
 */
package com.gallero.maimaisimple.shopping;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gallero.maimaisimple.R;

/**
 * 分类
 */
public class ShoppingClazzFragment extends Fragment {

	/**
	 * Category name copied from the arguments on each onCreateView.
	 */
	private String str;
	/**
	 * Argument key that ShoppingClazzActivity uses for every fragment type it creates, not only
	 * this one.
	 */
	public static final String TAG = "MyFragment";

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflated with a null root, so the XML root's layout params are not resolved against
		// container; the fragment manager attaches the returned view.
		View view = inflater.inflate(
				R.layout.activity_shopping_clazz_fragment, null);
		TextView tv_title = (TextView) view
				.findViewById(R.id.shopping_clazz_tv_title);
		TextView tv_title02 = (TextView) view
				.findViewById(R.id.shopping_clazz_tv_title02);
		TextView shopping_clazz_tv_01 = (TextView) view
				.findViewById(R.id.shopping_clazz_tv_01);
		TextView shopping_clazz_tv_02 = (TextView) view
				.findViewById(R.id.shopping_clazz_tv_02);
		TextView shopping_clazz_tv_03 = (TextView) view
				.findViewById(R.id.shopping_clazz_tv_03);
		TextView shopping_clazz_tv_04 = (TextView) view
				.findViewById(R.id.shopping_clazz_tv_04);
		TextView shopping_clazz_tv_05 = (TextView) view
				.findViewById(R.id.shopping_clazz_tv_05);
		TextView shopping_clazz_tv_06 = (TextView) view
				.findViewById(R.id.shopping_clazz_tv_06);
		TextView shopping_clazz_tv_07 = (TextView) view
				.findViewById(R.id.shopping_clazz_tv_07);
		TextView shopping_clazz_tv_08 = (TextView) view
				.findViewById(R.id.shopping_clazz_tv_08);
		TextView shopping_clazz_tv_09 = (TextView) view
				.findViewById(R.id.shopping_clazz_tv_09);
		// getArguments() must be non-null and hold a String under TAG, or str.equals throws
		// NullPointerException. The activity sets this argument before each commit.
		str = getArguments().getString(TAG);
		// Exact match only. For any other name, the tiles keep what the layout defines and only
		// the title changes.
		if (str.equals("品牌男装")) {
			// Hides the second title, then gives tv_01 to tv_09 the drawables ppnz_01 to ppnz_09
			// and matching labels.
			tv_title02.setVisibility(View.GONE);
			shopping_clazz_tv_01.setText("新款夹克");
			// The four-argument form takes left, top, right and bottom drawables, so each image
			// sits above its text at its intrinsic size.
			shopping_clazz_tv_01.setCompoundDrawablesWithIntrinsicBounds(null,
					getResources().getDrawable(R.drawable.ppnz_01), null, null);
			shopping_clazz_tv_02.setCompoundDrawablesWithIntrinsicBounds(null,
					getResources().getDrawable(R.drawable.ppnz_02), null, null);
			shopping_clazz_tv_03.setCompoundDrawablesWithIntrinsicBounds(null,
					getResources().getDrawable(R.drawable.ppnz_03), null, null);
			shopping_clazz_tv_04.setCompoundDrawablesWithIntrinsicBounds(null,
					getResources().getDrawable(R.drawable.ppnz_04), null, null);
			shopping_clazz_tv_05.setCompoundDrawablesWithIntrinsicBounds(null,
					getResources().getDrawable(R.drawable.ppnz_05), null, null);
			shopping_clazz_tv_06.setCompoundDrawablesWithIntrinsicBounds(null,
					getResources().getDrawable(R.drawable.ppnz_06), null, null);
			shopping_clazz_tv_07.setCompoundDrawablesWithIntrinsicBounds(null,
					getResources().getDrawable(R.drawable.ppnz_07), null, null);
			shopping_clazz_tv_08.setCompoundDrawablesWithIntrinsicBounds(null,
					getResources().getDrawable(R.drawable.ppnz_08), null, null);
			shopping_clazz_tv_09.setCompoundDrawablesWithIntrinsicBounds(null,
					getResources().getDrawable(R.drawable.ppnz_09), null, null);
			shopping_clazz_tv_02.setText("精品衬衫");
			shopping_clazz_tv_03.setText("新品T恤");
			shopping_clazz_tv_04.setText("牛仔裤");
			shopping_clazz_tv_05.setText("休闲裤");
			shopping_clazz_tv_06.setText("西裤");
			shopping_clazz_tv_07.setText("潮流卫衣");
			shopping_clazz_tv_08.setText("时尚羽绒");
			shopping_clazz_tv_09.setText("针织衫");
		}
		// Runs for every name, so the main title always shows the argument.
		tv_title.setText(str);
		return view;
	}
}
