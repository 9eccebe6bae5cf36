/*
 * Shows one editable text field for the value passed as "content", opens the keyboard on entry,
 * and returns the field's text as "result" when the right-hand title button is tapped.
 * initHeadTitle stores the extras, and it adds that button only when extras exist. setData then
 * fills the field, attaching word suggestions only when a real value was passed.
 */
package com.gallero.maimaisimple.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import com.gallero.maimaisimple.BaseActivity;
import com.gallero.maimaisimple.R;

public class MyEditTextPageActivity extends BaseActivity {

    private AutoCompleteTextView autoCompleteTextView;

    private Bundle intentExtras;

    @Override
    protected int getLayout() {
        return R.layout.activity_my_edit_text_page;
    }

    @Override
    public void initHeadTitle() {
        super.initHeadTitle();
        showToast("intent");
        intentExtras = getIntent().getExtras();
        if (intentExtras != null) {
            TitleName(intentExtras.getString("title"));
            addRightTextTitle("保存");
            rightOnClick(this);
        }

    }

    /**
     * Overridden so that the window asks for the soft keyboard to be visible whenever it gets
     * input focus.
     */
    @Override
    public void hideSoftInputMode() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @Override
    public void OnActCreate(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        autoCompleteTextView = (AutoCompleteTextView) findView(R.id.edit_TextView);

        // Focus is requested before the keyboard call so that the input method has a target field.
        autoCompleteTextView.requestFocus();
        autoCompleteTextView.setFocusable(true);
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(INPUT_METHOD_SERVICE);
        // 输入法的显示状态
        imm.showSoftInputFromInputMethod(autoCompleteTextView.getWindowToken(), 0);

    }

    @Override
    public void setData() {
        String name = intentExtras.getString("content");
        // When content is the placeholder "请填写", it becomes the hint over an empty field, and no
        // suggestions are attached.
        if (name.equals("请填写")) {
            autoCompleteTextView.setText("");
            autoCompleteTextView.setHint(name);
        } else {
            autoCompleteTextView.setText(name);
            String[] cities = {"abc", "abde", "android", "Android开发", "android工程师", "android研发", "java", "java web"};
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line, cities);
            autoCompleteTextView.setAdapter(adapter);
            // Suggestions start after two typed characters. For example, "ja" offers "java" and
            // "java web", because the adapter matches by prefix.
            autoCompleteTextView.setThreshold(2);
        }
    }

    @Override
    public void OnViewClick(View v) {
        switch (v.getId()) {
            // right title text
            case RIGHT_ON_CLICK:
                Intent intent = new Intent();
                // The text is returned as typed, without trimming.
                intent.putExtra("result", autoCompleteTextView.getText().toString());
                setResult(RESULT_OK, intent);
                finish();
                break;
            default:
                break;
        }
    }
}
