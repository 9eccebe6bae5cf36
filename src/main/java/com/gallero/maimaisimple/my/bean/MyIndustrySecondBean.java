/*
 * Holds one name, fixed by the constructor and read through getName, with no setter.
 */
package com.gallero.maimaisimple.my.bean;

import java.io.Serializable;

/**
 * 二级行业。industry.json 中的字段为 "name"。
 */
public class MyIndustrySecondBean implements Serializable {
	private String name;

	public MyIndustrySecondBean(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
