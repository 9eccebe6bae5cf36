/*
 * Holds four text fields for one listing: a title, a location, a price and how long it can be
 * kept, with getters, setters and toString.
 */
package com.gallero.maimaisimple.bean;

/**
 *
 * 在家赚钱兼职儿Bean
 */
public class Invite1Bean{
	private String inviteName;//标题
    private String inviteArea;//位置
    private String invitePrice;//价格
    private String inviteProtect;//可保存时间

    public String getInviteName() {
		return inviteName;
	}
    public String getInviteArea() {
		return inviteArea;
	}
	public void setInviteArea(String inviteArea) {
		this.inviteArea = inviteArea;
	}
	public String getInvitePrice() {
		return invitePrice;
	}
	public void setInvitePrice(String invitePrice) {
		this.invitePrice = invitePrice;
	}
	/**
	 * Takes all four values in the same order as the fields are declared.
	 */
	public Invite1Bean(String inviteName, String inviteArea, String invitePrice,String inviteProtect) {
		super();
		this.inviteName = inviteName;
		this.inviteArea = inviteArea;
		this.invitePrice = invitePrice;
		this.inviteProtect = inviteProtect;
	}
	    
	public String getInviteProtect() {
		return inviteProtect;
	}
	public void setInviteProtect(String inviteProtect) {
		this.inviteProtect = inviteProtect;
	}
	public void setInviteName(String inviteName) {
		this.inviteName = inviteName;
	}
	
	@Override
	public String toString() {
		return "Invite1Bean [inviteName=" + inviteName + ", inviteArea=" + inviteArea + ", invitePrice=" + invitePrice
				+ ", inviteProtect=" + inviteProtect + "]";
	}
	/**
	 * Sets only the title; area, price and keep time stay null until their setters run.
	 */
	public Invite1Bean(String inviteName) {
		super();
		this.inviteName = inviteName;
	}
	
	/**
	 * Leaves all four fields null.
	 */
	public Invite1Bean() {
		super();
	}

}
