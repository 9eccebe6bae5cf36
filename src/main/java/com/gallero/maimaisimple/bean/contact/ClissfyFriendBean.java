/*
 * One friend's avatar, nickname and signature, all strings set in the constructor and read through
 * getters; the class has no setters.
 */
package com.gallero.maimaisimple.bean.contact;

/**
 * 好友列表中的一个好友
 */
public class ClissfyFriendBean {
	private String icon;//头像
	private String name;//昵称
	private String signature;//签名

	public ClissfyFriendBean(String icon, String name, String signature) {
		this.icon = icon;
		this.name = name;
		this.signature = signature;
	}

	public String getIcon() {
		return icon;
	}

	public String getName() {
		return name;
	}

	public String getSignature() {
		return signature;
	}
}
