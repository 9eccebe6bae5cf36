/*
 * A plain data holder with a no-argument constructor and a getter and setter for each of its six
 * fields. It makes no checks, so unset strings read as null and an unset TAG reads as 0.
 */
package com.gallero.maimaisimple.my.bean;

import java.io.Serializable;

/**
 * 工作经历（TAG 1）或教育经历（TAG 2）。以 Gson 存入文件，也作为 Intent 的 "bean" 传递。
 */
public class MyExperienceBean implements Serializable {
	/**
	 * Tells which of the two meanings noted beside the other fields applies.
	 */
	private int TAG;
	private String name;//公司 / 学校
	private String major;//职位 / 专业
	private String degree;//学历
	private String time;//起止时间
	private String discribe;//描述

	public MyExperienceBean() {
	}

	public int getTAG() {
		return TAG;
	}

	public void setTAG(int TAG) {
		this.TAG = TAG;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getMajor() {
		return major;
	}

	public void setMajor(String major) {
		this.major = major;
	}

	public String getDegree() {
		return degree;
	}

	public void setDegree(String degree) {
		this.degree = degree;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public String getDiscribe() {
		return discribe;
	}

	public void setDiscribe(String discribe) {
		this.discribe = discribe;
	}
}
