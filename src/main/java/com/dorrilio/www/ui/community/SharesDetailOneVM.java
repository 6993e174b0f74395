/*
 * Holds no state or commands of its own; its constructor just passes the application and HTTP
 * repository to the base view model.
 */
package com.dorrilio.www.ui.community;

import android.app.Application;

import androidx.annotation.NonNull;

import com.dorrilio.www.http.HttpRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;

//个股详情==========================================================
public class SharesDetailOneVM extends BaseViewModel<HttpRepository> {
    public SharesDetailOneVM(@NonNull Application application, HttpRepository repository) {
        super(application , repository);

    }

}
