/*
 * Shows the launch screen and, if the device is online, asks SplashVM to check authentication
 * after a 1500 ms delay; offline, it shows a toast and closes at once. It also closes itself when
 * a value is posted on the "StART_FINISH" bus key. onDestroy cancels the timer so a pending check
 * cannot fire after the screen is gone.
 */
package com.dorrilio.www.ui.splash;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;
import com.dorrilio.www.BR;
import com.dorrilio.www.R;
import com.dorrilio.www.app.AppViewModelFactory;
import com.dorrilio.www.databinding.ActSplashBinding;

import java.util.Timer;
import java.util.TimerTask;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.NetworkUtil;
import me.goldze.mvvmhabit.utils.LiveDataBus;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class SplashAct extends BaseActivity<ActSplashBinding, SplashVM> {
    /**
     * Only one check is ever scheduled on this timer, and onDestroy cancels and nulls it.
     */
    Timer timer = new Timer();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_splash;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public SplashVM initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(SplashVM.class);
    }

    @Override
    public void initData() {
        super.initData();
        // Sets dark status-bar icons on the given color and keeps content clear of the system bars
        // and the soft keyboard.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.color_circle_info_comment_content)
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .init();

        //监听启动页关闭事件
        LiveDataBus.get().with("StART_FINISH").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                // Any posted value closes the splash screen, but only under the exact mixed-case
                // key "StART_FINISH".
                finish();
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        if (NetworkUtil.isNetworkAvailable(mContext)) {
            // Task runs on the Timer's own background thread, not the main thread.
            timer.schedule(new Task(), 1500);
        } else {
            ToastUtils.showShort("网络连接错误！请检查");
            finish();
        }
    }

    private class Task extends TimerTask {

        public void run() {
            viewModel.getAuthInfo();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }


}
