/*
 * View model for the reply picker: it keeps the injected repository and only adds finish1, which
 * forwards to the base finish.
 */
package com.dorrilio.www.ui.mine;

import android.app.Application;

import androidx.annotation.NonNull;

import com.dorrilio.www.http.HttpRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class ReplyVM extends BaseViewModel<HttpRepository> {
    public ReplyVM(@NonNull Application application, HttpRepository model) {
        super(application, model);
    }

    public void finish1(){
        finish();
    }
}
