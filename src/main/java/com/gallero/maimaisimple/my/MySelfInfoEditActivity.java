/*
 * Lets the user type free text under a title passed in the extras, and returns the trimmed text to
 * the caller as "result" when the submit view is tapped. The field is not prefilled from the
 * extras.
 */
package com.gallero.maimaisimple.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.gallero.maimaisimple.BaseActivity;
import com.gallero.maimaisimple.R;

public class MySelfInfoEditActivity extends BaseActivity {

    private EditText myseltInfo;
    private TextView submit;

    Bundle intentExtras;

    @Override
    protected int getLayout() {
        return R.layout.activity_my_self_info_edit;
    }

    @Override
    public void initHeadTitle() {
        super.initHeadTitle();
        intentExtras = getIntentBundle();
        if (intentExtras != null) {
            TitleName(intentExtras.getString("title"));
        }
    }

    @Override
    public void OnActCreate(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        myseltInfo = (EditText) findView(R.id.my_self_info_edit);
        submit = (TextView) findView(R.id.my_self_info_submit);

        // The number 1 given here is the case that OnViewClick matches.
        setViewClick(submit,1);
    }

    @Override
    public void OnViewClick(View v) {
        switch (v.getId()){
            case 1:
                Intent i = new Intent();
                // The text is trimmed, so input of only spaces comes back as an empty string. No
                // emptiness check is made before returning.
                i.putExtra("result", myseltInfo.getText().toString().trim());
                setResult(RESULT_OK, i);
                finish();
                break;
            default:
                break;
        }
    }
}
