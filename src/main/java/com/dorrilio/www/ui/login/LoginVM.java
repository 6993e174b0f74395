/*
 * View model for the login screen, which signs in by phone number plus a verification code, or
 * through WeChat. The isSelect flag (agreement accepted) gates code requests and WeChat login;
 * when it is false, docLive tells the view. A successful login stores USER_TOKEN in MMKV and then
 * calls getAuthInfo. That caches USER_INFO and opens MainAct only when the profile has a nonzero
 * id and role. Every network call goes through the RxUtils scheduler and exception transformers
 * and hands its disposable to the view model through doOnSubscribe(this).
 */
package com.dorrilio.www.ui.login;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.dorrilio.www.bean.UserInfoBean;
import com.dorrilio.www.bean.UserLoginBean;
import com.dorrilio.www.entity.ConsultEntity;
import com.dorrilio.www.entity.LoginEntity;
import com.dorrilio.www.http.HttpRepository;
import com.dorrilio.www.ui.main.MainAct;
import com.dorrilio.www.ui.main.WebFrag;
import com.dorrilio.www.wxapi.WxLoginUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.MmkvHelper;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class LoginVM extends BaseViewModel<HttpRepository> {
    /**
     * userName holds the phone number, sent as ConsultEntity.phone for a code and as loginauth's
     * first argument; password holds the verification code, not a password.
     */
    public ObservableField<String> userName=new ObservableField<>("");
    public ObservableField<String> password=new ObservableField<>("");
    /**
     * yzmLive fires just before a code request is sent; docLive fires each time an action is
     * refused because the agreement is not accepted.
     */
    SingleLiveEvent<Boolean> yzmLive=new SingleLiveEvent<>();
    SingleLiveEvent<Boolean> docLive=new SingleLiveEvent<>();
public LoginVM(Application application, HttpRepository model) {
    super(application, model);
}

    /**
     * Public and false by default, so WeChat login and code requests are refused until the view
     * sets it.
     */
    public boolean isSelect=false;

    /**
     * The agreement is checked before any cached profile, so even a user with a valid cached
     * USER_INFO gets the agreement toast while isSelect is false.
     */
    public BindingCommand wechatLogin = new BindingCommand(new BindingAction() {
            @Override
        public void call() {
                if (!isSelect){
                    ToastUtils.showShort("请阅读并同意服务协议后再获取验证码");
                    docLive.call();
                }else {
                    // A cached USER_INFO with a nonzero role is checked locally with no server call.
                    // Otherwise the WeChat login is started.
                    UserInfoBean bean = MmkvHelper.getInstance().getObject("USER_INFO", UserInfoBean.class);
                    if(bean != null && bean.getRole() != 0){
                            checkUser(bean);
                    }else{
                        WxLoginUtil.longinWx(0);
                    }
                }

            }
        });

    /**
     * Opens RegistFrag in the container activity with no agreement or field checks.
     */
    public BindingCommand registClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(RegistFrag.class.getCanonicalName());
        }
    });
    /**
     * WebFrag receives the document through the "title" and "url" bundle keys; xieyiClick2 below
     * uses the same keys for the privacy policy.
     */
    public BindingCommand xieyiClick1 = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle=new Bundle();
            bundle.putString("title","示例杯服务协议");
            bundle.putString("url","https://www.company.example/fwxy.pdf");
            startContainerActivity(WebFrag.class.getCanonicalName(),bundle);
        }
    });
    public BindingCommand xieyiClick2 = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle=new Bundle();
            bundle.putString("title","示例杯隐私政策");
            bundle.putString("url","https://www.company.example/yszc.pdf");
            startContainerActivity(WebFrag.class.getCanonicalName(),bundle);
        }
    });

    /**
     * The phone check runs before the agreement check, so with an empty phone and an unticked
     * agreement only the phone toast shows and docLive does not fire.
     */
    public BindingCommand yzmClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (TextUtils.isEmpty(userName.get())){
                ToastUtils.showShort("请输入手机号！");
                return;
            }
            if (!isSelect){
                ToastUtils.showShort("请阅读并同意服务协议后再获取验证码");
                docLive.call();
            }else {
                ConsultEntity entity = new ConsultEntity();
                entity.phone = userName.get();
                // Observers are notified before the server answers, so they react even if sending
                // then fails.
                yzmLive.call();
                getYzm(entity);

            }
        }
    });

    /**
     * Only the code field is checked here; phone and agreement are not, and a null wx_code makes
     * toLogin use both fields.
     */
    public BindingCommand phoneLoginClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (TextUtils.isEmpty(password.get())){
                ToastUtils.showShort("请输入验证码！");
                return;
            }
            toLogin(null);
        }
    });

    /**
     * A success toast needs both isOk and a non-null result; isOk with a null result shows
     * nothing, and a failed response shows the server's message. onComplete dismisses a dialog
     * that this method does not open.
     */
    public void getYzm(ConsultEntity entity){
        model.getyzm(entity).
                compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new DisposableObserver<BaseResponse<UserLoginBean>>() {
                    @Override
                    public void onNext(BaseResponse<UserLoginBean> response) {
                        if (response.isOk()){
                            if (response.getResult()!=null){
                                ToastUtils.showShort("发送验证码成功！");
                            }
                        }else {
                            ToastUtils.showShort(response.getMsg());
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

    /**
     * With a WeChat code both fields are cleared to null first, so loginauth gets null phone and
     * code plus the code, and the screen's inputs are emptied as well.
     */
    public void toLogin(String wx_code){
        // a WeChat code logs in without the phone credentials
        if(wx_code != null){
            userName.set(null);
            password.set(null);
        }
        model.loginauth(userName.get(),password.get(),wx_code).
                compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new DisposableObserver<BaseResponse<UserLoginBean>>() {
                    @Override
                    public void onNext(BaseResponse<UserLoginBean> response) {
                        if (response.isOk()){
                            // Outcomes: a null result or id 0 gives the no-account toast; role 0
                            // gives the not-enrolled toast and saves no token; anything else saves
                            // the token and fetches the profile.
                            if (response.getResult()!=null && response.getResult().getId()!=0){
                                if(response.getResult().getRole()==0){
                                    ToastUtils.showShort("没有报名");
                                }else{
                                    // The token is saved before getAuthInfo starts, so the profile
                                    // request runs after it is in MMKV.
                                    MmkvHelper.getInstance().getMmkv().putString("USER_TOKEN", response.getResult().getToken());
                                    getAuthInfo();
                                }
                            }else {
                                ToastUtils.showShort("没有账号");
                            }
                        }else {
                            ToastUtils.showShort(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        ToastUtils.showShort("登录失败！请联系管理员");
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

    /**
     * Unlike toLogin, no id or role is checked here: any OK response with a result saves the token
     * and fetches the profile, and getAuthInfo then applies the id and role rules. A loading
     * dialog opens on subscribe and closes in both onError and onComplete.
     */
    public void wxLogin(LoginEntity entity){
        model.login(entity).
                compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                showDialog("加载中...");
            }
        })
                .subscribe(new DisposableObserver<BaseResponse<UserLoginBean>>() {
                    @Override
                    public void onNext(BaseResponse<UserLoginBean> response) {
                            if(response.isOk() && response.getResult() != null){
                                MmkvHelper.getInstance().getMmkv().putString("USER_TOKEN", response.getResult().getToken());
                                getAuthInfo();
                            }else {
                                ToastUtils.showShort("登录失败，请联系管理员");
                            }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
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
     * Fetches the profile and caches it as USER_INFO whenever the id is nonzero, even with role 0.
     * The next WeChat tap skips such a cached profile and asks the server again.
     */
    public void getAuthInfo(){
        model.authinfo().
                compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                showDialog("加载中...");
            }
        }).
                subscribe(new DisposableObserver<BaseResponse<UserInfoBean>>() {
                    @Override
                    public void onNext(BaseResponse<UserInfoBean> response) {
                        // A failed response or null result shows nothing and caches nothing; only
                        // the dialog is dismissed in onComplete.
                        if (response.isOk() && response.getResult() != null){

                            if (response.getResult()!=null){
                                if (response.getResult().getId()==0){
                                    ToastUtils.showShort("没有账号");
                                }else {
                                    MmkvHelper.getInstance().putObject("USER_INFO", response.getResult());
                                         if(response.getResult().getRole()==0){
                                             ToastUtils.showShort("没有报名");
                                         }else{
                                             // finish() after starting MainAct removes the login
                                             // screen from the back stack.
                                             startActivity(MainAct.class);
                                             finish();
                                         }

                                }


                            }



                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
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
     * Applies the same id and role decision as getAuthInfo to a cached profile. From wechatLogin
     * the bean is already non-null with a nonzero role, so only the id check can still stop it: id
     * 0 gives the no-account toast, any other id opens MainAct.
     */
    public void checkUser(UserInfoBean data){
        if (data!=null){
            if (data.getId()==0){
                ToastUtils.showShort("没有账号");
            }else {
                    if(data.getRole()==0){
                        ToastUtils.showShort("没有报名");
                    }else{

                        startActivity(MainAct.class);
                        finish();
                    }

            }


        }else {
            ToastUtils.showShort("没有账号");
        }
    }
}
