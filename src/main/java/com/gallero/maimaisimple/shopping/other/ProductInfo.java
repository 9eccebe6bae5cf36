package com.gallero.maimaisimple.shopping.other;

/**
 * One product in the cart: BaseInfo's id, name and clazz (its spec), plus price, count and a
 * drawable resource id.
 */
public class ProductInfo extends BaseInfo {
    private double price;
    private int count;
    private int image;

    public ProductInfo(String id, String name, String clazz, double price, int count, int image) {
        super(id, name, clazz);
        this.price = price;
        this.count = count;
        this.image = image;
    }

    public double getPrice() {
        return price;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getImage() {
        return image;
    }
}
