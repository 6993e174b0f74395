/*
 * View model for the income list; it only passes the application and HTTP repository to its base
 * class.
 */
package com.dorrilio.www.ui.community;

import android.app.Application;

import com.dorrilio.www.http.HttpRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class AllIncomeVM extends BaseViewModel<HttpRepository> {
    public AllIncomeVM(Application application, HttpRepository model) {
        super(application, model);
    }

}
