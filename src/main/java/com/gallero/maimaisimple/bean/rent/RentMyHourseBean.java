/*
 * One of the user's listed homes, with image, name, address, price and date, all kept as the
 * strings passed in. Fields are set once in the constructor and read through getters.
 */
package com.gallero.maimaisimple.bean.rent;

/**
 * 我的房源
 */
public class RentMyHourseBean {
    private String imgs;
    private String name;
    private String address;
    private String price;
    private String date;

    public RentMyHourseBean(String imgs, String name, String address, String price, String date) {
        this.imgs = imgs;
        this.name = name;
        this.address = address;
        this.price = price;
        this.date = date;
    }

    public String getImgs() {
        return imgs;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getPrice() {
        return price;
    }

    public String getDate() {
        return date;
    }
}
