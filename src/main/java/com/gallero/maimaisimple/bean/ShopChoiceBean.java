/*
 * Holds one home-page entry: an id, an int tag, a title, an image address and a list of
 * ImageAndTextBean items. The two full constructors differ only in taking a title; the one without
 * it leaves title null.
 */
package com.gallero.maimaisimple.bean;

import com.gallero.maimaisimple.bean.group.ImageAndTextBean;

import java.io.Serializable;
import java.util.List;

/**
 * 首页 大牌精选
 * */
public class ShopChoiceBean implements Serializable {
	private static final long serialVersionUID = 1L;
	
	private int id;
	/**
	 * The capitalised name lets setTag and the constructors assign it without this, since the
	 * parameter tag differs in case.
	 */
	private int Tag;
	private String title;
	private String imageUrl;
	private List<ImageAndTextBean> images;
	
	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getTag() {
		return Tag;
	}

	public void setTag(int tag) {
		Tag = tag;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public List<ImageAndTextBean> getImages() {
		return images;
	}

	public void setImages(List<ImageAndTextBean> images) {
		this.images = images;
	}
	
	public ShopChoiceBean(int id, int tag, String imageUrl,
			List<ImageAndTextBean> images) {
		super();
		this.id = id;
		Tag = tag;
		this.imageUrl = imageUrl;
		// The list reference is stored as given, so later changes to the caller's list show
		// through this bean.
		this.images = images;
	}
	
	public ShopChoiceBean(int id, int tag,String title, String imageUrl,
			List<ImageAndTextBean> images) {
		super();
		this.id = id;
		Tag = tag;
		this.title = title;
		this.imageUrl = imageUrl;
		this.images = images;
	}

	@Override
	public String toString() {
		return "ShopChoiceBean [id=" + id + ", Tag=" + Tag + ", imageUrl="
				+ imageUrl + ", images=" + images + "]";
	}

	public ShopChoiceBean() {
		super();
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
