/*
 * Shows the friends' status feed as an expandable list. setData posts a task that loads the
 * entries from ContactDataTest, wraps them in ContactStateExpandAdapter and binds it, so the list
 * stays empty until that queued task runs. The title bar's right icon routes through OnViewClick,
 * which only shows a toast.
 */
package com.gallero.maimaisimple.contact;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ExpandableListView;

import com.gallero.maimaisimple.BaseActivity;
import com.gallero.maimaisimple.R;
import com.gallero.maimaisimple.adapter.contact.ContactStateExpandAdapter;
import com.gallero.maimaisimple.bean.contact.ContactDataTest;
import com.gallero.maimaisimple.bean.contact.ContactStateBean;

import java.util.List;

public class ContactStateList extends BaseActivity {

    private Context context = this;
    private List<ContactStateBean> list;
    private ExpandableListView stateListView;
    private ContactStateExpandAdapter adapter;
    private Handler handler = new Handler();
    @Override
    protected int getLayout() {
        return R.layout.activity_contact_friend;
    }

    @Override
    public void initHeadTitle() {
        super.initHeadTitle();
        TitleName("好友动态");
        TitleBackGroundColor("#9000FF");
        addRightImageTitle(R.drawable.icon_add);
        rightOnClick(this);
    }

    @Override
    public void OnActCreate(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        stateListView = (ExpandableListView) findView(R.id.contact_friend_list_expandable);
    }

    @Override
    public void setData() {

        handler.post(new Runnable() {
            @Override
            public void run() {
                list = new ContactDataTest().getContactStateList();

                adapter = new ContactStateExpandAdapter(context, list);
                int TAG = 1;
                adapter.setTag(TAG);
                stateListView.setAdapter(adapter);

                // Returning false reports the click as not consumed, so the list's default
                // child-click handling still runs after the toast.
                stateListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
                    @Override
                    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                        showToast("child");
                        return false;
                    }
                });
            }
        });

    }

    @Override
    public void OnViewClick(View v) {
        switch (v.getId()) {
            // rightOnClick(this) in initHeadTitle sends taps on the title's right icon here under
            // this id.
            case RIGHT_ON_CLICK:
                showToast("添加状态");
                break;
        }
    }

}
