/*
 * Builds fixed sample data of 14 industries named 行业1 to 行业14, each given its own fresh list of 15
 * second-level entries named 研发0 to 研发14.
 */
package com.gallero.maimaisimple.my.bean;

import java.util.ArrayList;
import java.util.List;

public class MyIndustryDataTest {
	public MyIndustryDataTest(){
		
	}
	
	public List<MyIndustryBean> getMyIndustryList(){
		List<MyIndustryBean> list = new ArrayList<>();
			for(int j = 0 ;j<14;j++){
				List<MyIndustrySecondBean> slist = new ArrayList<>();
				for(int i = 0 ; i< 15;i++) {
					slist.add(new MyIndustrySecondBean("研发"+i));
					
				}
				list.add(new MyIndustryBean("行业"+(j+1), slist));
			}

		return list;
		
	}

}
