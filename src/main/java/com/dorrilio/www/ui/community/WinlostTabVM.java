/*
 * View model for one ranking tab; it only forwards the application and the repository to
 * BaseViewModel.
 */
package com.dorrilio.www.ui.community;

import android.app.Application;

import com.dorrilio.www.http.HttpRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 *  胜负榜 单个数据
 */
public class WinlostTabVM extends BaseViewModel<HttpRepository> {


    public WinlostTabVM(Application application, HttpRepository repository) {
        super(application, repository);
    }




}
