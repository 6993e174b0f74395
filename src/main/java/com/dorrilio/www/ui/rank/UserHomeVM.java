/*
 * Holds the state and network calls behind the user profile page. State covers the profile owner's
 * user_id, the match and record ids set by the fragment, and flags for whether the page is the
 * viewer's own, whether the viewer follows the owner, and whether the owner is blocked.
 * getUserInfo loads the profile and, on success, chains getmyMatch, which refills the shared match
 * list; results reach the fragment through single-shot live events. The follow and block button
 * commands choose between navigation, follow, addHide and delHide based on those flags, and each
 * successful call updates its flag before firing its event.
 */
package com.dorrilio.www.ui.rank;

import android.app.Application;
import android.os.Bundle;

import com.dorrilio.www.bean.MyMatchBean;
import com.dorrilio.www.bean.PlayerMatchBean;
import com.dorrilio.www.bean.UserDataBean;
import com.dorrilio.www.entity.FollowEntity;
import com.dorrilio.www.entity.HideEntity;
import com.dorrilio.www.http.HttpRepository;
import com.dorrilio.www.ui.mine.EditUserFrag;
import com.dorrilio.www.ui.mine.HideFrag;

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
import me.goldze.mvvmhabit.utils.LiveDataBus;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class UserHomeVM extends BaseViewModel<HttpRepository> {
    /**
     * Match id, passed on as match_id when opening the fans or follow lists.
     */
    public String id = "";
    /**
     * Id of the profile owner, sent with every request made here.
     */
    public String user_id = "";
    /**
     * Only carried through to the match detail page opened from the list.
     */
    public String record_id = "";
    /**
     * Whether the viewer follows the owner; onFollowClick reads it and each successful follow()
     * call flips it.
     */
    public boolean isFollow = false;
    public boolean isMine = false;
    public int page = 1;
    /**
     * 1 when the viewer has blocked the owner, 0 when not; set from profile data and by addHide or
     * delHide.
     */
    public int is_black = 0;


    public SingleLiveEvent<UserDataBean> onDataComplete= new SingleLiveEvent<UserDataBean>();
    public SingleLiveEvent<Boolean> onFollowComplete= new SingleLiveEvent<Boolean>();
    /**
     * The fragment's adapter is built on this exact list object, so it is only cleared and
     * refilled, never reassigned.
     */
    public List<MyMatchBean.ListBean> allMyMatchList = new ArrayList<>();
    public SingleLiveEvent<Boolean> myMatchComplete= new SingleLiveEvent<Boolean>();
    public UserHomeVM(Application application, HttpRepository repository) {
        super(application, repository);

    }
    /**
     * Carries the new block state, 1 or 0, after addHide or delHide succeeds.
     */
    public SingleLiveEvent<Integer> hideLive= new SingleLiveEvent<Integer>();

    //请求数据
    public void getUserInfo(){
        model.userinfo(user_id)
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())   // 网络错误的过滤转换
                .doOnSubscribe(this) // 页面销毁，请求停止
                .subscribe(new DisposableObserver<BaseResponse<UserDataBean>>() {
                    @Override
                    public void onComplete() {}
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }
                    @Override
                    public void onNext(BaseResponse<UserDataBean> data) {
                        // A failed or empty profile response shows a toast and closes the page,
                        // while a network error only prints the trace and leaves the page open.
                        if (data.isOk()&&data.getResult()!=null){
                            onDataComplete.setValue(data.getResult());
                            // Matches load only after the profile succeeds, so each resume issues
                            // both requests in sequence.
                            getmyMatch();
                        }
                        else {
                            ToastUtils.showShort("获取用户信息失败！");
                            finish();
                        }
                    }
                });
    }
    public void follow(String action){
        FollowEntity entity = new FollowEntity();
        entity.follow_id = user_id;
        // A null action follows and "cancel" unfollows, as chosen by onFollowClick from isFollow.
        entity.action = action;
        model.follow(entity)
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())   // 网络错误的过滤转换
                .doOnSubscribe(this) // 页面销毁，请求停止
                .subscribe(new DisposableObserver<BaseResponse<PlayerMatchBean>>() {
                    @Override
                    public void onComplete() {}
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }
                    @Override
                    public void onNext(BaseResponse<PlayerMatchBean> data) {
                        if (data.isOk()){
                            // The flag is toggled rather than set from action, so after each
                            // successful call it holds the opposite of its previous value; the
                            // MyFollowListFrag bus key is also notified.
                            isFollow = !isFollow;
                            onFollowComplete.call();
                            LiveDataBus.get().with("MyFollowListFrag").postValue(0);
                        }
                    }
                });
    }
    public BindingCommand onHideClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // On the viewer's own page this button opens the blocked-users list; otherwise
            // is_black picks block or unblock.
            if (isMine)
                startContainerActivity(HideFrag.class.getCanonicalName());
            else {
                if (is_black==0)
                    addHide();
                else
                    delHide();
            }
        }
    });
    public BindingCommand toFansList = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // Both lists open FansFollowFrag with the same user and match ids; only the title
            // differs from toFollowList.
            bundle.putString("title","粉丝");
            bundle.putString("user_id",user_id);
            bundle.putString("match_id",id);
            startContainerActivity(FansFollowFrag.class.getCanonicalName(),bundle);
        }
    });
    public BindingCommand toFollowList = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("title","关注");
            bundle.putString("user_id",user_id);
            bundle.putString("match_id",id);
            startContainerActivity(FansFollowFrag.class.getCanonicalName(),bundle);
        }
    });
    public BindingCommand onFollowClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // On the own page this opens profile editing; otherwise isFollow picks unfollow or
            // follow.
            if (isMine)
                startContainerActivity(EditUserFrag.class.getCanonicalName());
            else {
                if (isFollow)
                    follow("cancel");
                else
                    follow(null);
            }
        }
    });

    public void getmyMatch(){
        model.usermatch(user_id)
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())   // 网络错误的过滤转换
                .doOnSubscribe(this) // 页面销毁，请求停止
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("加载中...");
                    }
                })
                .subscribe(new DisposableObserver<BaseResponse<MyMatchBean>>() {
                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        dismissDialog();
                    }
                    @Override
                    public void onNext(BaseResponse<MyMatchBean> data) {
                        // An unsuccessful response leaves the previous list untouched and sends no
                        // refresh event.
                        if (data.isOk()&&data.getResult()!=null){
                            allMyMatchList.clear();
                            allMyMatchList.addAll(data.getResult().getList());
                            myMatchComplete.call();
                        }
                    }
                });
    }
    public void addHide(){
        HideEntity hideEntity = new HideEntity();
        hideEntity.black_user_id = user_id;
        model.addHide(hideEntity)
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())   // 网络错误的过滤转换
                .doOnSubscribe(this) // 页面销毁，请求停止
                .subscribe(new DisposableObserver<BaseResponse<String>>() {
                    @Override
                    public void onComplete() {}
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }
                    @Override
                    public void onNext(BaseResponse<String> data) {
                        if (data.isOk()&&data.getResult()!=null){
                            // The flag is updated before the event, so the next onHideClick takes
                            // the unblock branch.
                            is_black = 1;
                            hideLive.setValue(1);
                        }
                    }
                });
    }
    public void delHide(){

        HideEntity hideEntity = new HideEntity();
        hideEntity.black_user_id = user_id;
        model.delHide(hideEntity)
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())   // 网络错误的过滤转换
                .doOnSubscribe(this) // 页面销毁，请求停止
                .subscribe(new DisposableObserver<BaseResponse<String>>() {
                    @Override
                    public void onComplete() {}
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }
                    @Override
                    public void onNext(BaseResponse<String> data) {
                        if (data.isOk()&&data.getResult()!=null){
                            // Resetting to 0 makes the next tap call addHide again.
                            is_black = 0;
                            hideLive.setValue(0);
                        }
                    }
                });
    }
}
