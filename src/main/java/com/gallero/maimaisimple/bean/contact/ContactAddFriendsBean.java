/*
 * Carries one recommended contact for display: an avatar reference, a nickname, an industry text
 * and a certification flag, all kept as strings and filled either by the four-argument constructor
 * or by the setters.
 */
package com.gallero.maimaisimple.bean.contact;

import java.io.Serializable;

/**
 * 推荐人脉
 */
public class ContactAddFriendsBean implements Serializable{
	private String icon;//头像
	private String name;//昵称
	private String perfessional;//行业
	/**
	 * Kept as text, not boolean; ContactDataTest passes the literal "true", so any check must
	 * compare the string.
	 */
	private String isCertification;//是否认证

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPerfessional() {
		return perfessional;
	}

	public void setPerfessional(String perfessional) {
		this.perfessional = perfessional;
	}
	
	public String getIsCertification() {
		return isCertification;
	}

	public void setIsCertification(String isCertification) {
		this.isCertification = isCertification;
	}

	@Override
	public String toString() {
		return "ContactAddFriendsBean [icon=" + icon + ", name=" + name
				+ ", perfessional=" + perfessional + ", isCertification="
				+ isCertification + "]";
	}

	public ContactAddFriendsBean(String icon, String name, String perfessional,
			String isCertification) {
		super();
		this.icon = icon;
		this.name = name;
		this.perfessional = perfessional;
		this.isCertification = isCertification;
	}

	public ContactAddFriendsBean() {
		super();
	}

}
