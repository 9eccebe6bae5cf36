/*
 * Holds one store entry: an id, an int image value, a type code and text fields for name,
 * distance, description, timer, current and cost price and sales. Prices and sales are kept as
 * strings, so nothing here parses or compares them as numbers.
 */
package com.gallero.maimaisimple.bean;

import java.io.Serializable;

/**
 *
 * 点餐
 */
public class GroupStoreBean implements Serializable{
	/**
	 * A fixed version id keeps the serialized form readable across rebuilds as long as the fields
	 * stay compatible.
	 */
	private static final long serialVersionUID = 1L;
	private int storeId;
	private int img;
	private int type;//0為認證 1為商家
	private String name;
	private String distance;
	private String discribe;
	private String timer;
	private String currentprice;
	private String costprice;
	private String sales;
	
	
	public int getStoreId() {
		return storeId;
	}
	public void setStoreId(int storeId) {
		this.storeId = storeId;
	}
	public int getImg() {
		return img;
	}
	public void setImg(int img) {
		this.img = img;
	}
	public int getType() {
		return type;
	}
	public void setType(int type) {
		this.type = type;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getDistance() {
		return distance;
	}
	public void setDistance(String distance) {
		this.distance = distance;
	}
	public String getDiscribe() {
		return discribe;
	}
	public void setDiscribe(String discribe) {
		this.discribe = discribe;
	}
	public String getTimer() {
		return timer;
	}
	public void setTimer(String timer) {
		this.timer = timer;
	}
	public String getCurrentprice() {
		return currentprice;
	}
	
	public void setCurrentprice(String currentprice) {
		this.currentprice = currentprice;
	}
	
	public String getCostprice() {
		return costprice;
	}
	
	public void setCostprice(String costprice) {
		this.costprice = costprice;
	}
	
	public String getSales() {
		return sales;
	}
	
	public void setSales(String sales) {
		this.sales = sales;
	}

	
	
	/**
	 * Assigns all ten fields in declaration order; the no-argument constructor instead leaves the
	 * ints at 0 and the strings null until the setters run.
	 */
	public GroupStoreBean(int storeId, int img, int type, String name,
			String distance, String discribe, String timer,
			String currentprice, String costprice, String sales) {
		super();
		this.storeId = storeId;
		this.img = img;
		this.type = type;
		this.name = name;
		this.distance = distance;
		this.discribe = discribe;
		this.timer = timer;
		this.currentprice = currentprice;
		this.costprice = costprice;
		this.sales = sales;
	}
	public GroupStoreBean() {
		super();
	}
	@Override
	public String toString() {
		return "TakeOutStoreBean [storeId=" + storeId + ", img=" + img
				+ ", type=" + type + ", name=" + name + ", distance="
				+ distance + ", discribe=" + discribe + ", timer=" + timer
				+ ", currentprice=" + currentprice + ", costprice=" + costprice
				+ ", sales=" + sales + "]";
	}
	
	
	
}
