/*
 * Pairs a name with an int image; both are fixed at construction and read through getters.
 */
package com.gallero.maimaisimple.bean;

/**
 * 二级分类：名称和图片
 */
public class TwoPageBean {
    private String name;
    private int image;

    public TwoPageBean(String name, int image) {
        this.name = name;
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public int getImage() {
        return image;
    }
}
