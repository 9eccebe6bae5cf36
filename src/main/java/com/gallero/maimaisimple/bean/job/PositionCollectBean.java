/*
 * One record type serves two uses: a saved position (name, address, salary, welfare tags) and an
 * interview invitation (name, position, interview time, salary, address). Each constructor fills
 * only its own fields, so the getters for the other kind return null.
 */
package com.gallero.maimaisimple.bean.job;

/**
 * 职位收藏 / 面试邀请
 */
public class PositionCollectBean {
    private String name;
    private String address;
    private String salary;
    private String[] welfare;
    private String position;
    private String interviewTime;

    /**
     * 职位收藏
     */
    public PositionCollectBean(String name, String address, String salary, String[] welfare) {
        this.name = name;
        this.address = address;
        this.salary = salary;
        this.welfare = welfare;
    }

    /**
     * 面试邀请
     */
    public PositionCollectBean(String name, String position, String interviewTime, String salary,
                               String address) {
        this.name = name;
        this.position = position;
        this.interviewTime = interviewTime;
        this.salary = salary;
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getSalary() {
        return salary;
    }

    public String[] getWelfare() {
        return welfare;
    }

    public String getPosition() {
        return position;
    }

    public String getInterviewTime() {
        return interviewTime;
    }
}
