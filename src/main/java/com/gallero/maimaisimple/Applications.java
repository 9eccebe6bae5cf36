/*
 * Sets up the image and utility libraries once per process: onCreate initialises xUtils and then
 * the shared ImageLoader, whose default options cache images in memory for every displayImage call
 * that passes no options of its own. getWindowWith is a separate helper reading the display width.
 */
package com.gallero.maimaisimple;

import android.app.Activity;
import android.app.Application;
import android.util.DisplayMetrics;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import org.xutils.x;

/**
 * 应用入口：初始化 xUtils 与 Universal Image Loader
 */
public class Applications extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        x.Ext.init(this);
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .build();
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(this)
                .defaultDisplayImageOptions(options)
                .build();
        // Must run before the adapters call ImageLoader.getInstance().displayImage, which needs an
        // initialised loader.
        ImageLoader.getInstance().init(config);
    }

    /**
     * 屏幕宽度(px)
     */
    public static int getWindowWith(Activity activity) {
        DisplayMetrics metric = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metric);
        return metric.widthPixels;
    }
}
