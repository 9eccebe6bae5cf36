/*
 * Builds a navigation strip of five fixed slots inflated from base_navigation, each slot a
 * container holding an icon and a label. All slots start hidden, and a slot appears only once one
 * of its setNav methods fills it in. The styling setters (setImageParams, setTextParams,
 * setBackGround) change shared state that each setNav call reads when it runs, so call them first
 * if the style should reach a slot.
 */
package com.gallero.maimaisimple.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallero.maimaisimple.R;

public class CategoryNavgation extends LinearLayout {

	private LinearLayout nav1,nav2,nav3,nav4,nav5;
	private TextView nav1Text,nav2Text,nav3Text,nav4Text,nav5Text;
	private ImageView nav1Img,nav2Img,nav3Img,nav4Img,nav5Img;
	/**
	 * Colour given to a slot's container when that slot is filled; the int is read only inside
	 * setNavN, so a later change leaves already filled slots as they were.
	 */
	private int background=Color.WHITE;
	/**
	 * One pair of params objects is handed to every slot: lp to all five icons and lp1 to all five
	 * labels, so sizes set through the styling setters apply alike to each slot filled afterwards.
	 */
	private LinearLayout.LayoutParams lp,lp1;
	public CategoryNavgation(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}
	public CategoryNavgation(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}
	public CategoryNavgation(Context context) {
		super(context);
		init();
	}
	/**
	 * Hiding each container and its children here means an unused slot takes no space in the
	 * strip; the five blocks differ only in the ids they look up.
	 */
	private void init() {
		lp =new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 
				ViewGroup.LayoutParams.WRAP_CONTENT);
		lp1 =new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 
				ViewGroup.LayoutParams.WRAP_CONTENT);
		View view=inflate(getContext(), R.layout.base_navigation, CategoryNavgation.this);
		nav1 = (LinearLayout) view.findViewById(R.id.nav1);
		nav1Text = (TextView) view.findViewById(R.id.nav1_text);
		nav1Img = (ImageView) view.findViewById(R.id.nav1_img);
		nav1.setVisibility(View.GONE);
		nav1Text.setVisibility(View.GONE);
		nav1Img.setVisibility(View.GONE);
		
		nav2 = (LinearLayout) view.findViewById(R.id.nav2);
		nav2Text = (TextView) view.findViewById(R.id.nav2_text);
		nav2Img = (ImageView) view.findViewById(R.id.nav2_img);
		nav2.setVisibility(View.GONE);
		nav2Text.setVisibility(View.GONE);
		nav2Img.setVisibility(View.GONE);
		
		nav3 =(LinearLayout)view.findViewById(R.id.nav3);
		nav3Text = (TextView) view.findViewById(R.id.nav3_text);
		nav3Img = (ImageView) view.findViewById(R.id.nav3_img);
		nav3.setVisibility(View.GONE);
		nav3Text.setVisibility(View.GONE);
		nav3Img.setVisibility(View.GONE);
		
		nav4 = (LinearLayout) view.findViewById(R.id.nav4);
		nav4Text = (TextView) view.findViewById(R.id.nav4_text);
		nav4Img = (ImageView) view.findViewById(R.id.nav4_img);
		nav4.setVisibility(View.GONE);
		nav4Text.setVisibility(View.GONE);
		nav4Img.setVisibility(View.GONE);
		
		nav5 = (LinearLayout) view.findViewById(R.id.nav5);
		nav5Text = (TextView) view.findViewById(R.id.nav5_text);
		nav5Img = (ImageView) view.findViewById(R.id.nav5_img);
		nav5.setVisibility(View.GONE);
		nav5Text.setVisibility(View.GONE);
		nav5Img.setVisibility(View.GONE);
	}
	/**
	 * 导航1
	 * @param id
	 * @param icon
	 * @param onClick
	 * @param text
	 */
	public void setNav1(int id,String text,int icon,View.OnClickListener onClick ){
		// Fills the slot first and then puts the listener on the whole container, so a tap
		// anywhere on the icon or label triggers onClick; slots two to five follow the same
		// pattern.
		setNav1(id, text,icon);
		nav1.setOnClickListener(onClick);
	}
	public void setNav2(int id,String text,int icon,View.OnClickListener onClick ){
		setNav2(id, text,icon);
		nav2.setOnClickListener(onClick);
	}
	public void setNav3(int id,String text,int icon,View.OnClickListener onClick ){
		setNav3(id, text,icon);
		nav3.setOnClickListener(onClick);
	}
	public void setNav4(int id,String text,int icon,View.OnClickListener onClick ){
		setNav4(id, text,icon);
		nav4.setOnClickListener(onClick);
	}
	public void setNav5(int id,String text,int icon,View.OnClickListener onClick ){
		setNav5(id, text,icon);
		nav5.setOnClickListener(onClick);
	}
	
	public void setNav1(int id ,String text,int icon) {
			// The caller's id replaces the layout id, so findViewById(R.id.nav1) no longer finds
			// this slot, though the field still holds it. Calling again overwrites text, icon, id
			// and colour.
			nav1.setId(id);
			nav1.setBackgroundColor(background);
			nav1.setVisibility(View.VISIBLE);
			nav1Text.setVisibility(View.VISIBLE);
			nav1Img.setVisibility(View.VISIBLE);
			nav1Text.setSingleLine();
			nav1Text.setText(text);
			nav1Img.setLayoutParams(lp);
			nav1Text.setLayoutParams(lp1);
			nav1Img.setImageBitmap(getImgeBit(icon));
	}
	public void setImageParams(int left,int top,int right,int bottom,int with) {
		// The last argument becomes both height and width, so setImageParams(4, 4, 4, 4, 48) gives
		// a centred 48 by 48 pixel icon with 4 pixels of margin on each side and weight 1.
		lp.weight=1;
		lp.gravity=Gravity.CENTER;
		lp.leftMargin=left;
		lp.topMargin=top;
		lp.rightMargin=right;
		lp.bottomMargin=bottom;
		lp.height=with;
		lp.width=lp.height;
	}
	public void setBackGround(Object value) {
		// An Integer is used as a packed colour, a String goes through Color.parseColor (for
		// example "#FF0000"), and any other value, null included, falls back to white.
		int color=Color.WHITE;
		if(value instanceof Integer ){
			color=(Integer)value;
		}else if(value instanceof String){
			String colorstring=(String)value;
			color=Color.parseColor(colorstring);
		}
		background=color;
	}
	public void setTextParams(int bottom) {
		lp1.gravity=Gravity.CENTER;
		lp1.bottomMargin=bottom;
	}
	public void setNav2(int id ,String text,int icon) {
		nav2.setId(id);
		nav2.setBackgroundColor(background);
		nav2.setVisibility(View.VISIBLE);
		nav2Text.setVisibility(View.VISIBLE);
		nav2Img.setVisibility(View.VISIBLE);
		nav2Text.setSingleLine();
		nav2Text.setText(text);
		nav2Img.setLayoutParams(lp);
		nav2Text.setLayoutParams(lp1);
		nav2Img.setImageBitmap(getImgeBit(icon));
	}
	public void setNav3(int id,String text,int icon ) {
		nav3.setId(id);
		nav3.setBackgroundColor(background);
		nav3.setVisibility(View.VISIBLE);
		nav3Text.setVisibility(View.VISIBLE);
		nav3Img.setVisibility(View.VISIBLE);
		nav3Text.setSingleLine();
		nav3Text.setText(text);
		nav3Img.setLayoutParams(lp);
		nav3Text.setLayoutParams(lp1);
		nav3Img.setImageBitmap(getImgeBit(icon));
	}
	public void setNav4(int id,String text,int icon) {
		nav4.setId(id);
		nav4.setBackgroundColor(background);
		nav4.setVisibility(View.VISIBLE);
		nav4Text.setVisibility(View.VISIBLE);
		nav4Img.setVisibility(View.VISIBLE);
		nav4Text.setSingleLine();
		nav4Text.setText(text);
		nav4Img.setLayoutParams(lp);
		nav4Text.setLayoutParams(lp1);
		nav4Img.setImageBitmap(getImgeBit(icon));
	}
	public void setNav5(int id,String text,int icon) {
		nav5.setId(id);
		nav5.setBackgroundColor(background);
		nav5.setVisibility(View.VISIBLE);
		nav5Text.setVisibility(View.VISIBLE);
		nav5Img.setVisibility(View.VISIBLE);
		nav5Text.setSingleLine();
		nav5Text.setText(text);
		nav5Img.setLayoutParams(lp);
		nav5Text.setLayoutParams(lp1);
		nav5Img.setImageBitmap(getImgeBit(icon));
	}
	private Bitmap getImgeBit(int icon) {
		return BitmapFactory.decodeResource(getResources(), icon);
	}
}
