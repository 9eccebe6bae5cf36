/*
 * Screen with no layout resource (getLayout returns 0) whose creation, view setup and click
 * handlers all do nothing.
 */
package com.gallero.maimaisimple.home;

import android.os.Bundle;
import android.view.View;

import com.gallero.maimaisimple.BaseActivity;

/**H5页面
*/
public class H5Activity extends BaseActivity {
    @Override
    protected int getLayout() {
        return 0;
    }

    @Override
    public void OnActCreate(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {

    }

    @Override
    public void OnViewClick(View v) {

    }
}
