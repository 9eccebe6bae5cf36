/*
 * Builds a row to which each setValue call appends one tile from item_image_text, with an icon, a
 * single-line title, an optional subtitle, its own id and a click listener. The tiles go into an
 * inner horizontal LinearLayout made in the constructor, not into this view directly.
 */
package com.gallero.maimaisimple.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallero.maimaisimple.R;

public class TextIconVertrail extends LinearLayout {

	private LinearLayout layout;
	public TextIconVertrail(Context context, AttributeSet attrs, int defStyleAttr) {
		// defStyleAttr is dropped; both other constructors end in the two-argument one.
		this(context, attrs);
	}
	public TextIconVertrail(Context context) {
		this(context, null);
	}
	public TextIconVertrail(Context context, AttributeSet attrs) {
		super(context, attrs);
		layout =new LinearLayout(context);
		layout.setOrientation(LinearLayout.HORIZONTAL);
		layout.removeAllViews();
		addView(layout);
	}
	private View addView(){
		LinearLayout.LayoutParams rl=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		View view=View.inflate(getContext(), R.layout.item_image_text,null);
		// Margins are raw pixels, 10 on every side, not scaled by screen density.
		rl.leftMargin=10;
		rl.rightMargin=10;
		rl.topMargin=10;
		rl.bottomMargin=10;
		view.setBackgroundColor(Color.parseColor("#EFEDF8"));
		view.setLayoutParams(rl);
		return view;
	}
	public void setValue(int icon,String text1,String smalltext,int id,View.OnClickListener onClick) {
		View view = addView();
		layout .addView(view);
		//	config for ViewGroup subview
		LinearLayout nav1 = (LinearLayout) view.findViewById(R.id.item_image_text);
		TextView nav1Text = (TextView)view .findViewById(R.id.textView1);
		ImageView nav1Img = (ImageView)view .findViewById(R.id.imageView1);
		TextView smaltaxt = (TextView)view .findViewById(R.id.textView2);
		nav1.setId(id);
		nav1Text.setSingleLine();
		nav1Text.setText(text1);
		// The subtitle is hidden with GONE when null or empty, so the tile shrinks instead of
		// keeping a blank line.
		if (smalltext!=null&&!smalltext.equals("")) {
			smaltaxt.setVisibility(TextView.VISIBLE);
			smaltaxt.setText(smalltext);
		}else {
			smaltaxt.setVisibility(TextView.GONE);
		}
		nav1Img.setImageBitmap(getImgeBit(icon));
		nav1.setOnClickListener(onClick);
	}
	private  Bitmap getImgeBit(int id) {
		return BitmapFactory.decodeResource(getResources(), id);
	}
}
