/*
 * Serializable pair of an image URI string and a caption; the URI is stored as given, with no
 * parsing or checking here.
 */
package com.gallero.maimaisimple.bean.group;

import java.io.Serializable;

/**
 * 图片地址（如 "drawable://..."）和文字
 */
public class ImageAndTextBean implements Serializable {
    private String imageUri;
    private String text;

    public ImageAndTextBean(String imageUri, String text) {
        this.imageUri = imageUri;
        this.text = text;
    }

    public String getImageUri() {
        return imageUri;
    }

    public String getText() {
        return text;
    }
}
