/*
 * The fields are set only in the constructor and have no setters, so a bean never changes; img is
 * a drawable resource id.
 */
package com.gallero.maimaisimple.takeout.bean;

/**
 * 外卖商家：图片、名称、描述
 */
public class TakeoutDeliciousBean {
	private int img;
	private String name;
	private String discribe;

	public TakeoutDeliciousBean(int img, String name, String discribe) {
		this.img = img;
		this.name = name;
		this.discribe = discribe;
	}

	public int getImg() {
		return img;
	}

	public String getName() {
		return name;
	}

	public String getDiscribe() {
		return discribe;
	}
}
