/*
 * Builds a row of category entries one call at a time: each addNavgition inflates item_category,
 * fills its icon and label, gives it weight 1 so the entries share the row width evenly, and
 * appends it. The icon size comes from setImageParams and affects only entries added after that
 * call.
 */
package com.gallero.maimaisimple.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallero.maimaisimple.R;

public class CategoryNavgationView extends LinearLayout {
	/**
	 * Point to the label and icon of the most recently added entry only, since each addNavgition
	 * call reassigns them.
	 */
	TextView text;
	ImageView img;
	AutoLinearLayout layout;
	private int imageWith=LayoutParams.WRAP_CONTENT;
	private int imageHeight=LayoutParams.WRAP_CONTENT;
	public CategoryNavgationView(Context context) {
		super(context, null);
	}
	public CategoryNavgationView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}
	public CategoryNavgationView(Context context,AttributeSet attrs,int defStyleAttr) {
		super(context, attrs, 0);
	}
	private void init(Context context) {
		LayoutInflater.from(context).inflate(R.layout.item_auto_linearlayout, null);
		removeAllViews();
	}
	public void addNavgition(String string,int icon,int id,View.OnClickListener onClick){
		View view=inflate(getContext(), R.layout.item_category, null);
		LinearLayout.LayoutParams lp=new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, 
				LayoutParams.WRAP_CONTENT);
		LinearLayout.LayoutParams lp1=new LinearLayout.LayoutParams(imageWith, 
				imageHeight);
		lp.weight=1;
		lp.gravity=Gravity.CLIP_HORIZONTAL;
		text = (TextView) view.findViewById(R.id.category_text);
		img = (ImageView) view.findViewById(R.id.category_image);
		img.setImageResource(icon);
		img.setLayoutParams(lp1);
		text.setText(string);
		
		view.setId(id);
		// The id and click listener sit on the whole entry, so a tap anywhere on it reaches
		// onClick with this view.
		view.setLayoutParams(lp);
		view.setOnClickListener(onClick);
		addView(view);
	}
	public void setImageParams(int imageWith,int imageHeight ) {
		this.imageWith=imageWith;
		this.imageHeight=imageHeight;
	}
}
