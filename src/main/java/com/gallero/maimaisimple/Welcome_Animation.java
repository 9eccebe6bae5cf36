/*
 * Launch screen: after a one-second delay it opens the guide pages on first run, or the main tab
 * screen otherwise, and then finishes itself so back does not return to it. The choice comes from
 * the "one_install" flag in the "One_Install" preferences, which Welcome_Guide sets to true.
 */
package com.gallero.maimaisimple;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

/**
 * 程序启动画面
 */
public class Welcome_Animation extends Activity {
    private Context mContext;
    private Boolean flag = false;
    private SharedPreferences sp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.welcome_animation);
        mContext = Welcome_Animation.this;

        sp = getSharedPreferences("One_Install", MODE_PRIVATE);
        // The flag defaults to false when the key is missing, so a fresh install goes to the
        // guide.
        flag = sp.getBoolean("one_install", false);

        // The delayed Runnable runs on the main thread one second later. Both branches finish this
        // activity after starting the next one.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {

                if (!flag) {
                    Intent i = new Intent(Welcome_Animation.this, Welcome_Guide.class);
                    startActivity(i);
                    finish();
                } else {
                    Intent i = new Intent(Welcome_Animation.this, MainActivity.class);
                    startActivity(i);
                    finish();
                }

            }
        }, 1000);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

}
