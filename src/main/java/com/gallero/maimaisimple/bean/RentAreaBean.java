/*
 * Holds an area name and a nearby-place text for a rental area, with getters, setters and
 * toString.
 */
package com.gallero.maimaisimple.bean;

public class RentAreaBean {
    private String areaName;
    private String areaNear;

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getAreaNear() {
        return areaNear;
    }

    public void setAreaNear(String areaNear) {
        this.areaNear = areaNear;
    }

    public RentAreaBean(String areaName, String areaNear) {
        this.areaName = areaName;
        this.areaNear = areaNear;
    }

    /**
     * Leaves both fields null until the setters are called.
     */
    public RentAreaBean() {

    }

    @Override
    public String toString() {
        return "RentAreaBean [areaName=" + areaName + ", areaNear=" + areaNear + "]";
    }
}
