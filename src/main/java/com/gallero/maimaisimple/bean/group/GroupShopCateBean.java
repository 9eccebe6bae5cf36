/*
 * One coupon offered by a group-buy merchant, with image, name, welfare text, two prices and a
 * sales figure. All values are strings fixed at construction, so any number formatting is done by
 * whoever builds them.
 */
package com.gallero.maimaisimple.bean.group;

/**
 * 团购 商家的优惠券
 */
public class GroupShopCateBean {
    private String img;
    private String name;
    private String welfare;
    private String price;
    private String price1;
    private String sales;

    public GroupShopCateBean(String img, String name, String welfare, String price, String price1,
                             String sales) {
        this.img = img;
        this.name = name;
        this.welfare = welfare;
        this.price = price;
        this.price1 = price1;
        this.sales = sales;
    }

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public String getWelfare() {
        return welfare;
    }

    public String getPrice() {
        return price;
    }

    public String getPrice1() {
        return price1;
    }

    public String getSales() {
        return sales;
    }
}
