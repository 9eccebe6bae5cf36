package com.gallero.maimaisimple.bean;

/**
 * A child row of an expandable list: an icon (drawable id) and a name.
 */
public class Item {
    private int iId;
    private String iName;

    public Item(int iId, String iName) {
        this.iId = iId;
        this.iName = iName;
    }

    public int getiId() {
        return iId;
    }

    public String getiName() {
        return iName;
    }
}
