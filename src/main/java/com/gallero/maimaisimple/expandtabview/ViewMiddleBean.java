package com.gallero.maimaisimple.expandtabview;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Data of the two-level filters (ViewMiddle): group name to its children, in display order.
 */
public class ViewMiddleBean {

    public ViewMiddleBean() {
    }

    /**
     * Areas: 附近 by distance, then the districts of 洛阳 with places in them.
     */
    public LinkedHashMap<String, List<String>> groupList1() {
        LinkedHashMap<String, List<String>> map = new LinkedHashMap<String, List<String>>();
        map.put("附近", Arrays.asList("500米", "1千米", "3千米", "5千米"));
        map.put("洛龙区", Arrays.asList("百汇城", "乾坤御苑", "鑫和佳园", "开元一号", "开元时代", "洛阳恒生科技园"));
        map.put("涧西区", Arrays.asList("上海市场", "广州市场", "南昌路"));
        map.put("西工区", Arrays.asList("王城公园", "中州路", "唐宫路"));
        map.put("老城区", Arrays.asList("丽景门", "西大街", "东大街"));
        map.put("瀍河回族区", Arrays.asList("东关", "塔湾", "北窑"));
        map.put("吉利区", Arrays.asList("河阳", "康乐"));
        return map;
    }

    /**
     * Job categories and their positions (as in the resume library).
     */
    public LinkedHashMap<String, List<String>> groupList2() {
        LinkedHashMap<String, List<String>> map = new LinkedHashMap<String, List<String>>();
        map.put("销售", Arrays.asList("销售助理", "销售总监", "销售支持"));
        map.put("客服", Arrays.asList("客服总监", "售后服务", "客户关系", "在线客服", "投诉专员", "vip专员"));
        map.put("人事/行政", Arrays.asList("人事专员", "人事经理", "人事总监", "行政助理", "行政主管", "行政总监", "薪酬绩效", "招聘专员", "招聘经理"));
        map.put("司机/交通", Arrays.asList("出租车司机", "班车司机", "列车操作", "船舶操作", "飞机操作", "公交乘务", "列车乘务", "船舶乘务", "船员"));
        map.put("翻译", Arrays.asList("韩语", "法语", "德语", "西班牙语", "意大利语", "小语种"));
        return map;
    }
}
