package com.gallero.maimaisimple.bean;

/**
 * A group header of an expandable list.
 */
public class Group {
    private String gName;

    public Group(String gName) {
        this.gName = gName;
    }

    public String getgName() {
        return gName;
    }
}
