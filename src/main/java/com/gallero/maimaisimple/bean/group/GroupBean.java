/*
 * A group-buy merchant with image, title, address, an int score, price and distance as strings,
 * and a collect flag. It is Serializable, so it can be put into an Intent or Bundle. collect is
 * the only field that changes after construction, through setCollect.
 */
package com.gallero.maimaisimple.bean.group;

import java.io.Serializable;

/**
 * 团购 商家
 */
public class GroupBean implements Serializable {
    private String image;
    private String title;
    private String address;
    private int score;
    private String price;
    private String distance;
    private int collect;//0 未收藏 1 已收藏

    public GroupBean(String image, String title, String address, int score, String price,
                     String distance, int collect) {
        this.image = image;
        this.title = title;
        this.address = address;
        this.score = score;
        this.price = price;
        this.distance = distance;
        this.collect = collect;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getAddress() {
        return address;
    }

    public int getScore() {
        return score;
    }

    public String getPrice() {
        return price;
    }

    public String getDistance() {
        return distance;
    }

    public int getCollect() {
        return collect;
    }

    /**
     * No range check is made here; the field comment defines 0 as not collected and 1 as
     * collected.
     */
    public void setCollect(int collect) {
        this.collect = collect;
    }
}
