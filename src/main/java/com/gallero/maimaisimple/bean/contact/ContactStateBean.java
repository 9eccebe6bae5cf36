/*
 * Same shape as ContactFriendBean, but its list holds DevelopApplayBean entries: a category label,
 * a count text and the list, filled by ContactDataTest.getContactStateList or the setters.
 */
package com.gallero.maimaisimple.bean.contact;

import java.util.List;

public class ContactStateBean {
	private String clissfyFriend;//类别
	/**
	 * Count is display text such as "4人" and is never checked against friends.size().
	 */
	private String number;//人数
	private List<DevelopApplayBean> friends;//好友
	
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

	public List<DevelopApplayBean> getFriends() {
		return friends;
	}

	public void setFriends(List<DevelopApplayBean> friends) {
		this.friends = friends;
	}

	@Override
	public String toString() {
		return "ContactFriendBean [clissfyFriend=" + clissfyFriend
				+ ", number=" + number + ", friends=" + friends + "]";
	}

	public ContactStateBean(String clissfyFriend, String number,
			List<DevelopApplayBean> friends) {
		super();
		this.clissfyFriend = clissfyFriend;
		this.number = number;
		this.friends = friends;
	}

	public ContactStateBean() {
		super();
	}

}
