/*
 * A BaseInfo subtype with no fields of its own; its constructors pass id, name and clazz up to
 * BaseInfo.
 */
package com.gallero.maimaisimple.shopping.other;

public class GroupInfo extends BaseInfo {

    public GroupInfo() {
    }

    public GroupInfo(String id, String name, String clazz) {
        super(id, name, clazz);
    }
}
