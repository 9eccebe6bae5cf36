/*
 * Holds an int image value, a name and a sign-up text for one class entry, with getters, setters
 * and toString.
 */
package com.gallero.maimaisimple.bean;

public class SchoolClassBean {
	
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
		return "SchoolClassBean [img=" + img + ", name=" + name + ", signUp="
				+ signUp + "]";
	}

	public SchoolClassBean(int img, String name, String signUp) {
		super();
		this.img = img;
		this.name = name;
		this.signUp = signUp;
	}

	/**
	 * Leaves img at 0 and both strings null.
	 */
	public SchoolClassBean() {
		super();
	}

	
	
}
