package com.gallero.maimaisimple.datatest;

import com.gallero.maimaisimple.R;
import com.gallero.maimaisimple.bean.group.GroupBean;
import com.gallero.maimaisimple.bean.group.GroupShopCateBean;
import com.gallero.maimaisimple.bean.group.GroupShopMoviesBean;
import com.gallero.maimaisimple.bean.group.ImageAndTextBean;
import com.gallero.maimaisimple.bean.rent.RentMyHourseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Has no fields, so one instance can serve any number of callers; every method acts as a small
 * factory.
 */
public class DataTest {

    /**
     * Three rows that differ only in image, the trailing digit of the name, the first int (5, 4,
     * 2) and the last int (0 or 1). The address, "99" and "500m" are the same strings in every
     * row.
     */
    public List<GroupBean> groupCate(){
        List<GroupBean> list = new ArrayList<GroupBean>();
        list.add(new GroupBean("drawable://" + R.drawable.school_twopage_01, "遇见你烤肉拌饭1", "洛阳市洛龙区", 5, "99", "500m", 0));
        list.add(new GroupBean("drawable://" + R.drawable.school_twopage_02, "遇见你烤肉拌饭2", "洛阳市洛龙区", 4, "99", "500m", 1));
        list.add(new GroupBean("drawable://" + R.drawable.school_twopage_03, "遇见你烤肉拌饭3", "洛阳市洛龙区", 2, "99", "500m", 0));
        return list;
    }

    /**
     * Uses the same GroupBean shape as groupCate, so anything that binds GroupBean can show either
     * list; image 03 also appears in groupCate's third row.
     */
    public List<GroupBean> groupMovie(){
        List<GroupBean> list = new ArrayList<GroupBean>();
        list.add(new GroupBean("drawable://" + R.drawable.school_twopage_03, "星美国际影城1", "洛阳市洛龙区", 3, "99", "500m", 1));
        list.add(new GroupBean("drawable://" + R.drawable.school_twopage_04, "星美国际影城2", "洛阳市洛龙区", 5, "99", "500m", 0));
        list.add(new GroupBean("drawable://" + R.drawable.school_twopage_05, "星美国际影城3", "洛阳市洛龙区", 2, "99", "500m", 1));
        return list;
    }

    /**
     * Each row passes six strings: image, title, a tag string whose two tags are joined by '|',
     * then "9.9", "19" and "500". The numbers stay strings, so any arithmetic on them needs
     * parsing first.
     */
    public List<GroupShopCateBean> groupShopCate(){
        List<GroupShopCateBean> list = new ArrayList<GroupShopCateBean>();
        list.add(new GroupShopCateBean("drawable://" + R.drawable.school_twopage_03, "精品单人餐1", "劳动节可用|免预约", "9.9", "19", "500"));
        list.add(new GroupShopCateBean("drawable://" + R.drawable.school_twopage_04, "精品单人餐2", "劳动节可用|免预约", "9.9", "19", "500"));
        list.add(new GroupShopCateBean("drawable://" + R.drawable.school_twopage_05, "精品单人餐3", "劳动节可用|免预约", "9.9", "19", "500"));
        return list;
    }

    /**
     * Five rows instead of three; the image ids jump from 03 to 06 and 07, and the first int runs
     * 2, 4, 2, 1, 3.
     */
    public List<GroupBean> groupHotel(){
        List<GroupBean> list = new ArrayList<GroupBean>();
        list.add(new GroupBean("drawable://" + R.drawable.school_twopage_01, "帝都国际大酒店1", "洛阳市洛龙区", 2, "99", "500m", 0));
        list.add(new GroupBean("drawable://" + R.drawable.school_twopage_02, "帝都国际大酒店2", "洛阳市洛龙区", 4, "99", "500m", 1));
        list.add(new GroupBean("drawable://" + R.drawable.school_twopage_03, "帝都国际大酒店3", "洛阳市洛龙区", 2, "99", "500m", 1));
        list.add(new GroupBean("drawable://" + R.drawable.school_twopage_06, "帝都国际大酒店4", "洛阳市洛龙区", 1, "99", "500m", 1));
        list.add(new GroupBean("drawable://" + R.drawable.school_twopage_07, "帝都国际大酒店5", "洛阳市洛龙区", 3, "99", "500m", 0));
        return list;
    }

    /**
     * The last argument mixes a written calendar date with relative phrases meaning 'just now' and
     * 'one minute ago', so it is display text and cannot be sorted as a time. Amounts such as
     * "19999" are strings too.
     */
    public List<RentMyHourseBean> rentMyHourse1(){
        List<RentMyHourseBean> list = new ArrayList<RentMyHourseBean>();
        list.add(new RentMyHourseBean("drawable://" + R.drawable.school_twopage_01, "清华紫光园", "洛阳市洛龙区", "2000", "2017年5月8日"));
        list.add(new RentMyHourseBean("drawable://" + R.drawable.school_twopage_02, "兴华街工商银行", "洛阳市洛龙区", "5000", "2017年5月8日"));
        list.add(new RentMyHourseBean("drawable://" + R.drawable.school_twopage_03, "前向万和城", "洛阳市洛龙区", "10000", "刚刚"));
        list.add(new RentMyHourseBean("drawable://" + R.drawable.school_twopage_04, "政和园区", "洛阳市洛龙区", "19999", "2017年5月8日"));
        list.add(new RentMyHourseBean("drawable://" + R.drawable.school_twopage_05, "百汇城小区", "洛阳市洛龙区", "6000", "1分钟前"));
        return list;
    }

    /**
     * Repeats rentMyHourse1 row for row with the same names, amounts and time text; only the
     * images change, using 06 to 10 instead of 01 to 05.
     */
    public List<RentMyHourseBean> rentMyHourse2(){
        List<RentMyHourseBean> list = new ArrayList<RentMyHourseBean>();
        list.add(new RentMyHourseBean("drawable://" + R.drawable.school_twopage_06, "清华紫光园", "洛阳市洛龙区", "2000", "2017年5月8日"));
        list.add(new RentMyHourseBean("drawable://" + R.drawable.school_twopage_07, "兴华街工商银行", "洛阳市洛龙区", "5000", "2017年5月8日"));
        list.add(new RentMyHourseBean("drawable://" + R.drawable.school_twopage_08, "前向万和城", "洛阳市洛龙区", "10000", "刚刚"));
        list.add(new RentMyHourseBean("drawable://" + R.drawable.school_twopage_09, "政和园区", "洛阳市洛龙区", "19999", "2017年5月8日"));
        list.add(new RentMyHourseBean("drawable://" + R.drawable.school_twopage_10, "百汇城小区", "洛阳市洛龙区", "6000", "1分钟前"));
        return list;
    }

    /**
     * Fifteen entries that all share ic_launcher1, so only the labels tell them apart. The last
     * label reads 'more', which makes it the final cell in insertion order.
     */
    public List<ImageAndTextBean> ImageTextList(){
        List<ImageAndTextBean> list = new ArrayList<ImageAndTextBean>();
        list.add(new ImageAndTextBean("drawable://" + R.drawable.ic_launcher1, "运动健身"));
        list.add(new ImageAndTextBean("drawable://" + R.drawable.ic_launcher1, "真人CS"));
        list.add(new ImageAndTextBean("drawable://" + R.drawable.ic_launcher1, "私人影院"));
        list.add(new ImageAndTextBean("drawable://" + R.drawable.ic_launcher1, "网吧网咖"));
        list.add(new ImageAndTextBean("drawable://" + R.drawable.ic_launcher1, "密室逃脱"));
        list.add(new ImageAndTextBean("drawable://" + R.drawable.ic_launcher1, "VR"));
        list.add(new ImageAndTextBean("drawable://" + R.drawable.ic_launcher1, "DIY手工"));
        list.add(new ImageAndTextBean("drawable://" + R.drawable.ic_launcher1, "轰趴"));
        list.add(new ImageAndTextBean("drawable://" + R.drawable.ic_launcher1, "桌游"));
        list.add(new ImageAndTextBean("drawable://" + R.drawable.ic_launcher1, "电玩游戏厅"));
        list.add(new ImageAndTextBean("drawable://" + R.drawable.ic_launcher1, "棋牌"));
        list.add(new ImageAndTextBean("drawable://" + R.drawable.ic_launcher1, "采摘农家乐"));
        list.add(new ImageAndTextBean("drawable://" + R.drawable.ic_launcher1, "茶道"));
        list.add(new ImageAndTextBean("drawable://" + R.drawable.ic_launcher1, "中医养生"));
        list.add(new ImageAndTextBean("drawable://" + R.drawable.ic_launcher1, "更多"));
        return list;
    }

    /**
     * Each row holds a title, a score kept as a string and a language label; the titles differ
     * only by the trailing digit, 1 to 5.
     */
    public List<GroupShopMoviesBean> groupShopMovies(){
        List<GroupShopMoviesBean> list = new ArrayList<>();
        list.add(new GroupShopMoviesBean("银河护卫队1", "90", "英语"));
        list.add(new GroupShopMoviesBean("银河护卫队2", "89", "英语"));
        list.add(new GroupShopMoviesBean("银河护卫队3", "92", "英语"));
        list.add(new GroupShopMoviesBean("银河护卫队4", "90", "英语"));
        list.add(new GroupShopMoviesBean("银河护卫队5", "72", "英语"));
        return list;
    }

    /**
     * Reuses GroupShopMoviesBean for hotel rooms. Here the second slot holds '|'-joined room
     * features and the third holds a price string with a full-width yuan sign instead of a
     * language, so readers of these beans get the same three fields with a different meaning.
     */
    public List<GroupShopMoviesBean> groupShopHotel(){
        List<GroupShopMoviesBean> list = new ArrayList<>();
        list.add(new GroupShopMoviesBean("商务大床房", "含早晚|有窗|有无线网|不可取消", "￥398"));
        list.add(new GroupShopMoviesBean("标准双人房", "含早晚|有窗|不可取消", "￥368"));
        list.add(new GroupShopMoviesBean("家庭房", "含早晚|有窗|不可取消", "￥358"));
        return list;
    }

    /**
     * Eleven mainland city names; the insertion order is the order anyone iterating the list will
     * see.
     */
    public List<String> getListHotInsideCity(){
        List<String> list = new ArrayList<>();
        list.add("北京");
        list.add("上海");
        list.add("广州");
        list.add("深圳");
        list.add("天津");
        list.add("西安");
        list.add("重庆");
        list.add("杭州");
        list.add("南京");
        list.add("武汉");
        list.add("成都");
        return list;
    }

    /**
     * Seventeen destinations outside the mainland, with entries from the same country placed next
     * to each other.
     */
    public List<String> getListHotOutsideCity(){
        List<String> list = new ArrayList<>();
        list.add("新加坡");
        list.add("曼谷");
        list.add("普吉岛");
        list.add("芭提雅");
        list.add("清迈");
        list.add("苏梅岛");
        list.add("吉隆坡");
        list.add("首尔");
        list.add("济州");
        list.add("东京");
        list.add("京都");
        list.add("大阪");
        list.add("巴黎");
        list.add("纽约");
        list.add("洛杉矶");
        list.add("伦敦");
        list.add("迪拜");
        return list;
    }

    /**
     * Returns a new empty list, so callers get size 0 and must handle an empty result.
     */
    public List<String> getListAllInsideCity(){
        List<String> list = new ArrayList<>();
        return list;
    }

    /**
     * Same as getListAllInsideCity: a new, empty, modifiable list on each call.
     */
    public List<String> getListAllOutsideCity(){
        List<String> list = new ArrayList<>();
        return list;
    }
}
