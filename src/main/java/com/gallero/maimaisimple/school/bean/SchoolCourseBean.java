/*
 * Holds one course's display values: an int drawable resource id and five strings, set through the
 * all-fields constructor or the setters and read back by the getters. It implements Serializable,
 * and all its fields are primitives or Strings, so an instance serializes without extra code.
 */
package com.gallero.maimaisimple.school.bean;

import java.io.Serializable;

public class SchoolCourseBean implements Serializable{
	
	/**
	 * An int resource id, not an image; the course adapter passes it to setImageResource.
	 */
	private int courseImg;
	private String courseName;
	private String courseStart;
	/**
	 * Filled by the constructor but not read by the course adapter, which keeps star state by
	 * position instead.
	 */
	private String courseCollect;
	private String coursePrice;
	private String courseNumber;
	
	public int getCourseImg() {
		return courseImg;
	}
	public void setCourseImg(int courseImg) {
		this.courseImg = courseImg;
	}
	public String getCourseName() {
		return courseName;
	}
	public void setCourseName(String courseName) {
		this.courseName = courseName;
	}
	public String getCourseStart() {
		return courseStart;
	}
	public void setCourseStart(String courseStart) {
		this.courseStart = courseStart;
	}
	public String getCourseCollect() {
		return courseCollect;
	}
	public void setCourseCollect(String courseCollect) {
		this.courseCollect = courseCollect;
	}
	public String getCoursePrice() {
		return coursePrice;
	}
	public void setCoursePrice(String coursePrice) {
		this.coursePrice = coursePrice;
	}
	public String getCourseNumber() {
		return courseNumber;
	}
	public void setCourseNumber(String courseNumber) {
		this.courseNumber = courseNumber;
	}
	public SchoolCourseBean(int courseImg, String courseName,
			String courseStart, String courseCollect, String coursePrice,
			String courseNumber) {
		super();
		this.courseImg = courseImg;
		this.courseName = courseName;
		this.courseStart = courseStart;
		this.courseCollect = courseCollect;
		this.coursePrice = coursePrice;
		this.courseNumber = courseNumber;
	}
	/**
	 * Leaves courseImg at 0 and every string null, so set the fields before an adapter binds the
	 * bean.
	 */
	public SchoolCourseBean() {
		super();
	}
	@Override
	public String toString() {
		return "SchoolCourseBean [courseImg=" + courseImg + ", courseName="
				+ courseName + ", courseStart=" + courseStart
				+ ", courseCollect=" + courseCollect + ", coursePrice="
				+ coursePrice + ", courseNumber=" + courseNumber + "]";
	}
	

	
}
