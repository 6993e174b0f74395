/*
 * View model for StockWinLostMoreFrag that passes its application and repository to BaseViewModel
 * and adds nothing.
 */
package com.dorrilio.www.ui.rank;

import android.app.Application;

import com.dorrilio.www.http.HttpRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class StockWinLostMoreVM  extends BaseViewModel<HttpRepository> {
    public StockWinLostMoreVM(Application application, HttpRepository model) {
        super(application, model);
    }
}
