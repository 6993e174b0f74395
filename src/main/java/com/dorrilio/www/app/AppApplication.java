package com.dorrilio.www.app;

import android.app.Application;

import me.goldze.mvvmhabit.utils.MmkvHelper;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * The application: start-up work the screens rely on (storage and toast helpers).
 */
public class AppApplication extends Application {
    private static AppApplication sInstance;

    public static AppApplication getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        MmkvHelper.init(this);
        ToastUtils.init(this);
    }
}
