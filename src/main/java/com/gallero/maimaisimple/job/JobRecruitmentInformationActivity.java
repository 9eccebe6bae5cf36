/*
 * Fills a position form whose title and one field come from the launching intent's extras, lets
 * the user choose values on picker screens, and formats a phone field as it is typed. initView
 * binds the views, copies the extras in through processExtraData, wires the clicks and then sets
 * up the phone watcher; onNewIntent repeats the copying for a reused instance. Each picker starts
 * with the shared request code and a "job" tag, and onActivityResult uses the result code to
 * decide which field gets the returned "back" text.
 */
package com.gallero.maimaisimple.job;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.gallero.maimaisimple.BaseActivity;
import com.gallero.maimaisimple.R;
import com.gallero.maimaisimple.utils.StringUtil;

/**
 * Describe:职位信息
 */
public class JobRecruitmentInformationActivity extends BaseActivity {

    /**
     * Shared by every picker launch, so it only separates this screen's results from others; the
     * field to fill is chosen by the result code instead.
     */
    private static final int REQUEST_CODE = 1;
    private TextView job_tv_title;
    private CheckBox job_resume_cb_11;
    private TextView job_resume_tv_2;
    private TextView job_resume_tv_3;
    private TextView job_resume_tv_5;
    private TextView job_resume_tv_4;
    private TextView job_resume_tv_6;
    private EditText job_resume_et_9;


    @Override
    protected int getLayout() {
        return R.layout.activity_job_recruitment_information;
    }

    @Override
    public void OnActCreate(Bundle savedInstanceState) {

    }

    @Override
    public void initHeadTitle() {
        super.initHeadTitle();
        TitleBackGroundColor("#59C6F8");
        TitleName("创建职位");
    }

    @Override
    public void initView() {
        job_tv_title = (TextView) findView(R.id.job_tv_title);
        EditText job_resume_et_1 = (EditText) findView(R.id.job_resume_et_1);
        job_resume_cb_11 = (CheckBox) findView(R.id.job_resume_cb_11);
        job_resume_tv_2 = (TextView) findView(R.id.job_resume_tv_2);
        job_resume_tv_3 = (TextView) findView(R.id.job_resume_tv_3);
        job_resume_tv_4 = (TextView) findView(R.id.job_resume_tv_4);
        job_resume_tv_5 = (TextView) findView(R.id.job_resume_tv_5);
        job_resume_tv_6 = (TextView) findView(R.id.job_resume_tv_6);
        TextView job_resume_tv_7 = (TextView) findView(R.id.job_resume_tv_7);
        EditText job_resume_et_8 = (EditText) findView(R.id.job_resume_et_8);
        job_resume_et_9 = (EditText) findView(R.id.job_resume_et_9);
        TextView job_resume_tv_10 = (TextView) findView(R.id.job_resume_tv_10);
        // Must run after job_tv_title and job_resume_tv_4 are bound, since it writes straight into
        // them.
        processExtraData();
        job_resume_tv_2.setOnClickListener(this);
        job_resume_tv_3.setOnClickListener(this);
        job_resume_tv_5.setOnClickListener(this);
        job_resume_tv_6.setOnClickListener(this);
        job_resume_tv_7.setOnClickListener(this);
        job_resume_tv_10.setOnClickListener(this);
        initphone();
    }

    private void initphone() {
        job_resume_et_9.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
            }
        });
        // 输入时按 3-4-4 位插入空格
        job_resume_et_9.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // 13 is the length of an 11-digit number in the 3-4-4 layout with its two spaces.
                // A full number that passes StringUtil.isTelephone returns early with no
                // reformatting, while one that fails shows the toast and still goes on to the
                // formatting below.
                if (s.length() >= 13) {
                    String str = s.toString().trim().replace(" ", "");
                    if (StringUtil.isTelephone(str)) {
                        return;
                    } else {
                        Toast.makeText(mContext, "格式不正确，请重新输入", Toast.LENGTH_SHORT).show();
                    }
                }
                if (s == null || s.length() == 0)
                    return;
                // Rebuilds the text keeping only spaces found at index 3 and 8, and inserts one
                // before the 4th and 9th characters when absent; for example, typing 1234 gives
                // 123 4.
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < s.length(); i++) {
                    if (i != 3 && i != 8 && s.charAt(i) == ' ') {
                        continue;
                    } else {
                        sb.append(s.charAt(i));
                        if ((sb.length() == 4 || sb.length() == 9) && sb.charAt(sb.length() - 1) != ' ') {
                            sb.insert(sb.length() - 1, ' ');
                        }
                    }
                }
                // setText fires this watcher again, but the rebuilt text is already in 3-4-4 form,
                // so the second pass finds no difference and stops here.
                if (!sb.toString().equals(s.toString())) {
                    // Puts the cursor just after the edited character, shifted around an inserted
                    // space. Typing the 4 in 1234 gives start 3 and before 0; sb.charAt(3) is a
                    // space, so index goes from 4 to 5, just after the 4.
                    int index = start + 1;
                    if (sb.charAt(start) == ' ') {
                        if (before == 0) {
                            index++;
                        } else {
                            index--;
                        }
                    } else {
                        // When one character was removed and the rebuilt text has no space at
                        // start, the cursor returns to start.
                        if (before == 1) {
                            index--;
                        }
                    }
                    job_resume_et_9.setText(sb.toString());
                    job_resume_et_9.setSelection(index);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);// 必须要调用这句。因为当Activity不被回收而再次被某个Intent激活时，
        // 系统是不会调用Activity的构造函数的，而是只调用它的onNewIntent函数。
        processExtraData();
    }

    /**
     * Missing extras give null strings, which setText shows as empty text.
     */
    private void processExtraData() {
        String et_1 = getIntent().getStringExtra("et_1");
        String et_2 = getIntent().getStringExtra("et_2");
        job_tv_title.setText(et_1);
        job_resume_tv_4.setText(et_2);
    }


    @Override
    public void OnViewClick(View v) {
        switch (v.getId()) {
            case R.id.job_resume_tv_2:
                // The "job" tags and the result codes checked in onActivityResult use the same
                // numbers, 322 to 326, one per field.
                startActivityForResult(new Intent(mContext, JobScreenActivity.class).putExtra("job", "322"), REQUEST_CODE);
                break;
            case R.id.job_resume_tv_3:
                startActivityForResult(new Intent(mContext, JobTwoScreenActivity.class).putExtra("job", "323"), REQUEST_CODE);
                break;
            case R.id.job_resume_tv_5:
                startActivityForResult(new Intent(mContext, JobTwoScreenActivity.class).putExtra("job", "325"), REQUEST_CODE);
                break;
            case R.id.job_resume_tv_6:
                startActivityForResult(new Intent(mContext, JobScreenActivity.class).putExtra("job", "326"), REQUEST_CODE);
                break;
            case R.id.job_resume_tv_7:
                startActivity(new Intent(mContext, JobRequirements.class));
                break;
            case R.id.job_resume_tv_10:
                //发布成功
                Toast.makeText(mContext, "发布成功", Toast.LENGTH_SHORT).show();
                // Only shows the toast and opens the enterprise screen; no form value is read or
                // sent here.
                startActivity(new Intent(mContext, JobEnterpriseActivity.class));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results without data are ignored, and a result code other than 322, 323, 325 or 326
        // reads the text but changes no field.
        if (requestCode == REQUEST_CODE && data != null) {
            String str = data.getExtras().getString("back");
            if (resultCode == 322) {
                job_resume_tv_2.setText(str);
            }
            if (resultCode == 323) {
                job_resume_tv_3.setText(str);
            }
            if (resultCode == 325) {
                job_resume_tv_5.setText(str);
            }
            if (resultCode == 326) {
                job_resume_tv_6.setText(str);
            }

        }
    }
}
