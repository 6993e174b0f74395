/*
 * Decides where the app goes after the splash screen by fetching auth info. A successful response
 * whose role is non-zero is cached under "USER_INFO" and leads to MainAct. Every other outcome
 * leads to LoginAct.
 */
package com.dorrilio.www.ui.splash;

import android.app.Application;

import androidx.annotation.NonNull;

import com.dorrilio.www.bean.UserInfoBean;
import com.dorrilio.www.http.HttpRepository;
import com.dorrilio.www.ui.login.LoginAct;
import com.dorrilio.www.ui.main.MainAct;

import io.reactivex.observers.DisposableObserver;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.MmkvHelper;
import me.goldze.mvvmhabit.utils.RxUtils;

public class SplashVM extends BaseViewModel<HttpRepository> {

    public SplashVM(@NonNull Application application, HttpRepository model) {
        super(application, model);
    }

    public void getAuthInfo() {
        model.authinfo()
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())  //网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(SplashVM.this)
                .subscribe(new DisposableObserver<BaseResponse<UserInfoBean>>() {
                    @Override
                    public void onNext(BaseResponse<UserInfoBean> response) {
                        // A non-OK response or a null result is handled like a signed-out user.
                        if (response.isOk() && (response.getResult() != null)) {
                            UserInfoBean info = response.getResult();
                            // For example, role 0 from an otherwise successful call also falls
                            // through to LoginAct.
                            if (info.getRole() != 0) {
                                // The user info is stored before MainAct is started.
                                MmkvHelper.getInstance().putObject("USER_INFO", info);
                                startActivity(MainAct.class);
                            } else {
                                startActivity(LoginAct.class);
                            }
                        } else {
                            startActivity(LoginAct.class);
                        }

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Network and conversion failures also route to LoginAct, so the user
                        // never stays on the splash screen.
                        throwable.printStackTrace();
                        startActivity(LoginAct.class);
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }
}
