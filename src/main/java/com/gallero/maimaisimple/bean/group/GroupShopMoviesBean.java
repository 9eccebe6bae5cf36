/*
 * Serializable holder of three strings for a movie entry, a name, a time and a lauage value,
 * filled by the three-argument constructor or by the setters and printed field by field by
 * toString.
 */
package com.gallero.maimaisimple.bean.group;

import java.io.Serializable;

public class GroupShopMoviesBean implements Serializable{
	private String name;
	private String time;
	/**
	 * Spelled lauage here and in its getter and setter, so property-name based mapping expects the
	 * key lauage.
	 */
	private String lauage;
	
	public GroupShopMoviesBean(String name, String time, String lauage) {
		super();
		this.name = name;
		this.time = time;
		this.lauage = lauage;
	}

	public GroupShopMoviesBean() {
		super();
		
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public String getLauage() {
		return lauage;
	}

	public void setLauage(String lauage) {
		this.lauage = lauage;
	}

	@Override
	public String toString() {
		return "GroupShopMoviesBean [name=" + name + ", time=" + time
				+ ", lauage=" + lauage + "]";
	}

}
