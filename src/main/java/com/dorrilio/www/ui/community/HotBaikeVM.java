/*
 * Loads a category list and a single detail record from the HttpRepository and hands the results
 * to the view through one-shot live events. getData and getDetail build the same pipeline: the
 * repository call, the shared scheduler and exception transformers, then an observer. That
 * observer posts a result only when the response reports success and carries a non-null payload.
 * The three detail commands post nothing but an integer code to msgCall, and the observing view
 * decides what 0, 1 and 2 mean.
 */
package com.dorrilio.www.ui.community;

import android.app.Application;

import com.dorrilio.www.bean.BaikeDetailBean;
import com.dorrilio.www.bean.BaikeTypeBean;
import com.dorrilio.www.http.HttpRepository;

import io.reactivex.observers.DisposableObserver;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class HotBaikeVM extends BaseViewModel<HttpRepository> {
    /**
     * Receives the category list. A failed or empty response posts nothing, so observers of this
     * event simply never fire for that request.
     */
    public SingleLiveEvent<List<BaikeTypeBean>> dataComplete = new SingleLiveEvent<>();
    public SingleLiveEvent<BaikeDetailBean> detailLive = new SingleLiveEvent<>();
    /**
     * Carries only the codes 0, 1 and 2, from detailClick, detailUpClick and detailDownClick in
     * that order.
     */
    public SingleLiveEvent<Integer> msgCall = new SingleLiveEvent<>();
    public HotBaikeVM(Application application, HttpRepository model) {
        super(application, model);
    }
    public BindingCommand backClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    public BindingCommand detailClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            msgCall.setValue(0);
        }
    });
    public BindingCommand detailUpClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            msgCall.setValue(1);
        }
    });
    public BindingCommand detailDownClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            msgCall.setValue(2);
        }
    });
    public void getData(){
        // Passing this view model to doOnSubscribe hands it the subscription's Disposable as the
        // request starts. Unlike getDetail, a failure here only prints a stack trace and shows the
        // user nothing.
        model.baikecategory()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new DisposableObserver<BaseResponse<List<BaikeTypeBean>>>() {
                    @Override
                    public void onNext(BaseResponse<List<BaikeTypeBean>> response) {
                        if(response.isOk() && response.getResult()!=null){
                            dataComplete.setValue(response.getResult());
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }
                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void getDetail(String id){
        // The id goes to the repository unchanged. On error the user sees a short toast, and
        // detailLive keeps whatever value it held before.
        model.baikedetail(id)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new DisposableObserver<BaseResponse<BaikeDetailBean>>() {
                    @Override
                    public void onNext(BaseResponse<BaikeDetailBean> response) {
                        if(response.isOk() && response.getResult()!=null){
                            detailLive.setValue(response.getResult());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        ToastUtils.showShort("请求失败！");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
