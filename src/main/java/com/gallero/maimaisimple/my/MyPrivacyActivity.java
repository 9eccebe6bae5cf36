/*
 * Shows a privacy settings screen with a fixed title and header colour, and looks up its row
 * containers and some value labels. Unlike the sibling screens, the title is not read from launch
 * extras, so callers need not pass one. Its setListener override registers no clicks, so
 * OnViewClick receives no taps from these rows.
 */
package com.gallero.maimaisimple.my;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallero.maimaisimple.BaseActivity;
import com.gallero.maimaisimple.R;

public class MyPrivacyActivity extends BaseActivity {

    private TextView whoes, whoes1, whoes2,whoes3;
    private LinearLayout privacyMyInfo, remindRequest, sendToMeMsg, theBlackList, industryHeadLines ,wantNotice,notWorkWorld,unAllowMyWorkWorld;

    @Override
    protected int getLayout() {
        return R.layout.activity_my_privacy;
    }

    @Override
    public void initHeadTitle() {
        super.initHeadTitle();

        TitleBackGroundColor("#0A91E5");
        TitleName("隐私策略");
    }

    @Override
    public void OnActCreate(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        // The whoes fields are the value labels inside rows: whoes for privacy_myinfo, whoes1 for
        // remind_request, whoes2 for send_to_me and whoes3 for want_notice. The other rows have no
        // label looked up.
        privacyMyInfo = (LinearLayout) findView(R.id.privacy_myinfo);
        remindRequest = (LinearLayout) findView(R.id.privacy_remind_request);
        sendToMeMsg = (LinearLayout) findView(R.id.privacy_send_to_me);
        whoes = (TextView) findView(R.id.privacy_myinfo_text);
        whoes1 = (TextView) findView(R.id.privacy_remind_request_1);
        whoes2 = (TextView) findView(R.id.privacy_send_to_me_1);
        whoes3 = (TextView) findView(R.id.privacy_want_notice_1);
        wantNotice = (LinearLayout) findView(R.id.privacy_want_notice);
        notWorkWorld = (LinearLayout) findView(R.id.privacy_not_work_world);
        unAllowMyWorkWorld = (LinearLayout) findView(R.id.privacy_unallow_workworld);
        theBlackList = (LinearLayout) findView(R.id.privacy_the_black_list);
        industryHeadLines = (LinearLayout) findView(R.id.privacy_industry_headLines);
    }

    /**
     * Overrides the base setListener with an empty body, so no row gets a click handler from this
     * class.
     */
    @Override
    public void setListener(){
    }
    @Override
    public void OnViewClick(View v) {

    }
}
