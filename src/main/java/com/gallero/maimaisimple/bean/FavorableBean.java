/*
 * Holds a serializable pair of an int logo value and a description text, with getters, setters and
 * toString; no serialVersionUID is declared, so Java's computed default applies.
 */
package com.gallero.maimaisimple.bean;

import java.io.Serializable;

/**
 * 特惠
 */

public class FavorableBean implements Serializable{
    private int logoImg;
    private String discribe;

    public int getLogoImg() {
        return logoImg;
    }

    public void setLogoImg(int logoImg) {
        this.logoImg = logoImg;
    }

    public String getDiscribe() {
        return discribe;
    }

    public void setDiscribe(String discribe) {
        this.discribe = discribe;
    }

    @Override
    public String toString() {
        return "FavorableBean [logoImg=" + logoImg
                + ", discribe=" + discribe + "]";
    }

    public FavorableBean(int logoImg, String discribe) {
        super();
        this.logoImg = logoImg;
        this.discribe = discribe;
    }

    public FavorableBean() {
    }



}
