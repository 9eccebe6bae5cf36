/*
 * A menu entry's name and image id, exposed through getters only.
 */
package com.gallero.maimaisimple.bean;

/**
 * 收益 菜单项：名称和图标
 */
public class EarningHomeBean {
    private String name;
    private int img;

    public String getName() {
        return name;
    }

    public int getImg() {
        return img;
    }
}
