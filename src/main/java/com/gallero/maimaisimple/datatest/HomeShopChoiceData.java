package com.gallero.maimaisimple.datatest;

import com.gallero.maimaisimple.R;
import com.gallero.maimaisimple.bean.ShopChoiceBean;
import com.gallero.maimaisimple.bean.group.ImageAndTextBean;

import java.util.LinkedList;
import java.util.List;

/**
 * No method reads or writes instance state, so one instance can be reused freely.
 */
public class HomeShopChoiceData {

    private String[] name = new String[0];

    /**
     * Returns a new, empty LinkedList on every call; callers get size 0 and must cope with having
     * no ShopChoiceBean items.
     */
    public List<ShopChoiceBean> shopChoiceList() {
        List<ShopChoiceBean> list = new LinkedList<ShopChoiceBean>();
        return list;
    }

    /**
     * Eight items pair home_shop1 to home_shop8 with price labels. The prices are text with a ¥
     * prefix, e.g. "¥4399", so they are not numbers and are left unsorted. Because this is a
     * LinkedList, get(i) walks from one end, which stays cheap only because the list holds eight
     * items.
     */
    public List<ImageAndTextBean> list() {
        List<ImageAndTextBean> list = new LinkedList<ImageAndTextBean>();
        list.add(setImageText("drawable://" + R.drawable.home_shop1, "¥8000"));
        list.add(setImageText("drawable://" + R.drawable.home_shop2, "¥4500"));
        list.add(setImageText("drawable://" + R.drawable.home_shop3, "¥4300"));
        list.add(setImageText("drawable://" + R.drawable.home_shop4, "¥1500"));
        list.add(setImageText("drawable://" + R.drawable.home_shop5, "¥5600"));
        list.add(setImageText("drawable://" + R.drawable.home_shop6, "¥4399"));
        list.add(setImageText("drawable://" + R.drawable.home_shop7, "¥2289"));
        list.add(setImageText("drawable://" + R.drawable.home_shop8, "¥2699"));
        return list;
    }

    /**
     * Same shape as list(): eight market images, each paired with a ¥-prefixed price string, kept
     * in insertion order.
     */
    public List<ImageAndTextBean> marketList() {
        List<ImageAndTextBean> list = new LinkedList<ImageAndTextBean>();
        list.add(setImageText("drawable://" + R.drawable.home_market1, "¥168"));
        list.add(setImageText("drawable://" + R.drawable.home_market2, "¥80"));
        list.add(setImageText("drawable://" + R.drawable.home_market3, "¥98"));
        list.add(setImageText("drawable://" + R.drawable.home_market4, "¥32"));
        list.add(setImageText("drawable://" + R.drawable.home_market5, "¥256"));
        list.add(setImageText("drawable://" + R.drawable.home_market6, "¥48"));
        list.add(setImageText("drawable://" + R.drawable.home_market7, "¥38"));
        list.add(setImageText("drawable://" + R.drawable.home_market8, "¥328"));
        return list;
    }

    /**
     * Each label joins a title and a price in one string, e.g. a title followed by '5元', so
     * separating the title from the price would need parsing.
     */
    public List<ImageAndTextBean> groupList() {
        List<ImageAndTextBean> list = new LinkedList<ImageAndTextBean>();
        list.add(setImageText("drawable://" + R.drawable.home_group1, "浪漫拍摄5元"));
        list.add(setImageText("drawable://" + R.drawable.home_group2, "一路逆风6元"));
        list.add(setImageText("drawable://" + R.drawable.home_group3, "星际过客10元"));
        list.add(setImageText("drawable://" + R.drawable.home_group4, "侠盗一号7元"));
        list.add(setImageText("drawable://" + R.drawable.home_group5, "我们的青春不怕疼6元"));
        list.add(setImageText("drawable://" + R.drawable.home_group6, "青海湖畔7元"));
        list.add(setImageText("drawable://" + R.drawable.home_group7, "猪猪侠8元"));
        list.add(setImageText("drawable://" + R.drawable.home_group8, "辛巴达与美人鱼6元"));
        return list;
    }

    /**
     * Eight subject labels; images home_school1 to home_school8 match the labels by position.
     */
    public List<ImageAndTextBean> schoolList() {
        List<ImageAndTextBean> list = new LinkedList<ImageAndTextBean>();
        list.add(setImageText("drawable://" + R.drawable.home_school1, "动漫"));
        list.add(setImageText("drawable://" + R.drawable.home_school2, "汽修"));
        list.add(setImageText("drawable://" + R.drawable.home_school3, "IT"));
        list.add(setImageText("drawable://" + R.drawable.home_school4, "语言"));
        list.add(setImageText("drawable://" + R.drawable.home_school5, "游戏"));
        list.add(setImageText("drawable://" + R.drawable.home_school6, "音乐"));
        list.add(setImageText("drawable://" + R.drawable.home_school7, "服装"));
        list.add(setImageText("drawable://" + R.drawable.home_school8, "土木工程"));
        return list;
    }

    /**
     * Eight company-name labels, one for each home_invite image, in the same index order.
     */
    public List<ImageAndTextBean> inviteList() {
        List<ImageAndTextBean> list = new LinkedList<ImageAndTextBean>();
        list.add(setImageText("drawable://" + R.drawable.home_invite1, "联想"));
        list.add(setImageText("drawable://" + R.drawable.home_invite2, "小米"));
        list.add(setImageText("drawable://" + R.drawable.home_invite3, "腾讯"));
        list.add(setImageText("drawable://" + R.drawable.home_invite4, "京东"));
        list.add(setImageText("drawable://" + R.drawable.home_invite5, "新浪"));
        list.add(setImageText("drawable://" + R.drawable.home_invite6, "360"));
        list.add(setImageText("drawable://" + R.drawable.home_invite7, "惠普"));
        list.add(setImageText("drawable://" + R.drawable.home_invite8, "格力"));
        return list;
    }

    /**
     * Labels hold a monthly amount with a '/月' suffix, e.g. "500/月" means 500 per month.
     */
    public List<ImageAndTextBean> rentList() {
        List<ImageAndTextBean> list = new LinkedList<ImageAndTextBean>();
        list.add(setImageText("drawable://" + R.drawable.home_rent1, "500/月"));
        list.add(setImageText("drawable://" + R.drawable.home_rent2, "450/月"));
        list.add(setImageText("drawable://" + R.drawable.home_rent3, "700/月"));
        list.add(setImageText("drawable://" + R.drawable.home_rent4, "320/月"));
        list.add(setImageText("drawable://" + R.drawable.home_rent5, "340/月"));
        list.add(setImageText("drawable://" + R.drawable.home_rent6, "600/月"));
        list.add(setImageText("drawable://" + R.drawable.home_rent7, "900/月"));
        list.add(setImageText("drawable://" + R.drawable.home_rent8, "460/月"));
        return list;
    }

    /**
     * Wraps the ImageAndTextBean constructor with the same argument order, so all six filled list
     * methods build their items the same way; a change here applies to every one of them.
     */
    private ImageAndTextBean setImageText(String image, String text) {
        ImageAndTextBean item = new ImageAndTextBean(image, text);
        return item;
    }

}
