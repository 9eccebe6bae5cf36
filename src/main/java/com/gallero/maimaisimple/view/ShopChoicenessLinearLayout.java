/*
 * Shows a shop block inflated from shop_choice: a title, one advertising image and a horizontal
 * list of image-and-text items. Each setShopChoiceData overload sets the title, loads the ad
 * either from a drawable id or through Universal Image Loader from a URI, then rebuilds the list.
 * The click listener is read only while the list is rebuilt, so it has to be set before
 * setShopChoiceData or passed through an overload that takes it.
 */
package com.gallero.maimaisimple.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.gallero.maimaisimple.R;
import com.gallero.maimaisimple.adapter.group.ImageAndTextAdapter;
import com.gallero.maimaisimple.bean.group.ImageAndTextBean;

import java.util.ArrayList;
import java.util.List;

public class ShopChoicenessLinearLayout extends LinearLayout {
	private TextView title;
	private ImageView image_adv;
	private HorizontalListView hListView;
	private ImageAndTextAdapter shopAdapter;
	/**
	 * Own list of the items shown; the caller's items are copied in on each rebuild, so later
	 * changes to the caller's list don't reach it.
	 */
	private List<ImageAndTextBean> imageUris;
	private AdapterView.OnItemClickListener onItemClickListener;
	public ShopChoicenessLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}
	public ShopChoicenessLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}
	public ShopChoicenessLinearLayout(Context context) {
		super(context);
		init();
	}
	public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
		this.onItemClickListener = onItemClickListener;
	}
	public void setShopChoiceData(String title,int titleIcon,int advIcon,List<ImageAndTextBean> imageUris
			){
		setTitle(title,titleIcon);
		setImageAdvId(advIcon);
		setImageTexts(imageUris);
	}
	public void setShopChoiceData(String title,int titleIcon,String advUri,List<ImageAndTextBean> imageUris
			){
		setTitle(title,titleIcon);
		setImageAdvUri(advUri);
		setImageTexts(imageUris);
	}
	public void setShopChoiceData(String title,int advIcon,List<ImageAndTextBean> imageUris,AdapterView.OnItemClickListener onItemClickListener){
		// Stores the listener before delegating, since the delegate ends in setImageTexts, which
		// attaches it.
		this.onItemClickListener = onItemClickListener;
		setShopChoiceData(title,advIcon,imageUris);
	}
	public void setShopChoiceData(String title,String advUri,List<ImageAndTextBean> imageUris,AdapterView.OnItemClickListener onItemClickListener){
		this.onItemClickListener = onItemClickListener;
		setShopChoiceData(title,advUri,imageUris);
	}
	public void setShopChoiceData(String title,String advUri,List<ImageAndTextBean> imageUris
	) {
		setTitle(title);
		setImageAdvUri(advUri);
		setImageTexts(imageUris);
	}
	public void setShopChoiceData(String title,int advIcon,List<ImageAndTextBean> imageUris
	) {
		setTitle(title);
		setImageAdvId(advIcon);
		setImageTexts(imageUris);
	}
	
	private void init() {
		View inflate = inflate(getContext(), R.layout.shop_choice, this);
		title = (TextView) inflate.findViewById(R.id.shop_choice_title);
		image_adv = (ImageView) inflate.findViewById(R.id.shop_choice_adv);
		hListView = (HorizontalListView)inflate.findViewById(R.id.shop_choice_listView);
		imageUris = new ArrayList<>();//对底部的图文广告存取
	}
	public void setTitle(String string) {
		title.setText(string);
	}
	public void setTitle(String string,int icon) {
		title.setText(string);
	}
	public void setImageAdvId(int icon) {
		image_adv.setImageBitmap(getImgeBit(icon));
	}
	public void setImageAdvUri(String Uri){
		// Loading is asynchronous, so the image may appear after this method returns.
		ImageLoader.getInstance().displayImage(Uri, image_adv);
	}
	private void setImageTexts(List<ImageAndTextBean> imagetexts) {
		// Three beans produce four list items: the three plus a trailing entry built from the
		// home_shop_more drawable. Null or an empty list leaves only that trailing entry, so the
		// list is never empty and its last position is always that entry.
		if (imageUris.size()>0) {
			imageUris.clear();
		}
		if (imagetexts!=null&&imagetexts.size()>0) {
			imageUris.addAll(imagetexts);	
			imageUris.add(new ImageAndTextBean("drawable://" + R.drawable.home_shop_more, "更多"));
		}else {
			imageUris.add(new ImageAndTextBean("drawable://" + R.drawable.home_shop_more, "更多"));
		}
		// A fresh adapter is created on every call instead of reusing the previous one.
		shopAdapter=new ImageAndTextAdapter(
				imageUris,getContext());
		hListView.setAdapter(shopAdapter);
		shopAdapter.notifyDataSetChanged();
		hListView.setOnItemClickListener(onItemClickListener);
	}
	private  Bitmap getImgeBit(int icon) {
		return BitmapFactory.decodeResource(getResources(), icon);
	}
}
