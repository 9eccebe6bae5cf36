/*
 * Hub screen for contact features: three CategoryNavgation rows carry three entries each, and
 * every entry, the my-friends row and the title's right icon report clicks to OnViewClick by
 * integer id. OnViewClick maps ids to screens: 2, 3, 7, 8 and 9 each open an activity, 1 opens a
 * dialog for choosing which kind of status to publish, and ids 4 to 6 have no case, so their taps
 * do nothing. Below the rows, a list shows ContactEvaAdapter's content.
 */
package com.gallero.maimaisimple.contact;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

import com.gallero.maimaisimple.Applications;
import com.gallero.maimaisimple.BaseActivity;
import com.gallero.maimaisimple.R;
import com.gallero.maimaisimple.adapter.contact.ContactEvaAdapter;
import com.gallero.maimaisimple.utils.AlertDialogUtils;
import com.gallero.maimaisimple.view.CategoryNavgation;
import com.gallero.maimaisimple.view.MlListView;

public class ContactsActivity extends BaseActivity {

    private Context context = this;
    private LinearLayout toMyFriend;
    /**
     * Click id for the my-friends row; as a switch label in OnViewClick it has to differ from
     * every other case constant there, including the nav ids.
     */
    private final int TOMYFRIEND = 17;

    private CategoryNavgation texticon1;
    private CategoryNavgation texticon2;
    private CategoryNavgation texticon3;

    private MlListView listview;
    private ContactEvaAdapter adapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_contact;
    }

    @Override
    public void initHeadTitle() {
        super.initHeadTitle();
        TitleName("三度人脉");
        TitleBackGroundColor("#9000FF");
        addRightImageTitle(R.drawable.ic_find);
        rightOnClick(this);
    }

    @Override
    public void OnActCreate(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        toMyFriend = (LinearLayout) findView(R.id.contact_to_myfriend);
        texticon1 = (CategoryNavgation) findView(R.id.contact_texticon1);
        texticon2 = (CategoryNavgation) findView(R.id.contact_texticon2);
        texticon3 = (CategoryNavgation) findView(R.id.contact_texticon3);
        listview = (MlListView) findView(R.id.contact_state_list);
    }

    @Override
    public void setData() {

        // Icon width is a third of what Applications.getWindowWith returns, minus 200: for 1080
        // that is 360 - 200 = 160. Integer division truncates, and a value below 600 gives a
        // negative width.
        int with = Applications.getWindowWith(ContactsActivity.this)/3-200;
        texticon1.setImageParams(0,30,0,20,with);
        texticon2.setImageParams(0,30,0,20,with);
        texticon3.setImageParams(0,30,0,20,with);

        texticon1.setTextParams(30);
        texticon2.setTextParams(30);
        texticon3.setTextParams(30);

        texticon1.setBackGround("#EFEEF7");
        // The first argument of each setNav call is the id OnViewClick switches on, with this
        // activity as the click target; ids run 1 to 9 across the three rows.
        texticon1.setNav1(1, "发  布  动  态", R.drawable.contacts_icon_publish_state, this);
        texticon1.setNav2(2, "好  友  动  态", R.drawable.contacts_icon_newest_state, this);
        texticon1.setNav3(3, "我  的  动  态", R.drawable.contacts_icon_my_publish, this);

        texticon2.setBackGround("#EBDAFA");
        texticon2.setNav1(4, "一  度  人  脉", R.drawable.contacts_icon_1_contaact, this);
        texticon2.setNav2(5, "二  度  人  脉", R.drawable.contacts_icon_2_contaactr, this);
        texticon2.setNav3(6, "三  度  人  脉", R.drawable.contacts_icon_3_contaact, this);

        texticon3.setBackGround("#EFEEF7");
        texticon3.setNav1(7, "求    帮    忙", R.drawable.contacts_icon_for_help, this);
        texticon3.setNav2(8, "求    好    友", R.drawable.contacts_icon_for_friend, this);
        texticon3.setNav3(9, "求    发    展", R.drawable.contacts_icon_development, this);

        adapter = new ContactEvaAdapter(context);
        listview.setAdapter(adapter);

    }

    @Override
    public void setListener() {
        // Registers toMyFriend under TOMYFRIEND so its tap lands in the matching OnViewClick case.
        setViewClick(toMyFriend,TOMYFRIEND);
    }

    @Override
    public void OnViewClick(View v) {
        switch (v.getId()) {
            case RIGHT_ON_CLICK:
                showToast("查找。。。");
                break;
            case TOMYFRIEND:
                startActivity(ContactFriendListActivity.class);
                break;
            case 1:
                //发布动态
                final String[] items = {"日常状态", "招聘状态", "求职状态"};

                AlertDialogUtils utils = new AlertDialogUtils(mContext);
                ListAdapter itemlist = new ArrayAdapter<>(mContext, R.layout.item_text_simple,
                        items);
                utils.showDialogItem(itemlist);
                //设置条目点击事件
                utils.setDialogItemListener(new AlertDialogUtils.AlertDialogItemClickListener() {
                    @Override
                    public void onClick(int item) {
                        Bundle b = new Bundle();
                        // The picked index selects both the title string and the TAG int passed to
                        // ContactPublishStateActivity; tapping the second row, for example, sends
                        // items[1] and TAG 1. Indexes outside 0 to 2 start nothing.
                        switch (item) {
                            case 0:
                                b.clear();
                                b.putString("title", items[0]);
                                b.putInt("TAG", 0);
                                startActivity(ContactPublishStateActivity.class,b);
                                break;
                            case 1:
                                b.clear();
                                b.putString("title", items[1]);
                                b.putInt("TAG", 1);
                                startActivity(ContactPublishStateActivity.class,b);
                                break;
                            case 2:
                                b.clear();
                                b.putString("title", items[2]);
                                b.putInt("TAG", 2);
                                startActivity(ContactPublishStateActivity.class,b);
                                break;
                        }
                    }
                });
                break;
            case 2:
                //好友动态
                startActivity(ContactStateList.class);
                break;
            case 3:
                //我的动态
                startActivity(ContactMyStateListActivity.class);
                break;
            case 7:
                //求帮忙
                startActivity(ContactForHelpActivity.class);
                break;
            case 8:
                //求好友
                startActivity(ContactForContactsActivity.class);
                break;
            case 9:
                //求发展
                startActivity(ContactForDevelopActivity.class);
                break;
        }
    }

}
