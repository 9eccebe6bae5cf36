package com.gallero.maimaisimple.datatest;

import com.gallero.maimaisimple.bean.ShopChoiceBean;
import com.gallero.maimaisimple.bean.group.ImageAndTextBean;

import java.util.LinkedList;
import java.util.List;

/**
 * Eight-item sample lists of image string and text pairs. Each call builds a new list, so callers
 * get their own copy to change.
 */
public class HomeShopChoiceData {

    private String[] name = new String[0];

    public List<ShopChoiceBean> shopChoiceList() {
        List<ShopChoiceBean> list = new LinkedList<ShopChoiceBean>();
        return list;
    }

    public List<ImageAndTextBean> list() {
        // A LinkedList is used, so get(index) walks from one end. That costs little for eight
        // items but grows linearly if the lists get longer.
        List<ImageAndTextBean> list = new LinkedList<ImageAndTextBean>();
        // The text is ready-made display text with its own "¥" sign. No numeric price is stored,
        // so sorting by price means parsing "¥8000" into 8000 first.
        list.add(setImageText("drawable://2130837795", "¥8000"));
        list.add(setImageText("drawable://2130837796", "¥4500"));
        list.add(setImageText("drawable://2130837797", "¥4300"));
        list.add(setImageText("drawable://2130837798", "¥1500"));
        list.add(setImageText("drawable://2130837799", "¥5600"));
        list.add(setImageText("drawable://2130837800", "¥4399"));
        list.add(setImageText("drawable://2130837801", "¥2289"));
        list.add(setImageText("drawable://2130837802", "¥2699"));
        return list;
    }

    public List<ImageAndTextBean> marketList() {
        List<ImageAndTextBean> list = new LinkedList<ImageAndTextBean>();
        list.add(setImageText("drawable://2130837768", "¥168"));
        list.add(setImageText("drawable://2130837769", "¥80"));
        list.add(setImageText("drawable://2130837770", "¥98"));
        list.add(setImageText("drawable://2130837771", "¥32"));
        list.add(setImageText("drawable://2130837772", "¥256"));
        list.add(setImageText("drawable://2130837773", "¥48"));
        list.add(setImageText("drawable://2130837774", "¥38"));
        list.add(setImageText("drawable://2130837775", "¥328"));
        return list;
    }

    public List<ImageAndTextBean> groupList() {
        List<ImageAndTextBean> list = new LinkedList<ImageAndTextBean>();
        // Here the price is part of the label, as in "浪漫拍摄5元", so it cannot be read apart from the
        // name without parsing.
        list.add(setImageText("drawable://2130837737", "浪漫拍摄5元"));
        list.add(setImageText("drawable://2130837738", "一路逆风6元"));
        list.add(setImageText("drawable://2130837739", "星际过客10元"));
        list.add(setImageText("drawable://2130837740", "侠盗一号7元"));
        list.add(setImageText("drawable://2130837741", "我们的青春不怕疼6元"));
        list.add(setImageText("drawable://2130837742", "青海湖畔7元"));
        list.add(setImageText("drawable://2130837743", "猪猪侠8元"));
        list.add(setImageText("drawable://2130837744", "辛巴达与美人鱼6元"));
        return list;
    }

    public List<ImageAndTextBean> schoolList() {
        List<ImageAndTextBean> list = new LinkedList<ImageAndTextBean>();
        list.add(setImageText("drawable://2130837786", "动漫"));
        list.add(setImageText("drawable://2130837787", "汽修"));
        list.add(setImageText("drawable://2130837788", "IT"));
        list.add(setImageText("drawable://2130837789", "语言"));
        list.add(setImageText("drawable://2130837790", "游戏"));
        list.add(setImageText("drawable://2130837791", "音乐"));
        list.add(setImageText("drawable://2130837792", "服装"));
        list.add(setImageText("drawable://2130837793", "土木工程"));
        return list;
    }

    public List<ImageAndTextBean> inviteList() {
        List<ImageAndTextBean> list = new LinkedList<ImageAndTextBean>();
        list.add(setImageText("drawable://2130837759", "联想"));
        list.add(setImageText("drawable://2130837760", "小米"));
        list.add(setImageText("drawable://2130837761", "腾讯"));
        list.add(setImageText("drawable://2130837762", "京东"));
        list.add(setImageText("drawable://2130837763", "新浪"));
        list.add(setImageText("drawable://2130837764", "360"));
        list.add(setImageText("drawable://2130837765", "惠普"));
        list.add(setImageText("drawable://2130837766", "格力"));
        return list;
    }

    public List<ImageAndTextBean> rentList() {
        List<ImageAndTextBean> list = new LinkedList<ImageAndTextBean>();
        // Rents are written as "500/月" with no currency sign, unlike the "¥" prefix used in list()
        // and marketList().
        list.add(setImageText("drawable://2130837777", "500/月"));
        list.add(setImageText("drawable://2130837778", "450/月"));
        list.add(setImageText("drawable://2130837779", "700/月"));
        list.add(setImageText("drawable://2130837780", "320/月"));
        list.add(setImageText("drawable://2130837781", "340/月"));
        list.add(setImageText("drawable://2130837782", "600/月"));
        list.add(setImageText("drawable://2130837783", "900/月"));
        list.add(setImageText("drawable://2130837784", "460/月"));
        return list;
    }

    /**
     * Builds a new bean on every call, so no two list entries share one instance.
     */
    private ImageAndTextBean setImageText(String image, String text) {
        ImageAndTextBean item = new ImageAndTextBean(image, text);
        return item;
    }

}
