/*
 * Serializable holder pairing an industry name with its list of second-level entries; both fields
 * can be set through the two-argument constructor or through the setters after using the
 * no-argument one.
 */
package com.gallero.maimaisimple.my.bean;

import java.io.Serializable;
import java.util.List;

public class MyIndustryBean implements Serializable{
	private String name;
	private List<MyIndustrySecondBean>  classify;
	public MyIndustryBean(String name,List<MyIndustrySecondBean> classify){
		this.name = name;
		this.classify = classify;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public List<MyIndustrySecondBean> getclassify() {
		return classify;
	}
	public void setclassify(List<MyIndustrySecondBean>  classify) {
		this.classify = classify;
	}
	@Override
	public String toString() {
		// The list part is rendered with the list's own toString, so each nested entry's toString
		// output appears inside the brackets.
		return "myclassifytryBean [name=" + name + ", classify=" + classify + "]";
	}
	public MyIndustryBean() {
		super();
	}
	
}
