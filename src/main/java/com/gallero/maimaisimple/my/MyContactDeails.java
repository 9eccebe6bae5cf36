/*
 * Read-only contact details page built on the edit-info layout. OnActCreate loads the saved work
 * and education entries from the files MyAddExperienceActivity writes. initView hides the card's
 * edit button and the add-friend row. setData shows each experience section only when its list
 * holds entries, and otherwise hides it. The header's edit button opens MyEditInfomationActivity
 * and closes this page, unless TAG 1 marks the contact as already a friend.
 */
package com.gallero.maimaisimple.my;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallero.maimaisimple.BaseActivity;
import com.gallero.maimaisimple.R;
import com.gallero.maimaisimple.my.adapter.MyExperienceAdapter;
import com.gallero.maimaisimple.my.bean.MyExperienceBean;
import com.gallero.maimaisimple.utils.FileUtil;
import com.gallero.maimaisimple.utils.GsonUtils;
import com.gallero.maimaisimple.view.MlListView;

import java.util.ArrayList;
import java.util.List;

public class MyContactDeails extends BaseActivity {
    private View myCard;
    private LinearLayout addFriends;
    private LinearLayout workExperience;
    private LinearLayout educExperience;
    private TextView workExperienceDefult;
    private TextView educExperienceDefult;
    private MlListView workExperienceShow;
    private MlListView educExperienceShow;

    /**
     * Created on the first setData call that finds entries; later calls only notify, so the
     * adapter keeps the list it was given.
     */
    private MyExperienceAdapter workExperienceAdapter;
    private MyExperienceAdapter educExperienceAdapter;
    /**
     * Null when nothing was read from the file, which setData treats the same as an empty list.
     */
    private List<MyExperienceBean> workExperienceList;
    private List<MyExperienceBean> educExperienceList;
    @Override
    public void initHeadTitle() {
        super.initHeadTitle();
        TitleName("人脉详情");
        TitleBackGroundColor("#0A91E5");
        addRightTextTitle("编辑","#ffffff");
        rightOnClick(this);
        Bundle b=getIntentBundle();
        if (b!=null) {
            // Hiding the right view removes the only trigger for RIGHT_ON_CLICK, so a TAG 1
            // visitor cannot reach the edit screen.
            if (b.getInt("TAG") == 1) {//已经是好友 干掉编辑的键
                hideRightView();
            }
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_my_editinfo;
    }

    @Override
    public void OnActCreate(Bundle savedInstanceState)
    {
        String work_experience=FileUtil.readFile(mContext,"work_experience.txt");
        String educ_experience=FileUtil.readFile(mContext,"educ_experience.txt");
        if (work_experience!=null) {
            workExperienceList = new ArrayList<>();
            // Each file is parsed as a single MyExperienceBean, so each list holds at most one
            // entry.
            workExperienceList.add(GsonUtils.getInstanceByJson(work_experience,MyExperienceBean.class));
        }
        if (educ_experience!=null) {
            educExperienceList = new ArrayList<>();
            educExperienceList.add(GsonUtils.getInstanceByJson(educ_experience,MyExperienceBean.class));
        }
    }

    @Override
    public void initView() {
        myCard=findView(R.id.my_edit_card);
        // The edit button is looked up inside the card view rather than the whole layout.
        TextView edit=findView(myCard,R.id.my_card_edit);
        edit.setVisibility(View.GONE);
        addFriends=findView(R.id.my_edit_addfriend);
        addFriends.setVisibility(View.GONE);
        workExperience=findView(R.id.my_edit_work_experience_ll);
        educExperience=findView(R.id.my_edit_educ_experience_ll);
        workExperienceDefult=findView(R.id.my_edit_work_experience_default);
        educExperienceDefult=findView(R.id.my_edit_education_experience_default);
        workExperienceShow=findView(R.id.my_edit_work_experience_show);
        educExperienceShow=findView(R.id.my_edit_education_experience_show);
    }

    @Override
    public void setData() {
        // A non-empty list shows the section and its list, and hides the placeholder text and the
        // add button.
        if (workExperienceList!=null&&workExperienceList.size()>0) {
            workExperience.setVisibility(View.VISIBLE);
            workExperienceDefult.setVisibility(View.GONE);
            TextView btn= (TextView) findView(R.id.my_edit_work_experience_addbtn);
            btn.setVisibility(View.GONE);
            if (workExperienceAdapter==null) {
                workExperienceAdapter = new MyExperienceAdapter(workExperienceList, mContext);
                workExperienceShow.setVisibility(View.VISIBLE);
                workExperienceShow.setAdapter(workExperienceAdapter);
            }else {
                workExperienceAdapter.notifyDataSetChanged();
            }
        }else {
            // With no data the whole section is hidden, so the placeholder inside it is not shown
            // either.
            workExperience.setVisibility(View.GONE);
        }
        if (educExperienceList!=null&&educExperienceList.size()>0) {
            educExperience.setVisibility(View.VISIBLE);
            educExperienceDefult.setVisibility(View.GONE);
            TextView btn= (TextView) findView(R.id.my_edit_education_experience_addbtn);
            btn.setVisibility(View.GONE);
            if (educExperienceAdapter==null) {
                educExperienceAdapter = new MyExperienceAdapter(educExperienceList, mContext);
                educExperienceShow.setVisibility(View.VISIBLE);
                educExperienceShow.setAdapter(educExperienceAdapter);
            }else {
                educExperienceAdapter.notifyDataSetChanged();
            }
        }else {
            educExperience.setVisibility(View.GONE);
        }
    }

    @Override
    public void OnViewClick(View v) {
        switch (v.getId()){
            case RIGHT_ON_CLICK:// title bar right button (edit)
                // Opens the edit screen and finishes this one, so going back from the editor does
                // not return here.
                startActivity(MyEditInfomationActivity.class);
                finish();
                break;
        }
    }
}
