/*
 * Home screen: a banner carousel of four bundled drawables, two rows of category icons, and six
 * "choice" sections filled with sample data. Each icon is registered with a numeric id from 100 to
 * 109, and OnViewClick maps that id to the screen to open. The supermarket, takeout and travel
 * entries also pass an int under "TAG" to LookForwordActivity. Section data is loaded through
 * handler 200 ms after setData, and only the shopping section gets an item listener.
 * initNavgationData runs from OnActCreate but uses the navigation views that initView assigns, so
 * it relies on initView having run first.
 */
package com.gallero.maimaisimple.home;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

import com.gallero.maimaisimple.BaseActivity;
import com.gallero.maimaisimple.R;
import com.gallero.maimaisimple.bean.group.ImageAndTextBean;
import com.gallero.maimaisimple.datatest.HomeShopChoiceData;
import com.gallero.maimaisimple.group.GroupHomeActivity;
import com.gallero.maimaisimple.home.activity.EarningActivity;
import com.gallero.maimaisimple.home.activity.LookForwordActivity;
import com.gallero.maimaisimple.home.activity.RentingActivity;
import com.gallero.maimaisimple.home.activity.SchoolActivity;
import com.gallero.maimaisimple.home.activity.ShoppingActivity;
import com.gallero.maimaisimple.job.RecruitActivity;
import com.gallero.maimaisimple.utils.ToastUtil;
import com.gallero.maimaisimple.view.CategoryNavgationView;
import com.gallero.maimaisimple.view.FlashView;
import com.gallero.maimaisimple.view.ShopChoicenessLinearLayout;

import java.util.LinkedList;
import java.util.List;

import org.xutils.common.util.DensityUtil;

public class HomeActivity extends BaseActivity {
    private FlashView flash_view;
    /**
     * Two icon rows that carry all ten entries between them, five in each.
     */
    private CategoryNavgationView navgation1,navgation2;

    private ShopChoicenessLinearLayout shopping_choiceness;
    private ShopChoicenessLinearLayout market_choiceness;
    private ShopChoicenessLinearLayout group_choiceness;
    private ShopChoicenessLinearLayout school_choiceness;
    private ShopChoicenessLinearLayout rent_choiceness;
    private ShopChoicenessLinearLayout invit_choiceness;
    /**
     * Sample lists behind each section; they stay null until the delayed load in setShopChoiceData
     * fills them.
     */
    private List<ImageAndTextBean> shopList;
    private List<ImageAndTextBean> marketList;
    private List<ImageAndTextBean> groupList;
    private List<ImageAndTextBean> schoolList;
    private List<ImageAndTextBean> rentList;
    private List<ImageAndTextBean> invitList;


    /**
     * Created during construction, so posted work runs on the looper of the thread that builds the
     * activity.
     */
    private Handler handler=new Handler();

    @Override
    public void initHeadTitle() {
        hideLeftView();
        TitleName("三度脉脉");



    }

    @Override
    public int getLayout() {
        return R.layout.activity_home;
    }

    @Override
    public void OnActCreate(Bundle savedInstanceState) {
        initNavgationData();

    }

    @Override
    protected void onResume() {
        super.onResume();
    }
    @Override
    public void initView() {
        flash_view= (FlashView) findView(R.id.flash_view);
        navgation1= (CategoryNavgationView) findView(R.id.home_nav1);
        navgation2= (CategoryNavgationView) findView(R.id.home_nav2);
        initShopChoiceView();
        setBannerImage();
    }

    //初始化Navagation数据
    private void initNavgationData(){

        // 44 dp converted to pixels for the current screen density, used as both the width and the
        // height of every icon.
        int with= DensityUtil.dip2px(44);
        navgation1.setImageParams(with,with);
        navgation2.setImageParams(with,with);

        // The third argument is the id that OnViewClick switches on, and this activity is passed
        // as the click handler.
        navgation1.addNavgition("商城",R.drawable.index_01,100,HomeActivity.this);
        navgation1.addNavgition("团购",R.drawable.index_03,102,this);
        navgation1.addNavgition("租房",R.drawable.index_06,105,this);
        navgation1.addNavgition("招聘",R.drawable.index_07,106,this);
        navgation1.addNavgition("求学",R.drawable.index_08,107,this);

        navgation2.addNavgition("人脉收益", R.drawable.index_09,108,this);
        navgation2.addNavgition("超市", R.drawable.index_02,101,this);
        navgation2.addNavgition("外卖", R.drawable.index_04,103,this);
        navgation2.addNavgition("出行", R.drawable.index_05,104,this);
        navgation2.addNavgition("更多", R.drawable.index_10,109,this);
    }
    private void initShopChoiceView(){
        shopping_choiceness= (ShopChoicenessLinearLayout) findView(R.id.home_shoping_choice1);
        market_choiceness= (ShopChoicenessLinearLayout) findView(R.id.home_shoping_choice2);
        group_choiceness= (ShopChoicenessLinearLayout) findView(R.id.home_shoping_choice3);
        school_choiceness= (ShopChoicenessLinearLayout) findView(R.id.home_shoping_choice4);
        rent_choiceness= (ShopChoicenessLinearLayout) findView(R.id.home_shoping_choice5);
        invit_choiceness= (ShopChoicenessLinearLayout) findView(R.id.home_shoping_choice6);
    }
    @Override
    public void setData() {
       setShopChoiceData();
    }
    private void setShopChoiceData(){
        // Delayed by 200 ms, so the list fields stay null until this runs.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Each section gets a title, the same heart icon, its own advertising drawable and
                // a list from a new HomeShopChoiceData instance.
                shopList=new HomeShopChoiceData().list();
                shopping_choiceness.setShopChoiceData("商城精选",R.drawable.hert_gray,R.drawable.home_shop_adv,shopList);
                marketList=new HomeShopChoiceData().marketList();
                market_choiceness.setShopChoiceData("超市精选",R.drawable.hert_gray,R.drawable.home_market_adv,marketList);
                groupList=new HomeShopChoiceData().groupList();
                group_choiceness.setShopChoiceData("团购精选",R.drawable.hert_gray,R.drawable.home_group_adv,groupList);
                schoolList =new HomeShopChoiceData().schoolList();
                school_choiceness.setShopChoiceData("求学精选",R.drawable.hert_gray,R.drawable.home_school_adv,schoolList);
                rentList =new HomeShopChoiceData().rentList();
                rent_choiceness.setShopChoiceData("租房精选",R.drawable.hert_gray,R.drawable.home_rent_adv,rentList);
                invitList =new HomeShopChoiceData().inviteList();
                invit_choiceness.setShopChoiceData("招聘精选",R.drawable.hert_gray,R.drawable.home_invite_adv,invitList);
            }
        },200);
    }
    @Override
    public void OnViewClick(View v) {
        // One bundle is shared by the cases that need it, and clear() empties it before the TAG
        // value is set.
        Bundle setb=new Bundle();
        switch (v.getId()){
            case 100:
                startActivity(ShoppingActivity.class);
                break;
            case 101:

                setb.clear();
                // TAG values 1, 2 and 3 tell apart the supermarket (101), takeout (103) and travel
                // (104) entries, which all open LookForwordActivity.
                setb.putInt("TAG",1);
                startActivity(LookForwordActivity.class,setb);
                break;
            case 102:
                //团购商城
                startActivity(GroupHomeActivity.class);
                break;
            case 103:

                setb.clear();
                setb.putInt("TAG",2);
                startActivity(LookForwordActivity.class,setb);
                break;
            case 104:

                setb.clear();
                setb.putInt("TAG",3);
                startActivity(LookForwordActivity.class,setb);
                break;
            case 105:
                startActivity(RentingActivity.class);
                break;
            case 106:
                startActivity(RecruitActivity.class);
                break;
            case 107:
                startActivity(SchoolActivity.class);
                break;
            case 108:
                //人脉收益
                startActivity(EarningActivity.class);
                break;
            case 109:
                //TODO 没有更多的点击
                ToastUtil.toast(mContext,"没有更多");
                break;
            // RIGHT_ON_CLICK is inherited rather than declared here, and it is handled with a
            // toast.
            case RIGHT_ON_CLICK:
                ToastUtil.toast(mContext,"right");
                break;
        }

    }

    @Override
    public void setListener() {
        setShopChoiceListener();

    }
    /**
     * Only the shopping section listens for item taps, and it just toasts the tapped position. The
     * listener does not depend on the delayed data, so it can be attached before that data
     * arrives.
     */
    private void setShopChoiceListener(){
        shopping_choiceness.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                showToast(position+"");
            }
        });
    }
    private void setBannerImage(){
        LinkedList<String> list=new LinkedList<String>();
        String [] images={
                "drawable://" + R.drawable.home_banner_1,
                "drawable://" + R.drawable.home_banner_2,
                "drawable://" + R.drawable.home_banner_3,
                "drawable://" + R.drawable.home_banner_4,
        };
        for(String str:images){
            list.add(str);
        }
        flash_view.setImageUris(list);
        flash_view.setOnPageClickListener(new FlashView.FlashViewListener() {
            @Override
            public void onClick(int position) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
