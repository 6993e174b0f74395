/*
 * Loads the choice list for MySelectFrag into allData and signals dataComplete once the request
 * ends, either by completing or by failing. allData is only written in onNext, and only for an ok
 * response with a result; otherwise it keeps its previous rows.
 */
package com.dorrilio.www.ui.mine;

import android.app.Application;

import androidx.annotation.NonNull;

import com.dorrilio.www.bean.ChoiceBean;
import com.dorrilio.www.http.HttpRepository;

import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.RxUtils;

public class MySelectVM extends BaseViewModel<HttpRepository> {
    public List<ChoiceBean.ListBean> allData = new ArrayList<>();
    /**
     * Called with no value; the observer only uses it as an end-of-request signal.
     */
    public SingleLiveEvent<Boolean> dataComplete = new SingleLiveEvent<>();

    public MySelectVM(@NonNull Application application, HttpRepository httpRepository) {
        super(application, httpRepository);
    }

    public void getChoice() {
        model.choiceList().compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) //请求错误处理
                .doOnSubscribe(this)
                .subscribe(new DisposableObserver<BaseResponse<ChoiceBean>>() {
                    @Override
                    public void onNext(BaseResponse<ChoiceBean> data) {
                        if (data.isOk() && data.getResult() != null) {
                            // Refills the existing list in place instead of replacing it, because the
                            // adapter holds this same list object.
                            allData.clear();
                            allData.addAll(data.getResult().getList());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // A failure still signals, so the view leaves its loading state and shows
                        // whatever allData already holds.
                        dataComplete.call();
                    }

                    @Override
                    public void onComplete() {
                        // Signalling here rather than in onNext means the list is already filled
                        // when the view refreshes.
                        dataComplete.call();
                    }
                });
    }
}
