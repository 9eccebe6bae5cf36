/*
 * Groups friends under one category label, with a display count text and the list of
 * ClissfyFriendBean entries in that category. ContactDataTest derives the count text from the list
 * size, but the bean itself does not keep number and friends in step: setting one leaves the other
 * unchanged.
 */
package com.gallero.maimaisimple.bean.contact;

import java.util.List;

/**
 * 三度好友 bean
 * 
 */
public class ContactFriendBean {
	
	private String clissfyFriend;//类别
	/**
	 * Display text such as "3人", not a number.
	 */
	private String number;//人数
	private List<ClissfyFriendBean> friends;//朋友
	
	public String getClissfyFriend() {
		return clissfyFriend;
	}
	public void setClissfyFriend(String clissfyFriend) {
		this.clissfyFriend = clissfyFriend;
	}
	public String getNumber() {
		return number;
	}
	public void setNumber(String number) {
		this.number = number;
	}
	public List<ClissfyFriendBean> getFriends() {
		return friends;
	}
	public void setFriends(List<ClissfyFriendBean> friends) {
		this.friends = friends;
	}
	@Override
	public String toString() {
		return "ContactFriendBean [clissfyFriend=" + clissfyFriend
				+ ", number=" + number + ", friends=" + friends + "]";
	}
	public ContactFriendBean(String clissfyFriend, String number,
			List<ClissfyFriendBean> friends) {
		super();
		this.clissfyFriend = clissfyFriend;
		this.number = number;
		this.friends = friends;
	}
	public ContactFriendBean() {
		super();
	}
	
	
	
}
