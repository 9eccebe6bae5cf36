/*
 * Returns hard-coded sample lists for the job screens: resumes, collected positions and interview
 * entries. Each call builds new lists and objects, so a caller's changes never reach another
 * call's data. Collected positions and interviews both use PositionCollectBean but through two
 * different constructors, one ending in a tag array and one with five strings.
 */
package com.gallero.maimaisimple.bean.job;

import java.util.ArrayList;
import java.util.List;

public class JobDataTest {
    /**
     * Two identical entries; the six strings are stored in MyResumeBean's field order: name,
     * update time, experience, completeness, public flag and full-time flag.
     */
    public List<MyResumeBean> getRresumeData() {
        List<MyResumeBean> list = new ArrayList<MyResumeBean>();
        list.add(new MyResumeBean("技术总监", "2017-3-9", "1-3年", "40%", "公开", "全职简历"));
        list.add(new MyResumeBean("技术总监", "2017-3-9", "1-3年", "40%", "公开", "全职简历"));
        return list;
    }

    public List<PositionCollectBean> getPositionCollectData() {
        List<PositionCollectBean> list = new ArrayList<PositionCollectBean>();
        // Four-argument form: title, a region-company-role path, salary range and a tag array;
        // each entry gets its own array literal, so changing one entry's array leaves the others
        // alone.
        list.add(new PositionCollectBean("星辰集团售后客服招聘", "示例区-星辰集团-客服经理", "3000-5000元",
                new String[]{"五险一金", "周末双休", "年底双薪", "绩效奖金"}));
        list.add(new PositionCollectBean("星辰集团Android开发招聘", "示例区-星辰集团-Android开发", "3000-5000元",
                new String[]{"五险一金", "周末双休", "年底双薪", "绩效奖金"}));
        list.add(new PositionCollectBean("星辰集团IOS开发招聘", "示例区-星辰集团-iOS开发", "3000-5000元",
                new String[]{"五险一金", "周末双休", "年底双薪", "绩效奖金"}));
        list.add(new PositionCollectBean("星辰集团UI设计招聘", "示例区-星辰集团-UI设计", "3000-5000元",
                new String[]{"五险一金", "周末双休", "年底双薪", "绩效奖金"}));
        list.add(new PositionCollectBean("星辰集团产品经理招聘", "示例区-星辰集团-产品经理", "3000-5000元",
                new String[]{"五险一金", "周末双休", "年底双薪", "绩效奖金"}));
        list.add(new PositionCollectBean("星辰集团项目经理招聘", "示例区-星辰集团-项目经理", "3000-5000元",
                new String[]{"五险一金", "周末双休", "年底双薪", "绩效奖金"}));
        list.add(new PositionCollectBean("洛阳现代管理学院教师招聘", "示例区-星辰集团-讲师", "3000-5000元",
                new String[]{"五险一金", "周末双休", "年底双薪", "绩效奖金"}));
        return list;
    }

    public List<PositionCollectBean> getInterviewData() {
        List<PositionCollectBean> list = new ArrayList<PositionCollectBean>();
        // Five-argument form: title, role, a time text, salary range and a place; unlike the
        // collect data these entries carry no tags.
        list.add(new PositionCollectBean("星辰集团售后客服招聘", "客服经理", "2017年4月21日 14:30", "3000-5000元", "示例区科技园"));
        list.add(new PositionCollectBean("星辰集团Android开发招聘", "Android开发", "2017年4月21日 14:30", "3000-5000元", "示例区科技园"));
        list.add(new PositionCollectBean("星辰集团IOS开发招聘", "iOS开发", "2017年4月21日 14:30", "3000-5000元", "示例区科技园"));
        list.add(new PositionCollectBean("星辰集团UI设计招聘", "UI设计", "2017年4月21日 14:30", "3000-5000元", "示例区科技园"));
        list.add(new PositionCollectBean("星辰集团产品经理招聘", "产品经理", "2017年4月21日 14:30", "3000-5000元", "示例区科技园"));
        list.add(new PositionCollectBean("星辰集团项目经理招聘", "项目经理", "2017年4月21日 14:30", "3000-5000元", "示例区科技园"));
        list.add(new PositionCollectBean("洛阳现代管理学院教师招聘", "android讲师", "2017年4月21日 14:30", "3000-5000元", "示例区科技园"));
        return list;
    }
}
