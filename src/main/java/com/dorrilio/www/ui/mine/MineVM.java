/*
 * Backs the personal page. Command fields bound from the layout either open other screens, clear
 * the stored login, or signal the view, while getMineLate and deleteWork call the repository and
 * report through two one-shot live events. The fields id, record_id, user_id and date are plain
 * state that a caller fills in before userClick, matchClick or deleteWork use them. deleteWork
 * refetches through getMineLate on success, so mineLive is the one channel a page observes for the
 * latest data. A null value there means the load failed or returned nothing.
 */
package com.dorrilio.www.ui.mine;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.dorrilio.www.bean.MineLateBean;
import com.dorrilio.www.entity.DelWorkEntity;
import com.dorrilio.www.http.HttpRepository;
import com.dorrilio.www.ui.login.LoginAct;
import com.dorrilio.www.ui.rank.TodayFrag;
import com.dorrilio.www.ui.rank.UserHomeFrag;
import com.dorrilio.www.utils.DateUtils;

import io.reactivex.observers.DisposableObserver;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.MmkvHelper;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class MineVM extends BaseViewModel<HttpRepository> {
    /**
     * These ids are forwarded as strings to the opened screens and to the delete request; left at
     * 0 they are sent as "0".
     */
    public int id = 0;
    public int record_id = 0;
    public int user_id = 0;

    /**
     * Carries the fetched data, or null after a failed or empty fetch, so observers must handle
     * null.
     */
    public SingleLiveEvent<MineLateBean> mineLive = new SingleLiveEvent<>();
    /**
     * Fired by delClick with no payload; nothing here deletes until deleteWork is called.
     */
    public SingleLiveEvent<Boolean> delLive = new SingleLiveEvent<>();

    public BindingCommand onSelect = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // startContainerActivity hosts the fragment named by its canonical name inside a
            // container activity.
            startContainerActivity(MySelectFrag.class.getCanonicalName());
        }
    });

    public BindingCommand userClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Each value becomes a string by concatenation with an empty string, e.g. record_id 57
            // becomes "57"; the target fragment receives all three under these keys.
            Bundle bundle = new Bundle();
            bundle.putString("id", "" + id);
            bundle.putString("record_id", "" + record_id);
            bundle.putString("user_id", "" + user_id);
            startContainerActivity(UserHomeFrag.class.getCanonicalName(), bundle);
        }
    });

    public BindingCommand matchClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Same three keys and values as userClick, but the destination is TodayFrag.
            Bundle bundle = new Bundle();
            bundle.putString("id", "" + id);
            bundle.putString("record_id", "" + record_id);
            bundle.putString("user_id", "" + user_id);
            startContainerActivity(TodayFrag.class.getCanonicalName(), bundle);
        }
    });

    public BindingCommand contactWanzhuClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startActivity(ChatAct.class);
        }
    });

    public BindingCommand contactAllClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(AllContactFrag.class.getCanonicalName());
        }
    });

    public BindingCommand aboutUsClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(AboutUsFrag.class.getCanonicalName());
        }
    });

    public BindingCommand outLoginClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The stored token and user info are cleared before the login screen opens. The
            // current screen is then finished so going back does not return to it.
            MmkvHelper.getInstance().getMmkv().putString("USER_TOKEN", "");
            MmkvHelper.getInstance().putObject("USER_INFO", null);
            startActivity(LoginAct.class);
            finish();
        }
    });

    public BindingCommand delClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            delLive.call();
        }
    });

    /**
     * Sent as stock_date by deleteWork; it stays null unless a caller sets it first.
     */
    public String date;

    public MineVM(@NonNull Application application, HttpRepository httpRepository) {
        super(application, httpRepository);
    }

    public void getMineLate() {
        // The request runs off the main thread and results arrive on the main thread, which
        // setValue requires. doOnSubscribe(this) hands the subscription to the view model so it is
        // disposed along with it.
        model.getminelate().compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) //请求错误处理
                .doOnSubscribe(this)
                .subscribe(new DisposableObserver<BaseResponse<MineLateBean>>() {
                    @Override
                    public void onNext(BaseResponse<MineLateBean> data) {
                        // Only an ok response with a non-null result is published; anything else
                        // publishes null.
                        if (data.isOk() && data.getResult() != null) {
                            mineLive.setValue(data.getResult());
                        } else {
                            mineLive.setValue(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mineLive.setValue(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void deleteWork() {
        DelWorkEntity entity = new DelWorkEntity();
        entity.match_id = "" + id;
        entity.user_id = "" + user_id;
        // The row's day comes from date, while the flag cleared below is keyed by today's date
        // from DateUtils.
        entity.stock_date = date;

        model.delWork(entity).compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) //请求错误处理
                .doOnSubscribe(this)
                .subscribe(new DisposableObserver<BaseResponse<String>>() {
                    @Override
                    public void onNext(BaseResponse<String> data) {
                        if (data.isOk() && data.getResult() != null) {
                            ToastUtils.showShort("删除成功");
                            // Resets the per-day flag keyed by today's date, then reloads so
                            // mineLive reflects the deletion. A non-ok response shows no toast and
                            // does not reload.
                            MmkvHelper.getInstance().getMmkv().putBoolean("IS_TODAY_SEND_IN_OUT_" + DateUtils.getCurrentDate(), false);
                            getMineLate();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // A failed request only shows the toast; the data is not reloaded.
                        ToastUtils.showShort("删除失败，请联系管理员");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
