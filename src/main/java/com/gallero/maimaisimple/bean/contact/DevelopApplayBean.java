/*
 * One post in the development feed, with the poster's avatar and nickname, the time, the text, and
 * the poster's region, industry, education and experience. All are plain strings, set once by the
 * constructor and only read afterwards.
 */
package com.gallero.maimaisimple.bean.contact;

/**
 * 求发展 / 动态：发布人和他的求职信息
 */
public class DevelopApplayBean {
	private String icon;//头像
	private String name;//昵称
	private String time;//时间
	private String discrib;//描述
	private String address;//地区
	private String industry;//行业
	private String degree;//学历
	private String experience;//经验

	/**
	 * All eight arguments are strings in field order, so two swapped arguments still compile.
	 */
	public DevelopApplayBean(String icon, String name, String time, String discrib,
			String address, String industry, String degree, String experience) {
		this.icon = icon;
		this.name = name;
		this.time = time;
		this.discrib = discrib;
		this.address = address;
		this.industry = industry;
		this.degree = degree;
		this.experience = experience;
	}

	public String getIcon() {
		return icon;
	}

	public String getName() {
		return name;
	}

	public String getTime() {
		return time;
	}

	public String getDiscrib() {
		return discrib;
	}

	public String getAddress() {
		return address;
	}

	public String getIndustry() {
		return industry;
	}

	public String getDegree() {
		return degree;
	}

	public String getExperience() {
		return experience;
	}
}
