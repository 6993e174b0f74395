/*
 * Loads the mode tabs and one mode's data through HttpRepository and publishes each result on a
 * SingleLiveEvent that the fragment observes. getTabList replaces tabList on success before
 * emitting it; on failure or error it emits null and tabList keeps its previous contents. getData
 * shows a loading dialog and closes it on error or completion.
 */
package com.dorrilio.www.ui.community;

import android.app.Application;

import androidx.annotation.NonNull;

import com.dorrilio.www.bean.OpModeWinLossBean;
import com.dorrilio.www.bean.OpModeWinLossListBean;
import com.dorrilio.www.bean.PointBean;
import com.dorrilio.www.http.HttpRepository;
import com.dorrilio.www.utils.DateUtils;

import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.RxUtils;

/**
 * 操盘手胜率指数
 */
public class OpModeIndexVM extends BaseViewModel<HttpRepository> {

    // 操盘手标签列表
    public List<OpModeWinLossBean> tabList = new ArrayList<>();
    /**
     * On success it carries the same list object as tabList; on failure it carries null.
     */
    public SingleLiveEvent<List<OpModeWinLossBean>> onTabList = new SingleLiveEvent<>();
    // 操盘手指数信息
    public SingleLiveEvent<PointBean> onPointLive = new SingleLiveEvent<>();

    public OpModeIndexVM(@NonNull Application application, HttpRepository model) {
        super(application, model);
    }

    // 查询操盘手模式标签列表
    public void getTabList() {
        // The request is made for the current date from DateUtils.
        model.opmodelWinLossRank(DateUtils.getCurrentDate())
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(this)
                .subscribe(new DisposableObserver<BaseResponse<OpModeWinLossListBean>>() {
                    @Override
                    public void onNext(BaseResponse<OpModeWinLossListBean> response) {
                        if (response.isOk() && response.getResult() != null && response.getResult().getList() != null) {
                            // Replacing the list here changes what the fragment's bounds checks
                            // and id lookups use.
                            tabList = response.getResult().getList();
                            onTabList.setValue(tabList);
                        } else {
                            // The fragment ignores null, so a failed reload leaves the old labels
                            // shown.
                            onTabList.setValue(null); // 处理失败
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        onTabList.setValue(null); // 处理异常
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    // 查询操盘手指数信息
    public void getData(String mode) {
        // The dialog is closed in onError and onComplete, not in onNext.
        showDialog();
        model.opmodelWinLossAllday(mode)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(OpModeIndexVM.this)
                .subscribe(new DisposableObserver<BaseResponse<PointBean>>() {
                    @Override
                    public void onNext(BaseResponse<PointBean> response) {
                        if (response.isOk() && response.getResult() != null) {
                            // The fragment still checks the inner list for null and shows the
                            // empty view if it is.
                            onPointLive.setValue(response.getResult());
                        } else {
                            onPointLive.setValue(null); // 处理失败
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        dismissDialog();
                        // Emitting null makes the fragment clear the list and show the empty view.
                        onPointLive.setValue(null); // 处理异常
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }
}
