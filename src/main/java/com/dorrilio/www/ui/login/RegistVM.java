/*
 * Drives registration and login from three buttons. Each button records which one was tapped in
 * currentClick, then either refreshes the profile through getAuthInfo if a cached USER_INFO
 * exists, or starts WeChat login. The WeChat result comes back through RegistFrag to wxLogin,
 * which saves the token and chains into getAuthInfo. getAuthInfo stores the profile and routes on
 * currentClick and role: tap 2 registers push and opens chat; otherwise a non-zero role goes to
 * MainAct, and role 0 opens a web sign-up page chosen by tap 0 or 1.
 */
package com.dorrilio.www.ui.login;

import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.chad.library.adapter.base.listener.SimpleClickListener;
import com.dorrilio.www.app.AppApplication;
import com.dorrilio.www.app.Constant;
import com.dorrilio.www.bean.UserInfoBean;
import com.dorrilio.www.bean.UserLoginBean;
import com.dorrilio.www.entity.LoginEntity;
import com.dorrilio.www.http.HttpRepository;
import com.dorrilio.www.ui.main.MainAct;
import com.dorrilio.www.ui.main.WebFrag;
import com.dorrilio.www.ui.mine.ChatAct;
import com.dorrilio.www.wxapi.WxLoginUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.LiveDataBus;
import me.goldze.mvvmhabit.utils.MmkvHelper;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class RegistVM extends BaseViewModel<HttpRepository> {
    public RegistVM(Application application, HttpRepository model) {
        super(application, model);
    }

    SingleLiveEvent<Boolean> xcxLive = new SingleLiveEvent<>();

    public void wxLogin(LoginEntity entity) {
        // On success the token is saved under USER_TOKEN and getAuthInfo runs next, still routed
        // by the currentClick set before login began. The dialog is closed on error or completion.
        model.login(entity)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("加载中...");
                    }
                })
                .subscribe(new DisposableObserver<BaseResponse<UserLoginBean>>() {
                    @Override
                    public void onNext(BaseResponse<UserLoginBean> response) {
                        if (response.isOk() && response.getResult() != null) {
                            MmkvHelper.getInstance().getMmkv().putString("USER_TOKEN", response.getResult().getToken());
                            getAuthInfo();
                        } else {
                            ToastUtils.showShort("登录失败，请联系管理员");
                        }
                    }

                    @Override
                    public void onError(Throwable ex) {
                        ex.printStackTrace();
                        ToastUtils.showShort("登录失败，请联系管理员");
                        dismissDialog();
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

    /**
     * Records the last tap: 0 for payCLick, 1 for payCLick1, 2 for contactClick. getAuthInfo reads
     * it only when its response arrives, so a tap made in the meantime changes the route.
     */
    int currentClick = 0;
    /**
     * Read once from MMKV when the ViewModel is built, then replaced by each successful
     * getAuthInfo. While it is null, every button starts WeChat login instead.
     */
    UserInfoBean userInfoBean = MmkvHelper.getInstance().getObject("USER_INFO",UserInfoBean.class);

    public BindingCommand payCLick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            currentClick = 0;
            if (userInfoBean != null) {
                getAuthInfo();
            } else {
                // The login result returns later over the "wechat_info" channel that RegistFrag
                // observes, which calls wxLogin.
                WxLoginUtil.longinWx(1);
            }
        }
    });

    public BindingCommand payCLick1 = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            currentClick = 1;
            if (userInfoBean != null) {
                getAuthInfo();
            } else {
                WxLoginUtil.longinWx(1);
            }
        }
    });

    public BindingCommand contactClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            currentClick = 2;
            if (userInfoBean != null) {
                getAuthInfo();
            } else {
                WxLoginUtil.longinWx(1);
            }
        }
    });

    public void getAuthInfo() {
        model.authinfo().compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("加载中...");
                    }
                })
                .subscribe(new DisposableObserver<BaseResponse<UserInfoBean>>() {
                    @Override
                    public void onNext(BaseResponse<UserInfoBean> response) {
                        // A response that is not ok or has no result shows no toast; it only
                        // closes the dialog below.
                        if (response.isOk() && response.getResult() != null) {
                            //保存用户信息
                            MmkvHelper.getInstance().putObject("USER_INFO", response.getResult());
                            // The field is updated before initPush runs, and initPush reads the
                            // account id from it.
                            userInfoBean = response.getResult();
                            if (currentClick == 2) {
                                initPush(response.getResult());
                            } else {
                                if (response.getResult().getRole() != 0) {
                                    // Posted before MainAct starts, so RegistFrag finishes the
                                    // activity that hosts it.
                                    LiveDataBus.get().with("PAY_SUCCESS").postValue(0);
                                    startActivity(MainAct.class);
                                    finish();
                                } else {
                                    Bundle bundle = new Bundle();
                                    // For example, currentClick 0 opens the "报名参赛" page and 1
                                    // opens the "访问系统" page, both in WebFrag.
                                    if (currentClick == 0) {
                                        bundle.putString("title", "报名参赛");
                                        bundle.putString("url", "https://api.sample-host.example/topic/xsSignup.html");
                                    } else {
                                        bundle.putString("title", "访问系统");
                                        bundle.putString("url", "https://api.sample-host.example/topic/ykSignup.html");
                                    }
                                    startContainerActivity(WebFrag.class.getCanonicalName(), bundle);
                                }
                            }
                        }
                        // The dialog is closed here for every response because onComplete does
                        // nothing.
                        dismissDialog();
                    }

                    @Override
                    public void onError(Throwable ex) {
                        ex.printStackTrace();
                        dismissDialog();
                        ToastUtils.showShort("登录失败，请联系管理员");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void initPush(UserInfoBean bean) {
        // Registers the device with the cloud push service, binds the user account, then opens
        // ChatAct. After 1000 ms, a user with a non-zero role also goes on to MainAct, as
        // getAuthInfo does for other taps.
        final CloudPushService pushService = PushServiceFactory.getCloudPushService();
        pushService.setLogLevel(2);
        pushService.register(AppApplication.getInstance(), new CommonCallback() {
            @Override
            public void onSuccess(String s) {
                Log.i(SimpleClickListener.TAG, "init cloudchannel success :" + pushService.getDeviceId());
                // The account binds as "0" when Constant.isWanzhu is set, otherwise as the user's
                // id. The id comes from the userInfoBean field, which getAuthInfo sets to the same
                // object it passes in as bean.
                String userAccount = Constant.isWanzhu ? "0" : String.valueOf(userInfoBean.getId());
                //绑定用户
                pushService.bindAccount(userAccount, new CommonCallback() {
                    @Override
                    public void onSuccess(String s) {
                        Log.i(SimpleClickListener.TAG, "init cloudchannel bind account success");
                        startActivity(ChatAct.class);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (bean.getRole() != 0) {
                                    LiveDataBus.get().with("PAY_SUCCESS").postValue(0);
                                    startActivity(MainAct.class);
                                    finish();
                                }
                            }
                        }, 1000);
                    }

                    @Override
                    public void onFailed(String s, String s1) {
                        // A bind failure is only logged; no chat screen opens.
                        Log.i(SimpleClickListener.TAG, "init cloudchannel bind account fail ");
                    }
                });

            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                Log.i(SimpleClickListener.TAG, "init cloudchannel failed -- errorcode:" + errorCode + " -- errorMessage:" + errorMessage);
                // Only this error code still opens chat with the same delayed hand-off; any other
                // failure is only logged.
                if (errorCode.equals("PUSH_20110")) {
                    startActivity(ChatAct.class);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (bean.getRole() != 0) {
                                LiveDataBus.get().with("PAY_SUCCESS").postValue(0);
                                startActivity(MainAct.class);
                                finish();
                            }
                        }
                    }, 1000);
                }
            }
        });
    }
}
