/*
 * Builds a fixed list of six course beans from parallel arrays, with a new list created on every
 * call.
 */
package com.gallero.maimaisimple.school.bean;

import com.gallero.maimaisimple.R;

import java.util.ArrayList;
import java.util.List;

public class SchoolCourseData {
	public List<SchoolCourseBean> getSchoolCourse(){
		
		int[] img1 = new int[]{
				R.drawable.school_twopage_01,R.drawable.school_twopage_02,R.drawable.school_twopage_03,R.drawable.school_twopage_04,R.drawable.school_twopage_05,R.drawable.school_twopage_06
				
		};
	
		
		String[] name1 = new String[]{
				"青春次元故事","2017届必备","外语学习教室","年终好课","提升记忆力","思维导图"
				
		};
		String[] discribe = new String[]{
				"4月20日","4月20日","4月20日","4月20日","4月20日","4月20日"
		
		};
		List<SchoolCourseBean> list = new ArrayList<SchoolCourseBean>();
		// The loop runs over img1's length, so name1 and discribe must be at least as long; every
		// course gets an empty collect value and the same price and sign-up text.
		for(int i =0;i<img1.length;i++){
			list.add(new SchoolCourseBean(img1[i], name1[i], discribe[i], "", "￥：99", "125人已报名"));
		}
		return list;
	}
	
	
	
	
}
