/*
 * Backs a sign-up payment form. Two-way bound fields hold the entrant's name, phone and
 * verification code, and BindingCommands wired to the layout check them before calling the
 * HttpRepository. getSignup has to succeed first, because its result supplies the price that
 * payCLick charges; until it does, tapping pay shows a toast and requests it again. Results reach
 * the view through SingleLiveEvents: payLive carries the WeChat pay order and signLive the sign-up
 * prices, while yzmPayLive and groupLive only signal taps. getAuthInfo is a separate path that
 * stores the user profile and opens MainAct.
 */
package com.dorrilio.www.ui.login;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.dorrilio.www.bean.SignUpBean;
import com.dorrilio.www.bean.UserInfoBean;
import com.dorrilio.www.bean.UserLoginBean;
import com.dorrilio.www.bean.WxPayBean;
import com.dorrilio.www.entity.ConsultEntity;
import com.dorrilio.www.entity.WxPayEntity;
import com.dorrilio.www.http.HttpRepository;
import com.dorrilio.www.ui.main.MainAct;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.MmkvHelper;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class PayVM extends BaseViewModel<HttpRepository> {
    public PayVM(Application application, HttpRepository model) {
        super(application, model);
    }

    /**
     * Chooses the price in payCLick and is copied into signup_type. 2 uses the player price and
     * sends match_group; any other value, including the default 0, uses the viewer price and
     * leaves match_group unset.
     */
    public int payType = 0;
    public ObservableField<String> payName = new ObservableField<>("");
    public ObservableField<String> payPhone = new ObservableField<>("");
    public ObservableField<String> payCode = new ObservableField<>("");

    /**
     * Raised on each code tap that passes the phone check, before the request is made, so the view
     * reacts whether or not the send succeeds.
     */
    SingleLiveEvent<Boolean> yzmPayLive = new SingleLiveEvent<>();
    SingleLiveEvent<WxPayBean> payLive = new SingleLiveEvent<>();
    SingleLiveEvent<SignUpBean> signLive = new SingleLiveEvent<>();
    SingleLiveEvent<Boolean> groupLive = new SingleLiveEvent<>();
    /**
     * Nothing in this class assigns these; callers must set them before payCLick runs, or they
     * stay null in the request entity.
     */
    public String match_id;
    public String match_name;
    public String match_group;
    public float total_fee;

    public List<String> groupList = new ArrayList<>();

    /**
     * The phone is only checked for emptiness before the code request goes out with it.
     */
    public BindingCommand yzmCLick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (TextUtils.isEmpty(payPhone.get())) {
                ToastUtils.showShort("请输入手机号！");
            } else {
                ConsultEntity entity = new ConsultEntity();
                entity.phone = payPhone.get();
                yzmPayLive.call();
                getYzm(entity);
            }
        }
    });
    /**
     * Only signals the view; choosing a group and setting match_group happen outside this class.
     */
    public BindingCommand groupCLick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            groupLive.call();
        }
    });


    /**
     * Set only by a successful getSignup. payCLick reads its prices once validation passes; while
     * it is still null, tapping pay shows a toast and requests it again.
     */
    SignUpBean signUpBean;

    /**
     * The checks run in order and the first failure shows its toast and stops: empty name, name
     * longer than 7 chars, empty phone, empty code, prices not loaded. For example, an 8-character
     * name stops at the second check even when the phone is empty. The length counts UTF-16 chars.
     */
    public BindingCommand payCLick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (TextUtils.isEmpty(payName.get())) {
                ToastUtils.showShort("请输入参赛名！");
            } else if (payName.get().length() > 7) {
                ToastUtils.showShort("名字不超过7个字");
            } else if (TextUtils.isEmpty(payPhone.get())) {
                ToastUtils.showShort("请输入手机号！");
            } else if (TextUtils.isEmpty(payCode.get())) {
                ToastUtils.showShort("请输入验证码！");
            } else if (signUpBean == null) {
                ToastUtils.showShort("报名信息加载失败，请重试！");
                getSignup();
            } else {
                WxPayEntity entity = new WxPayEntity();
                entity.signup_name = payName.get();
                entity.phone = payPhone.get();
                entity.phcode = payCode.get();
                entity.match_id = match_id;
                entity.match_name = match_name;
                // For example, payType 2 sends the player price plus match_group; payType 1 sends
                // the viewer price and no group.
                if (payType == 2) {
                    entity.total_fee = signUpBean.getPlayer_price();
                    entity.match_group = match_group;
                } else {
                    entity.total_fee = signUpBean.getViewer_price();
                }
                // Fixed to WeChat app payment; the order that comes back is handed to the view
                // through payLive.
                entity.pay_type = "wxapppay";
                entity.signup_type = payType;
                toPay(entity);
            }
        }
    });

    public void getYzm(ConsultEntity entity) {
        // doOnSubscribe(this) passes the ViewModel as the Consumer of the subscription's
        // Disposable, so the base class receives it. A response that is not ok or has no result
        // ends silently with no toast.
        model.getyzm(entity)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new DisposableObserver<BaseResponse<UserLoginBean>>() {
                    @Override
                    public void onNext(BaseResponse<UserLoginBean> response) {
                        if (response.isOk() && response.getResult() != null) {
                            ToastUtils.showShort("发送验证码成功！");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        ToastUtils.showShort("验证码发送失败！请联系管理员");
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

    public void toPay(WxPayEntity entity) {
        // The loading dialog opens on subscribe and closes on error or completion. Only an ok
        // response with a result reaches payLive; any other response just closes the dialog.
        model.wxPay(entity)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("加载中...");
                    }
                })
                .subscribe(new DisposableObserver<BaseResponse<WxPayBean>>() {
                    @Override
                    public void onNext(BaseResponse<WxPayBean> response) {
                        if (response.isOk() && response.getResult() != null) {
                            payLive.setValue(response.getResult());
                        }
                    }

                    @Override
                    public void onError(Throwable ex) {
                        ex.printStackTrace();
                        dismissDialog();
                        ToastUtils.showShort("支付请求失败，请重试！");
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

    public void getSignup() {
        // The result is stored in signUpBean before signLive is set, so payCLick can already read
        // the prices when the view reacts. Errors are only printed, and signUpBean keeps its
        // earlier value, which is null until a first success.
        model.signup()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new DisposableObserver<BaseResponse<SignUpBean>>() {
                    @Override
                    public void onNext(BaseResponse<SignUpBean> response) {
                        if (response.isOk() && response.getResult() != null) {
                            signUpBean = response.getResult();
                            signLive.setValue(response.getResult());
                        }
                    }

                    @Override
                    public void onError(Throwable ex) {
                        ex.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void getAuthInfo() {
        // An id of 0 is treated as no account and only shows a toast. A valid profile is stored
        // under USER_INFO, then MainAct opens and this screen finishes.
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
                        if (response.isOk() && response.getResult() != null) {
                            if (response.getResult() != null && response.getResult().getId() != 0) {
                                //保存用户信息
                                MmkvHelper.getInstance().putObject("USER_INFO", null);
                                MmkvHelper.getInstance().putObject("USER_INFO", response.getResult());
                                startActivity(MainAct.class);
                                finish();
                            } else {
                                ToastUtils.showShort("没有账号");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable ex) {
                        ex.printStackTrace();
                        dismissDialog();
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }
}
