/*
 * Builds one category page of the shopping section from an integer code passed in the "two_page"
 * intent extra. The code picks the title, banner, section headers, two label/image lists and
 * whether a product grid is shown. initView looks up the views and then calls addDate. addDate
 * stores the chosen arrays in shared fields and only then builds the two four-column RecyclerView
 * grids and the product GridView, which read those fields. Tapping a category tile opens
 * ShoppingClothingSuitActivity with the code, tapping a product opens ShoppingDetailsActivity, and
 * the right title image opens ShoppingSearchActivity.
 */
package com.gallero.maimaisimple.shopping;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallero.maimaisimple.BaseActivity;
import com.gallero.maimaisimple.R;
import com.gallero.maimaisimple.adapate.TwoPageAdapter;
import com.gallero.maimaisimple.bean.TwoPageBean;
import com.gallero.maimaisimple.shopping.adapter.ShoppingListAdapter;
import com.gallero.maimaisimple.utils.ListViewUtil;
import com.gallero.maimaisimple.view.FullyGridLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Has no per-category subclasses: one switch in addDate turns the incoming code into the data for
 * every section, and the views in the layout are reused for all codes.
 */
public class TwoPageActivity extends BaseActivity {

    /**
     * Upper and lower tile grids. They are filled from mbList1 and mbList2 and differ only in
     * which list and adapter they get.
     */
    private RecyclerView two_page_recycler_1, two_page_recycler_2;
    private TwoPageAdapter mAdapter1, mAdapter2;
    /**
     * Tile lists rebuilt by setClassData from main_tv1/main_image1 and main_tv2/main_image2,
     * pairing a label with an image at the same index.
     */
    private List<TwoPageBean> mbList1, mbList2;
    /**
     * Parallel arrays chosen per code. main_tv3, main_image3 and main_much3 hold the product
     * grid's titles, images and price strings, matched by index; every case sets main_tv3 to the
     * same six titles that match the six prices.
     */
    private String[] main_tv1, main_tv2, main_tv3, main_much3;
    /**
     * Drawable resource ids matching the label arrays of the same number. Each must be at least as
     * long as its labels, or setClassData or getData indexes past its end.
     */
    private int[] main_image1, main_image2, main_image3;
    private LinearLayout two_page_ll_top, two_page_ll_two;
    private TextView two_page_tv_one, two_page_tv_two, two_page_tv_three;
    private ImageView two_page_iv;
    private GridView gridview;
    private List<Map<String, Object>> data3;
    /**
     * Category code parsed from the "two_page" extra. It is also forwarded unchanged as the "sd"
     * extra when a tile is tapped.
     */
    private int key;

    /**
     * Gives BaseActivity the layout that holds every view looked up in initView.
     */
    @Override
    protected int getLayout() {
        return R.layout.activity_two_page;
    }

    /**
     * Left empty; all setup for this screen happens in initView.
     */
    @Override
    public void OnActCreate(Bundle savedInstanceState) {
    }

    @Override
    public void initView() {
        // The right toolbar image set here is the one OnViewClick matches as
        // RIGHT_ON_CLICK; rightOnClick(this) routes its taps to this activity.
        addRightImageTitle(R.drawable.shopping_kan);
        rightOnClick(this);
        // findView returns the view already typed for the field, while the grid uses findViewById
        // with an explicit cast; both must run before addDate, which writes to these views.
        two_page_recycler_1 = findView(R.id.two_page_recycler_1);
        two_page_recycler_2 = findView(R.id.two_page_recycler_2);
        two_page_ll_top = findView(R.id.two_page_ll_top);
        two_page_ll_two = findView(R.id.two_page_ll_two);
        two_page_tv_one = findView(R.id.two_page_tv_one);
        two_page_tv_two = findView(R.id.two_page_tv_two);
        two_page_tv_three = findView(R.id.two_page_tv_three);
        two_page_iv = findView(R.id.two_page_iv);
        gridview = (GridView) findViewById(R.id.gridview);
        // Called last so that every view field above is set before the per-category switch changes
        // text, images and visibility.
        addDate();
    }

    /**
     * 添加各类数据
     */
    private void addDate() {
        // The product grid starts hidden and the third header reads "more products coming soon";
        // only case 11 makes the grid visible and replaces that header, so every other code keeps
        // this default.
        gridview.setVisibility(View.GONE);
        two_page_tv_three.setText("更多商品，敬请期待");
        // Integer.parseInt throws NumberFormatException if the extra is absent or not a whole
        // number, so callers must pass the code as a decimal string such as "12".
        String twoPage = getIntent().getStringExtra("two_page");
        key = Integer.parseInt(twoPage);
        // Six sample product titles used as the fallback for the second and third sections. Their
        // order matches main_much3 and image3, so index 2 pairs the third title with "¥349.00" and
        // shopping_home_03.
        String[] name3 = {"乐町2017春装新款女装潮绣花连衣裙长袖宽松裙子韩版短裙小清新 3.6上新价239元 白色 M/160",
                "太平鸟女装2017春装新品z绣花连衣裙A3FA61253 黑色 S", "伊芙丽2017春装新款印花连衣裙雪纺连衣裙系带裙子1170294396771【预售】 藏青 S(预售@3月29日发货)",
                "森宿P年轮起舞 2017春新款碎花裙印花荷叶边长袖连衣裙女 2717036 蒲公英黄 S", "七格格2017春装新款 性感不对称露肩印花短袖宽松连衣裙预售 3.20日起发 绿色 M",
                "PASSpass潮牌女装2017春装运动连帽连衣裙长袖撞色口袋短裙宽松 大红 L"};
        main_much3 = new String[]{"¥238.00", "¥339.00", "¥349.00", "¥118.00", "¥151.00", "¥169.00"};
        int[] image3 = {R.drawable.shopping_home_01, R.drawable.shopping_home_02, R.drawable.shopping_home_03, R
                .drawable.shopping_home_04, R.drawable.shopping_home_05, R.drawable.shopping_home_06};
        // Codes 11 to 19 and 21 to 29 each have a case. The methods called after the switch read
        // main_tv1, main_tv2 and main_tv3, which only these cases assign, so the code must be one
        // of them.
        switch (key) {
            case 11:
                TitleName("服装");
                String[] name11_1 = {"新款棉服", "毛呢外套", "羽绒服", "冬季外套", "时尚套装", "加棉卫衣", "打底衫", "毛衣", "连衣裙", "裤装", "裙装", "更多分类"};
                // Only this case shows the top layout and hides the banner and the second section.
                // The lower grid is still filled with the six fallback titles but stays out of
                // sight, and the product grid below replaces it.
                two_page_ll_top.setVisibility(View.VISIBLE);
                two_page_iv.setVisibility(View.GONE);
                two_page_ll_two.setVisibility(View.GONE);
                two_page_tv_one.setText("当季热卖");
                two_page_tv_two.setText("当季热卖");
                main_tv1 = name11_1;
                // Twelve images for twelve labels. With four columns the upper grid shows three
                // rows.
                main_image1 = new int[]{R.drawable.shopping_clothing_1, R.drawable.shopping_clothing_2, R
                        .drawable.shopping_clothing_3, R.drawable.shopping_clothing_4, R.drawable.shopping_clothing_5,
                        R.drawable.shopping_clothing_6, R.drawable.shopping_clothing_7, R.drawable.shopping_clothing_8,
                        R.drawable.shopping_clothing_9, R.drawable.shopping_clothing_10, R.drawable
                        .shopping_clothing_11, R.drawable.shopping_clothing_12};
                main_tv2 = name3;
                main_image2 = image3;
                main_tv3 = name3;
                main_image3 = image3;
                //精品生活
                gridview.setVisibility(View.VISIBLE);
                two_page_tv_three.setText("精品生活");
                break;
            case 12:
                TitleName("鞋包");
                String[] name12_1 = {"鞋子", "单鞋", "运动鞋", "短靴", "马丁靴", "雪地靴", "豆豆鞋", "毛毛鞋", "商务男鞋", "休闲男鞋", "商务男包", "休闲男包"};
                String[] name12_2 = {"斜挎包", "双肩包", "手提包", "迷你包", "单肩包", "钱包", "潮流大包", "拉杆箱"};
                // Cases 12 to 15 and 17 leave two_page_ll_two visible, so both the upper and lower
                // category grids appear under the banner.
                two_page_iv.setImageResource(R.drawable.shopping_shoes_banner);
                two_page_tv_one.setText("应季热销");
                two_page_tv_two.setText("潮流新品");
                main_tv1 = name12_1;
                // Twelve images for the twelve shoe and bag labels.
                main_image1 = new int[]{R.drawable.shopping_shoes_1, R.drawable.shopping_shoes_2, R.drawable
                        .shopping_shoes_3, R.drawable.shopping_shoes_4, R.drawable.shopping_shoes_5, R.drawable
                        .shopping_shoes_6, R.drawable.shopping_shoes_7, R.drawable.shopping_shoes_8, R.drawable
                        .shopping_shoes_9, R.drawable.shopping_shoes_10, R.drawable.shopping_shoes_11, R.drawable
                        .shopping_shoes_12};
                main_tv2 = name12_2;
                // Eight images for the eight bag labels in name12_2; the lower grid shows two rows
                // of four.
                main_image2 = new int[]{R.drawable.shopping_shoes_13, R.drawable.shopping_shoes_14, R.drawable
                        .shopping_shoes_15, R.drawable.shopping_shoes_16, R.drawable.shopping_shoes_17, R.drawable
                        .shopping_shoes_18, R.drawable.shopping_shoes_19, R.drawable.shopping_shoes_20};
                main_tv3 = name3;
                main_image3 = image3;
                break;
            case 13:
                TitleName("美妆个护");
                String[] name13_1 = {"BB霜", "口红", "眼妆", "腮红", "彩妆套装", "美甲", "香水", "美艳工具"};
                String[] name13_2 = {"护肤", "洁面", "面膜", "洗发", "护发", "染发", "造型", "沐浴", "润肤", "剃须", "美胸", "牙膏"};
                two_page_iv.setImageResource(R.drawable.shopping_beauty_banner);
                two_page_tv_one.setText("彩妆香水");
                two_page_tv_two.setText("个人护肤");
                main_tv1 = name13_1;
                main_image1 = new int[]{R.drawable.shopping_beauty_1, R.drawable.shopping_beauty_2, R.drawable
                        .shopping_beauty_3, R.drawable.shopping_beauty_4, R.drawable.shopping_beauty_5, R.drawable
                        .shopping_beauty_6, R.drawable.shopping_beauty_7, R.drawable.shopping_beauty_8};
                main_tv2 = name13_2;
                main_image2 = new int[]{R.drawable.shopping_beauty_9, R.drawable.shopping_beauty_10, R.drawable
                        .shopping_beauty_11, R.drawable.shopping_beauty_12, R.drawable.shopping_beauty_13, R.drawable
                        .shopping_beauty_14, R.drawable.shopping_beauty_15, R.drawable.shopping_beauty_16, R.drawable
                        .shopping_beauty_17, R.drawable.shopping_beauty_18, R.drawable.shopping_beauty_19, R.drawable
                        .shopping_beauty_20};
                main_tv3 = name3;
                main_image3 = image3;
                break;
            case 14:
                TitleName("数码家电");
                String[] name14_1 = {"电视", "冰箱", "洗衣机", "热水器", "空调", "家庭影院", "烟灶电器", "吸尘器"};
                String[] name14_2 = {"手机", "平板", "电脑整机", "摄影", "耳机", "移动电源", "电脑配件", "智能设备"};
                two_page_iv.setImageResource(R.drawable.shopping_mechanics_banner);
                two_page_tv_one.setText("大家电");
                two_page_tv_two.setText("小家电");
                main_tv1 = name14_1;
                main_image1 = new int[]{R.drawable.shopping_mechanics_1, R.drawable.shopping_mechanics_2,
                        R.drawable.shopping_mechanics_3, R.drawable.shopping_mechanics_4, R.drawable
                        .shopping_mechanics_5, R.drawable.shopping_mechanics_6, R.drawable.shopping_mechanics_7,
                        R.drawable.shopping_mechanics_8};
                main_tv2 = name14_2;
                main_image2 = new int[]{R.drawable.shopping_mechanics_9, R.drawable.shopping_mechanics_10, R
                        .drawable.shopping_mechanics_11, R.drawable.shopping_mechanics_12, R.drawable
                        .shopping_mechanics_13, R.drawable.shopping_mechanics_14, R.drawable.shopping_mechanics_15, R
                        .drawable.shopping_mechanics_16};
                main_tv3 = name3;
                main_image3 = image3;
                break;
            case 15:
                TitleName("母婴");
                String[] name15_1 = {"孕产护理", "产后塑身", "孕妇护肤", "哺乳吸乳", "奶粉食品", "喂养洗护", "车床寝居", "玩具文具"};
                String[] name15_2 = {"婴幼服饰", "儿童服饰", "童鞋", "孕产服饰"};
                two_page_iv.setImageResource(R.drawable.shopping_baby_banner);
                two_page_tv_one.setText("母婴精品");
                two_page_tv_two.setText("母婴服饰");
                main_tv1 = name15_1;
                main_image1 = new int[]{R.drawable.shopping_baby_1, R.drawable.shopping_baby_2, R.drawable
                        .shopping_baby_3, R.drawable.shopping_baby_4, R.drawable.shopping_baby_5, R.drawable
                        .shopping_baby_6, R.drawable.shopping_baby_7, R.drawable.shopping_baby_8};
                main_tv2 = name15_2;
                // Only four entries here, so the lower grid has a single row of four.
                main_image2 = new int[]{R.drawable.shopping_baby_9, R.drawable.shopping_baby_10, R.drawable
                        .shopping_baby_11, R.drawable.shopping_baby_12};
                main_tv3 = name3;
                main_image3 = image3;
                break;
            case 16:
                TitleName("图书");
                String[] name16_1 = {"文学", "童书", "教育考试", "经营", "励志", "人文社科", "艺术", "生活休闲", "科技", "刊原板书", "影视期刊", "明星写真"};
                two_page_iv.setImageResource(R.drawable.shopping_books_banner);
                // Cases 16, 18, 19 and 21 to 29 hide the second section. main_tv2 is still set to
                // the fallback titles so that setClassData has an array to read.
                two_page_ll_two.setVisibility(View.GONE);
                two_page_tv_one.setText("图书音像");
                two_page_tv_two.setText("当季热卖");
                main_tv1 = name16_1;
                main_image1 = new int[]{R.drawable.shopping_books_1, R.drawable.shopping_books_2, R.drawable
                        .shopping_books_3, R.drawable.shopping_books_4, R.drawable.shopping_books_5, R.drawable
                        .shopping_books_6, R.drawable.shopping_books_7, R.drawable.shopping_books_8, R.drawable
                        .shopping_books_9, R.drawable.shopping_books_10, R.drawable.shopping_books_11, R.drawable
                        .shopping_books_12};
                main_tv2 = name3;
                main_image2 = image3;
                main_tv3 = name3;
                main_image3 = image3;
                break;
            case 17:
                TitleName("户外运动");
                String[] name17_1 = {"运动鞋", "运动包", "运动服", "运动配饰", "冲锋衣裤", "登山鞋", "军迷服饰", "速干衣裤"};
                String[] name17_2 = {"手机", "平板", "电脑整机", "摄影", "耳机", "移动电源", "电脑配件", "智能设备"};
                two_page_iv.setImageResource(R.drawable.shopping_sports_banner);
                two_page_tv_one.setText("运动服饰");
                two_page_tv_two.setText("运动装备");
                main_tv1 = name17_1;
                main_image1 = new int[]{R.drawable.shopping_sports_1, R.drawable.shopping_sports_2, R.drawable
                        .shopping_sports_3, R.drawable.shopping_sports_4, R.drawable.shopping_sports_5, R.drawable
                        .shopping_sports_6, R.drawable.shopping_sports_7, R.drawable.shopping_sports_8};
                main_tv2 = name17_2;
                main_image2 = new int[]{R.drawable.shopping_sports_9, R.drawable.shopping_sports_10, R.drawable
                        .shopping_sports_11, R.drawable.shopping_sports_12, R.drawable.shopping_sports_13, R.drawable
                        .shopping_sports_14, R.drawable.shopping_sports_15, R.drawable.shopping_sports_16};
                main_tv3 = name3;
                main_image3 = image3;
                break;
            case 18:
                TitleName("家居家纺");
                String[] name18_1 = {"家纺", "被芯枕头", "布艺家饰", "家具百货", "厨房用品", "家具", "建材", "车生活"};
                two_page_iv.setImageResource(R.drawable.shopping_hometools_banner);
                two_page_ll_two.setVisibility(View.GONE);
                two_page_tv_one.setText("家居家纺");
                two_page_tv_two.setText("当季热卖");
                main_tv1 = name18_1;
                main_image1 = new int[]{R.drawable.shopping_hometools_1, R.drawable.shopping_hometools_2, R
                        .drawable.shopping_hometools_3, R.drawable.shopping_hometools_4, R.drawable
                        .shopping_hometools_5, R.drawable.shopping_hometools_6, R.drawable.shopping_hometools_7,
                        R.drawable.shopping_hometools_8};
                main_tv2 = name3;
                main_image2 = image3;
                main_tv3 = name3;
                main_image3 = image3;
                break;
            case 19:
                TitleName("食品饮料");
                String[] name19_1 = {"进口食品", "休闲零食", "争饮冲调", "名优美酒", "粮油干货", "干果蜜饯", "精品礼盒", "方便素食"};
                two_page_iv.setImageResource(R.drawable.shopping_snack_banner);
                two_page_ll_two.setVisibility(View.GONE);
                two_page_tv_one.setText("食品");
                two_page_tv_two.setText("当季热卖");
                main_tv1 = name19_1;
                main_image1 = new int[]{R.drawable.shopping_snack_1, R.drawable.shopping_snack_2, R.drawable
                        .shopping_snack_3, R.drawable.shopping_snack_4, R.drawable.shopping_snack_5, R.drawable
                        .shopping_snack_6, R.drawable.shopping_snack_7, R.drawable.shopping_snack_8};
                main_tv2 = name3;
                main_image2 = image3;
                main_tv3 = name3;
                main_image3 = image3;
                break;
            case 21:
                TitleName("生鲜水果");
                String[] name21_1 = {"新鲜水果", "海鲜水产", "猪牛羊肉", "禽类肉品", "新鲜蔬菜", "优质蛋类", "饮品甜品", "速冻食品"};
                // The supermarket cases (21 to 29) build their image array in a local variable
                // first, and use the matching resource ending in _0 as the banner.
                int[] image21_1 = new int[]{R.drawable.mamrcket_1_1,
                        R.drawable.mamrcket_1_2, R.drawable.mamrcket_1_3, R.drawable.mamrcket_1_4,
                        R.drawable.mamrcket_1_5, R.drawable.mamrcket_1_6, R.drawable.mamrcket_1_7, R.drawable
                        .mamrcket_1_8};
                two_page_iv.setImageResource(R.drawable.mamrcket_1_0);
                two_page_ll_two.setVisibility(View.GONE);
                two_page_tv_one.setText("当季热卖");
                two_page_tv_two.setText("当季热卖");
                main_tv1 = name21_1;
                main_image1 = image21_1;
                main_tv2 = name3;
                main_image2 = image3;
                main_tv3 = name3;
                main_image3 = image3;
                break;
            case 22:
                TitleName("粮油副食");
                String[] name22_1 = {"食用油", "米面", "五谷杂粮", "厨房调味", "方便速食", "南北干货", "调味酱", "地方特产"};
                int[] image22_1 = new int[]{R.drawable.mamrcket_2_1,
                        R.drawable.mamrcket_2_2, R.drawable.mamrcket_2_3, R.drawable.mamrcket_2_4,
                        R.drawable.mamrcket_2_5, R.drawable.mamrcket_2_6, R.drawable.mamrcket_2_7, R.drawable
                        .mamrcket_2_8};
                two_page_iv.setImageResource(R.drawable.mamrcket_2_0);
                two_page_ll_two.setVisibility(View.GONE);
                two_page_tv_one.setText("当季热卖");
                two_page_tv_two.setText("当季热卖");
                main_tv1 = name22_1;
                main_image1 = image22_1;
                main_tv2 = name3;
                main_image2 = image3;
                main_tv3 = name3;
                main_image3 = image3;
                break;
            case 23:
                TitleName("食品饮料");
                String[] name23_1 = {"进口食品", "休闲食品", "蛋糕饼干", "坚果炒货", "蜜饯果干", "清新口气", "减肥零食", "巧克力", "饮料", "名茶",
                        "饮品", "营养冲调"};
                int[] image23_1 = new int[]{R.drawable.mamrcket_3_1, R.drawable.mamrcket_3_2,
                        R.drawable.mamrcket_3_3, R.drawable.mamrcket_3_4, R.drawable.mamrcket_3_5,
                        R.drawable.mamrcket_3_6, R.drawable.mamrcket_3_7, R.drawable.mamrcket_3_8,
                        R.drawable.mamrcket_3_9, R.drawable.mamrcket_3_10, R.drawable.mamrcket_3_11, R.drawable
                        .mamrcket_3_12};
                two_page_iv.setImageResource(R.drawable.mamrcket_3_0);
                two_page_ll_two.setVisibility(View.GONE);
                two_page_tv_one.setText("当季热卖");
                two_page_tv_two.setText("当季热卖");
                main_tv1 = name23_1;
                main_image1 = image23_1;
                main_tv2 = name3;
                main_image2 = image3;
                main_tv3 = name3;
                main_image3 = image3;
                break;
            case 24:
                TitleName("个人护理");
                // Sixteen labels with sixteen images below, the largest list here; the upper grid
                // shows four rows of four.
                String[] name24_1 = {"美妆", "护肤", "洁面", "面膜", "洗发", "护发", "染发", "造型", "沐浴", "润肤", "剃须", "美胸", "牙膏", "漱口水",
                        "牙刷", "牙线"};
                int[] image24_1 = new int[]{R.drawable.mamrcket_4_1, R.drawable.mamrcket_4_2, R.drawable
                        .mamrcket_4_3,
                        R.drawable.mamrcket_4_4, R.drawable.mamrcket_4_5, R.drawable.mamrcket_4_6, R.drawable
                        .mamrcket_4_7, R.drawable.mamrcket_4_8,
                        R.drawable.mamrcket_4_9, R.drawable.mamrcket_4_10, R.drawable.mamrcket_4_11, R.drawable
                        .mamrcket_4_12,
                        R.drawable.mamrcket_4_13, R.drawable.mamrcket_4_14, R.drawable.mamrcket_4_15, R.drawable
                        .mamrcket_4_16};
                two_page_iv.setImageResource(R.drawable.mamrcket_4_0);
                two_page_ll_two.setVisibility(View.GONE);
                two_page_tv_one.setText("当季热卖");
                two_page_tv_two.setText("当季热卖");
                main_tv1 = name24_1;
                main_image1 = image24_1;
                main_tv2 = name3;
                main_image2 = image3;
                main_tv3 = name3;
                main_image3 = image3;
                break;
            case 25:
                TitleName("礼品特惠");
                // The trailing comma after the last element is allowed in a Java array initializer
                // and adds no element, so this array still has eight entries to match the eight
                // images.
                String[] name25_1 = {"节日礼品", "老年礼品", "高档烟酒", "创意礼品", "儿童礼品", "养颜礼品", "香茶礼品", "工艺礼品",};
                int[] image25_1 = new int[]{R.drawable.mamrcket_5_1, R.drawable.mamrcket_5_2,
                        R.drawable.mamrcket_5_3, R.drawable.mamrcket_5_4, R.drawable.mamrcket_5_5, R
                        .drawable.mamrcket_5_6, R.drawable.mamrcket_5_7, R.drawable.mamrcket_5_8};
                two_page_iv.setImageResource(R.drawable.mamrcket_5_0);
                two_page_ll_two.setVisibility(View.GONE);
                two_page_tv_one.setText("当季热卖");
                two_page_tv_two.setText("当季热卖");
                main_tv1 = name25_1;
                main_image1 = image25_1;
                main_tv2 = name3;
                main_image2 = image3;
                main_tv3 = name3;
                main_image3 = image3;
                break;
            case 26:
                TitleName("家庭清洁");
                String[] name26_1 = {"厨具", "收纳", "灯具", "家纺", "纸类用品", "一次性用品", "卫生护理", "清洁工具"};
                int[] image26_1 = new int[]{R.drawable.mamrcket_6_1, R.drawable.mamrcket_6_2, R.drawable
                        .mamrcket_6_3, R.drawable.mamrcket_6_4, R.drawable.mamrcket_6_5, R.drawable.mamrcket_6_6,
                        R.drawable.mamrcket_6_7, R.drawable.mamrcket_6_8};
                two_page_iv.setImageResource(R.drawable.mamrcket_6_0);
                two_page_ll_two.setVisibility(View.GONE);
                two_page_tv_one.setText("当季热卖");
                two_page_tv_two.setText("当季热卖");
                main_tv1 = name26_1;
                main_image1 = image26_1;
                main_tv2 = name3;
                main_image2 = image3;
                main_tv3 = name3;
                main_image3 = image3;
                break;
            case 27:
                TitleName("母婴用品");
                String[] name27_1 = {"奶粉", "营养辅食", "尿裤湿巾", "洗护用品", "喂养用品", "母婴服饰", "童车童床", "安全座椅"};
                int[] image27_1 = new int[]{R.drawable.mamrcket_7_1, R.drawable.mamrcket_7_2, R.drawable
                        .mamrcket_7_3, R.drawable.mamrcket_7_4, R.drawable.mamrcket_7_5, R.drawable.mamrcket_7_6,
                        R.drawable.mamrcket_7_7, R.drawable.mamrcket_7_8};
                two_page_iv.setImageResource(R.drawable.mamrcket_7_0);
                two_page_ll_two.setVisibility(View.GONE);
                two_page_tv_one.setText("当季热卖");
                two_page_tv_two.setText("当季热卖");
                main_tv1 = name27_1;
                main_image1 = image27_1;
                main_tv2 = name3;
                main_image2 = image3;
                main_tv3 = name3;
                main_image3 = image3;
                break;
            case 28:
                TitleName("美容洗护");
                // Four labels with four images, giving one row in the upper grid.
                String[] name28_1 = {"衣物清洁", "厨房清洁", "卫浴清洁", "房屋清洁"};
                int[] image28_1 = new int[]{R.drawable.mamrcket_8_1, R.drawable.mamrcket_8_2, R.drawable
                        .mamrcket_8_3, R.drawable.mamrcket_8_4};
                two_page_iv.setImageResource(R.drawable.mamrcket_8_0);
                two_page_ll_two.setVisibility(View.GONE);
                two_page_tv_one.setText("当季热卖");
                two_page_tv_two.setText("当季热卖");
                main_tv1 = name28_1;
                main_image1 = image28_1;
                main_tv2 = name3;
                main_image2 = image3;
                main_tv3 = name3;
                main_image3 = image3;
                break;
            case 29:
                TitleName("家居家电");
                String[] name29_1 = {"厨房电器", "生活小家电", "家居饰品", "小家具"};
                int[] image29_1 = new int[]{R.drawable.mamrcket_9_1, R.drawable.mamrcket_9_2, R.drawable
                        .mamrcket_9_3, R.drawable.mamrcket_9_4};
                two_page_iv.setImageResource(R.drawable.mamrcket_9_0);
                two_page_ll_two.setVisibility(View.GONE);
                two_page_tv_one.setText("当季热卖");
                two_page_tv_two.setText("当季热卖");
                main_tv1 = name29_1;
                main_image1 = image29_1;
                main_tv2 = name3;
                main_image2 = image3;
                main_tv3 = name3;
                main_image3 = image3;
                break;
        }
        // Order matters: both grid builders and the product grid read the arrays the switch just
        // assigned.
        initRecyclerView1();
        initRecyclerView2();
        initGridView3();
    }

    /**
     * Builds the upper grid. setClassData rebuilds both tile lists here and again in
     * initRecyclerView2, so mAdapter1 keeps the lists from the first call while the fields then
     * point to new ones.
     */
    private void initRecyclerView1() {
        setClassData();
        mAdapter1 = new TwoPageAdapter(mbList1, mContext);
        // Tells the RecyclerView that changes in the adapter's contents do not change its own
        // size, so it need not lay itself out again on each change.
        two_page_recycler_1.setHasFixedSize(true);
        // Four columns: twelve tiles lay out as three rows, eight as two, four as one.
        two_page_recycler_1.setLayoutManager(new FullyGridLayoutManager(mContext, 4));
        two_page_recycler_1.setAdapter(mAdapter1);
        mAdapter1.setOnItemClickLitener(new TwoPageAdapter.OnItemClickLitenerTP() {
            @Override
            public void onItemLongClick(View view, int position) {

            }

            @Override
            public void onItemClick(View view, int position) {
                // The tapped position is not used, so every tile in this grid opens the same
                // screen, and only the category code distinguishes one page from another.
                startActivity(new Intent(mContext, ShoppingClothingSuitActivity.class).putExtra("sd", key));
            }
        });
    }

    /**
     * Same construction as initRecyclerView1, but with mbList2 and the lower RecyclerView; it
     * calls setClassData again before reading mbList2.
     */
    private void initRecyclerView2() {
        setClassData();
        mAdapter2 = new TwoPageAdapter(mbList2, mContext);
        two_page_recycler_2.setHasFixedSize(true);
        two_page_recycler_2.setLayoutManager(new FullyGridLayoutManager(mContext, 4));
        two_page_recycler_2.setAdapter(mAdapter2);
        mAdapter2.setOnItemClickLitener(new TwoPageAdapter.OnItemClickLitenerTP() {
            @Override
            public void onItemLongClick(View view, int position) {

            }

            @Override
            public void onItemClick(View view, int position) {
                // As in the upper grid, the position is ignored and only the category code is
                // forwarded under "sd".
                startActivity(new Intent(mContext, ShoppingClothingSuitActivity.class).putExtra("sd", key));
            }
        });
    }

    /**
     * Fills the product grid. This runs for every code even though the grid is visible only for
     * code 11.
     */
    private void initGridView3() {
        data3 = getData();
        ShoppingListAdapter adapter = new ShoppingListAdapter(mContext, data3);
        gridview.setAdapter(adapter);
        // Called after the adapter is attached, passing the grid that now holds all six product
        // entries.
        new ListViewUtil().setGridViewHeightBasedOnChildren(gridview);
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener
                () {

            public void onItemClick(
                    AdapterView<?> parent, View view, int position, long id) {
                // No extra is attached, so the details screen gets no information about which
                // product was tapped.
                startActivity(new Intent(mContext,ShoppingDetailsActivity.class));
            }

        });
    }

    /**
     * 获取资源类数据集合
     */
    private void setClassData() {
        mbList1 = new ArrayList<>();
        for (int i = 0; i < main_tv1.length; i++) {
            mbList1.add(new TwoPageBean(main_tv1[i], main_image1[i]));
        }
        mbList2 = new ArrayList<>();
        for (int i = 0; i < main_tv2.length; i++) {
            mbList2.add(new TwoPageBean(main_tv2[i], main_image2[i]));
        }
    }

    /**
     * Turns the three parallel product arrays into one map per product. ShoppingListAdapter is
     * handed only this list, so the keys "img", "title" and "much" are how each product's image
     * id, title and price reach it.
     */
    private List<Map<String, Object>> getData() {
        List<Map<String, Object>> list = new ArrayList<>();
        // Loops over main_tv3 but also indexes main_image3 and main_much3. All three hold six
        // entries in every case, so index 5 pairs the last title with "¥169.00" and
        // shopping_home_06.
        for (int i = 0; i < main_tv3.length; i++) {
            Map<String, Object> map = new HashMap<>();
            map.put("img", main_image3[i]);
            map.put("title", main_tv3[i]);
            map.put("much", main_much3[i]);
            list.add(map);
        }
        return list;
    }


    /**
     * Receives the taps routed here by rightOnClick(this) in initView and matches them by view id.
     */
    @Override
    public void OnViewClick(View v) {
        switch (v.getId()) {
            case RIGHT_ON_CLICK:// 标题右侧图片
                // Opens the search screen through BaseActivity's class-based startActivity helper,
                // with no extras.
                startActivity(ShoppingSearchActivity.class);
                break;
        }
    }
}
