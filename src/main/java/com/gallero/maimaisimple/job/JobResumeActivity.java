/*
 * Builds a resume form titled 创建简历. Six text views open picker screens, one edit field formats a
 * phone number in the 3-4-4 layout while typing, and a last view opens JobMyResumeActivity. Every
 * picker starts with the shared request code and a "job" tag from 212 to 218, and onActivityResult
 * switches on the result code to choose which view shows the returned "back" text. The phone
 * watcher in initphone works like the one on the position form, rebuilding the text and then
 * moving the cursor.
 */
package com.gallero.maimaisimple.job;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.gallero.maimaisimple.BaseActivity;
import com.gallero.maimaisimple.R;
import com.gallero.maimaisimple.utils.StringUtil;

/**
 * Describe:创建简历
 */
public class JobResumeActivity extends BaseActivity {

    private static final int REQUEST_CODE = 1;
    /**
     * Used as the context for every intent and toast in this class.
     */
    private Context mContext = this;
    private EditText job_resume_et_5;
    private TextView job_resume_tv_2;
    private TextView job_resume_tv_3;
    private TextView job_resume_tv_4;
    private TextView job_resume_tv_6;
    private TextView job_resume_tv_7;
    private TextView job_resume_tv_8;

    @Override
    protected int getLayout() {
        return R.layout.activity_job_resume;
    }

    @Override
    public void OnActCreate(Bundle savedInstanceState) {

    }

    @Override
    public void initHeadTitle() {
        super.initHeadTitle();
        TitleName("创建简历");
    }

    @Override
    public void initView() {
        EditText job_resume_et_1 = (EditText) findView(R.id.job_resume_et_1);
        job_resume_tv_2 = (TextView) findView(R.id.job_resume_tv_2);
        job_resume_tv_3 = (TextView) findView(R.id.job_resume_tv_3);
        job_resume_tv_4 = (TextView) findView(R.id.job_resume_tv_4);
        job_resume_et_5 = (EditText) findView(R.id.job_resume_et_5);
        job_resume_tv_6 = (TextView) findView(R.id.job_resume_tv_6);
        job_resume_tv_7 = (TextView) findView(R.id.job_resume_tv_7);
        job_resume_tv_8 = (TextView) findView(R.id.job_resume_tv_8);
        EditText job_resume_et_9 = (EditText) findView(R.id.job_resume_et_9);
        TextView job_resume_tv_10 = (TextView) findView(R.id.job_resume_tv_10);

        job_resume_tv_2.setOnClickListener(this);
        job_resume_tv_3.setOnClickListener(this);
        job_resume_tv_4.setOnClickListener(this);
        job_resume_tv_6.setOnClickListener(this);
        job_resume_tv_7.setOnClickListener(this);
        job_resume_tv_8.setOnClickListener(this);
        job_resume_tv_10.setOnClickListener(this);

        // Called after job_resume_et_5 is bound, since both listeners attach to it.
        initphone();
    }

    @Override
    public void OnViewClick(View v) {
        switch (v.getId()) {
            case R.id.job_resume_tv_2:
                // Tags 212, 213, 214, 216, 217 and 218 match the cases in onActivityResult; no 215
                // tag is sent, and job_resume_et_5 is the phone field rather than a picker.
                startActivityForResult(new Intent(mContext, JobScreenActivity.class).putExtra("job", "212"), REQUEST_CODE);
                break;
            case R.id.job_resume_tv_3:
                startActivityForResult(new Intent(mContext, JobScreenActivity.class).putExtra("job", "213"), REQUEST_CODE);
                break;
            case R.id.job_resume_tv_4:
                startActivityForResult(new Intent(mContext, JobScreenActivity.class).putExtra("job", "214"), REQUEST_CODE);
                break;
            case R.id.job_resume_tv_6:
                startActivityForResult(new Intent(mContext, JobScreenActivity.class).putExtra("job", "216"), REQUEST_CODE);
                break;
            case R.id.job_resume_tv_7:
                startActivityForResult(new Intent(mContext, JobTwoScreenActivity.class).putExtra("job", "217"), REQUEST_CODE);
                break;
            case R.id.job_resume_tv_10:
                // Opens JobMyResumeActivity directly; no form values are attached.
                startActivity(new Intent(mContext, JobMyResumeActivity.class));
                break;
            case R.id.job_resume_tv_8:
                startActivityForResult(new Intent(mContext, JobTwoScreenActivity.class).putExtra("job", "218"), REQUEST_CODE);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE && data != null) {
            // getStringExtra returns null when "back" is absent, and setText then shows empty
            // text.
            String str = data.getStringExtra("back");
            // The result code picks the view; any code not listed leaves every view unchanged.
            switch (resultCode) {
                case 212:
                    job_resume_tv_2.setText(str);
                    break;

                case 213:
                    job_resume_tv_3.setText(str);
                    break;

                case 214:
                    job_resume_tv_4.setText(str);
                    break;
                case 216:
                    job_resume_tv_6.setText(str);
                    break;
                case 217:
                    job_resume_tv_7.setText(str);
                    break;

                case 218:
                    job_resume_tv_8.setText(str);
                    break;

            }
        }
    }


    private void initphone() {
        job_resume_et_5.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
            }
        });
        // 输入时按 3-4-4 位插入空格
        job_resume_et_5.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // An 11-digit number with its two spaces is 13 characters. If it passes
                // StringUtil.isTelephone the method returns before formatting; otherwise the toast
                // shows and formatting still runs.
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
                // Drops every space except at index 3 and 8, then inserts one before the 4th and
                // 9th characters if missing, so a pasted 13800138000 becomes 138 0013 8000.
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
                // setText re-enters this watcher; the rebuilt text then matches, so the recursion
                // ends after one extra pass.
                if (!sb.toString().equals(s.toString())) {
                    // The cursor goes one past start. It moves one more when a space was just
                    // inserted at start, one back when a space sits there after a deletion, and
                    // back to start when one character was deleted elsewhere; typing 4 after 123
                    // moves it from 4 to 5.
                    int index = start + 1;
                    if (sb.charAt(start) == ' ') {
                        if (before == 0) {
                            index++;
                        } else {
                            index--;
                        }
                    } else {
                        if (before == 1) {
                            index--;
                        }
                    }
                    job_resume_et_5.setText(sb.toString());
                    job_resume_et_5.setSelection(index);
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


}
