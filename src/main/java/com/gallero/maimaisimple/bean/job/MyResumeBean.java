/*
 * Serializable summary of one resume for the job screens, with every attribute, counts and flags
 * included, kept as display text. JobDataTest fills it through the six-argument constructor, whose
 * parameter order matches the field order; the no-argument constructor plus setters serve callers
 * that fill fields one at a time.
 */
package com.gallero.maimaisimple.bean.job;

import java.io.Serializable;

public class MyResumeBean implements Serializable {
    private String name;//简历名称
    private String time;//更新时间
    /**
     * Free text range such as "1-3年", not a number of years.
     */
    private String experencetime;//工作经验
    /**
     * Percent text such as "40%"; reading it as a number requires stripping the % sign first.
     */
    private String perfectnumber;//完整度
    /**
     * Text label, "公开" in the sample data, rather than a boolean.
     */
    private String isopen;//是否公开简历
    /**
     * Also text, "全职简历" in the sample data.
     */
    private String isFullTime;//是否全职简历

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getExperencetime() {
        return experencetime;
    }

    public void setExperencetime(String experencetime) {
        this.experencetime = experencetime;
    }

    public String getPerfectnumber() {
        return perfectnumber;
    }

    public void setPerfectnumber(String perfectnumber) {
        this.perfectnumber = perfectnumber;
    }

    public String getIsopen() {
        return isopen;
    }

    public void setIsopen(String isopen) {
        this.isopen = isopen;
    }

    public String getIsFullTime() {
        return isFullTime;
    }

    public void setIsFullTime(String isFullTime) {
        this.isFullTime = isFullTime;
    }

    /**
     * Stores the six arguments by position with no checks, so swapping two string arguments still
     * compiles and mislabels the resume.
     */
    public MyResumeBean(String name, String time, String experencetime, String perfectnumber, String isopen, String isFullTime) {
        this.name = name;
        this.time = time;
        this.experencetime = experencetime;
        this.perfectnumber = perfectnumber;
        this.isopen = isopen;
        this.isFullTime = isFullTime;
    }

    public MyResumeBean() {
    }

    @Override
    public String toString() {
        return "MyResumeBean [name=" + name + ", time=" + time + ", experencetime=" + experencetime
                + ", perfectnumber=" + perfectnumber + ", isopen=" + isopen
                + ", isFullTime=" + isFullTime + "]";
    }
}
