/*
 * Edits either a phone number (extra "TAG" 101) or an address (TAG 100) on one shared layout, and
 * hands the entered text back to the caller as the "result" extra. initHeadTitle must run before
 * initView, because it stores the launch extras that initView and every later click read again. In
 * the phone flow, the get-code click checks the number and keeps it in phoneNumber. Submit then
 * checks the code and that kept number before sendCode finishes with the number.
 */
package com.gallero.maimaisimple.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallero.maimaisimple.BaseActivity;
import com.gallero.maimaisimple.R;
import com.gallero.maimaisimple.utils.StringUtil;

public class MyEditPhoneActivity extends BaseActivity {

    private LinearLayout address, phone;
    private TextView submit, getCode;
    private EditText myaddress, newPhone, code;
    /**
     * phoneNumber holds the number checked by the get-code click. In address mode it holds the
     * address text instead, which sendCode returns the same way.
     */
    private String phoneNumber, codeNumber;

    Bundle intentExtras;

    @Override
    protected int getLayout() {
        return R.layout.activity_my_edit_phone;
    }

    @Override
    public void initHeadTitle() {
        super.initHeadTitle();
        intentExtras = getIntent().getExtras();
        if (intentExtras != null) {
            TitleName(intentExtras.getString("title"));
        }
    }

    @Override
    public void OnActCreate(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        phone = (LinearLayout) findView(R.id.edit_phone);
        address = (LinearLayout) findView(R.id.edit_address);
        submit = (TextView) findView(R.id.edit_submit);
        // Any TAG other than 101 or 100 leaves both sections as the layout defines them, and only
        // the submit click is bound.
        if (intentExtras.getInt("TAG") == 101) {
            phone.setVisibility(View.VISIBLE);
            address.setVisibility(View.GONE);
            getCode = (TextView) findView(R.id.edit_get_code);
            newPhone = (EditText) findView(R.id.edit_phone_number);
            code = (EditText) findView(R.id.edit_code);
            setViewClick(getCode, 1);

            submit.setText("验证");
        } else if (intentExtras.getInt("TAG") == 100) {
            address.setVisibility(View.VISIBLE);
            phone.setVisibility(View.GONE);

            myaddress = (EditText) findView(R.id.edit_address_text);

            // Content equal to the placeholder "请填写" starts the field empty instead of showing
            // that text. Content for which StringUtil.empty holds leaves the field as the layout
            // sets it.
            if (!StringUtil.empty(intentExtras.getString("content"))) {
                if (intentExtras.getString("content").equals("请填写")) {
                    myaddress.setText("");
                } else {
                    myaddress.setText(intentExtras.getString("content"));
                }
            }
            submit.setText("确定");
        }
        setViewClick(submit, 2);
    }

    @Override
    public void OnViewClick(View v) {
        // The case numbers are the ones given to setViewClick in initView: 1 for the get-code
        // button and 2 for submit.
        switch (v.getId()) {
            case 1:
                // The number is saved trimmed, so one typed with spaces around it is stored
                // without them. Submit later checks this same value.
                phoneNumber = newPhone.getText().toString().trim();
                if (StringUtil.empty(phoneNumber)) {
                    showToast("请输入手机号码");
                } else if (StringUtil.isTelephone(phoneNumber)){
                    getPhoneCode(phoneNumber);
                } else {
                    showToast("请输入正确的手机号码");
                }
                break;
            case 2:
                if (intentExtras.getInt("TAG") == 101) {
                    codeNumber = code.getText().toString().trim();
                    if (StringUtil.empty(codeNumber)) {
                        showToast("请输入验证码");
                    } else if (StringUtil.empty(phoneNumber) || !StringUtil.isTelephone(phoneNumber)) {
                        // No code was requested for a valid number yet.
                        showToast("请先获取验证码");
                    }else{
                        sendCode(phoneNumber, codeNumber);
                    }
                } else if (intentExtras.getInt("TAG") == 100) {
                    // In address mode an empty address does nothing, so the screen stays open.
                    phoneNumber = myaddress.getText().toString().trim();
                    if (!StringUtil.empty(phoneNumber)) {
                        sendCode(phoneNumber,"");
                    }
                }

                break;
            default:

                break;
        }
    }

    /**
     * Shows a progress toast, then returns phoneNumber under "result" with RESULT_OK and closes
     * the screen.
     */
    private void sendCode(String phoneNumber,String codeNumber) {
        showToast("正在验证....");

        Intent i = new Intent();
        i.putExtra("result", phoneNumber);
        setResult(RESULT_OK, i);
        finish();

    }

    /**
     * Only shows the number in a toast and stores nothing. Submit therefore relies on the
     * phoneNumber value set by the click handler.
     */
    private void getPhoneCode(String phoneNumber) {
        showToast("获取验证码" + "\n" + phoneNumber);
    }
}
