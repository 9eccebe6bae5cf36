/*
 * Builds in-memory sample lists for the contact screens with no network or storage: friend groups,
 * state groups, recommended contacts and applicant entries. getContactStateList draws its entries
 * from getApplayList. Group sizes are random, so two calls can return different counts.
 */
package com.gallero.maimaisimple.bean.contact;

import com.gallero.maimaisimple.R;
import com.gallero.maimaisimple.utils.DateUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ContactDataTest {
	public List<ContactFriendBean> getContactFriendList(){
		String[] friends = {"三度好友","通讯录","微信好友","QQ好友"};
		
		List<ContactFriendBean> list = new ArrayList<>();
		for (int i = 0; i < 4; i++) {
			List<ClissfyFriendBean> sList = new ArrayList<>();
			// The bound Math.random()*3+2 is recomputed on every pass and always lies in [2,5);
			// j=0 and j=1 always pass, j=5 never does, so each group gets 2 to 5 entries.
			for (int j = 0; j < Math.random()*3+2; j++) {
				sList.add(new ClissfyFriendBean("drawable://" + R.drawable.contact_avu,"西门吹雪",
						"大江东去浪淘尽，千古风流人物"));
			}
			// The count label is the list size plus 人, e.g. 3 entries give "3人".
			list.add(new ContactFriendBean(friends[i],sList.size()+"人",sList));
		}
		return list;
	}
	
	public List<ContactStateBean> getContactStateList(){
		List<ContactStateBean> list = new ArrayList<>();
		for (int i = 1; i < 6; i++) {
			List<DevelopApplayBean> sList = new ArrayList<>();
			for (int j = 0; j < Math.random()*3+2; j++) {
				// Rebuilds the 19-item applicant list on each pass just to take item i; index i
				// holds suffix i+1, so group "我的好友1" gets entries ending "工程师2", all with the same
				// content.
				sList.add((getApplayList().get(i)));
			}
			list.add(new ContactStateBean("我的好友"+i,sList.size()+"人",sList));
		}
		return list;
	}
	
	public List<ContactAddFriendsBean> getContactAddFriend(){
		List<ContactAddFriendsBean> list = new ArrayList<>();
		// i runs 1 to 19, giving 19 entries whose title suffix runs 1 through 19.
		for (int i = 1; i < 20; i++) {
			list.add(new ContactAddFriendsBean("drawable://" + R.drawable.contact_avu,"李晓明",
					"星辰首席Android工程师"+i,"true"));
		}
		return list;
	}
	
	public List<DevelopApplayBean> getApplayList(){
		List<DevelopApplayBean> list = new ArrayList<>();
		for (int i = 1; i < 20; i++) {
			list.add(new DevelopApplayBean("drawable://" + R.drawable.contact_avu,"李晓明",
					"2017-3-29","星辰首席Android工程师"+i,
					"洛阳","Android","本科","1-3年"));
		}
		return list;
	}
	
	 // 今天的前后几天
    private String getDate(int i) {
        // Passes -i as the offset to DateUtil.getNextDay and formats the result as yyyy-MM-dd; the
        // formatter is created per call because SimpleDateFormat is not thread-safe.
        Date days = DateUtil.getNextDay(new Date(), - i);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(days) ;
    }
}
