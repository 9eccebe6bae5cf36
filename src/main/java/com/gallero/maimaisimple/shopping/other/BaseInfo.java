package com.gallero.maimaisimple.shopping.other;

/**
 * Id, name and class of an entry (GroupInfo is the group header of a list).
 */
public class BaseInfo {
    protected String id;
    protected String name;
    protected String clazz;

    public BaseInfo() {
    }

    public BaseInfo(String id, String name, String clazz) {
        this.id = id;
        this.name = name;
        this.clazz = clazz;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getClazz() {
        return clazz;
    }

    public void setClazz(String clazz) {
        this.clazz = clazz;
    }
}
