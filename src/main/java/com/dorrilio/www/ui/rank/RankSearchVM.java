/*
 * Search view model that only passes the application and repository to BaseViewModel and keeps no
 * state.
 */
package com.dorrilio.www.ui.rank;

import android.app.Application;

import com.dorrilio.www.http.HttpRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class RankSearchVM extends BaseViewModel<HttpRepository> {
    public RankSearchVM(Application application, HttpRepository model) {
        super(application, model);
    }


}
