/*
 * A plain data holder for one list row: an int image resource id, a name and a sign-up text, set
 * through the three-argument constructor or through the no-argument constructor and the setters.
 */
package com.gallero.maimaisimple.shopping.adapter;

public class SchoolListBean  {
	/**
	 * ShoppingSubDiscribAdapter passes this value to setImageResource, so it must be a drawable
	 * resource id.
	 */
	private int img;
	private String name;
	private String signUp;
	public int getImg() {
		return img;
	}
	public void setImg(int img) {
		this.img = img;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getSignUp() {
		return signUp;
	}
	public void setSignUp(String signUp) {
		this.signUp = signUp;
	}
	@Override
	public String toString() {
		// Log output is labelled SchoolClassBean and lists the fields in declaration order.
		return "SchoolClassBean [img=" + img + ", name=" + name + ", signUp="
				+ signUp + "]";
	}
	public SchoolListBean(int img, String name, String signUp) {
		super();
		this.img = img;
		this.name = name;
		this.signUp = signUp;
	}
	public SchoolListBean() {
		super();
	}
	

	
}
