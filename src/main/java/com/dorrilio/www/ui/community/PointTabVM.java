/*
 * Fetches chart points for one tab of a match and passes them to the UI through the pointComplete
 * event. Callers set match_id, and also group_id for getData, before calling a fetch method. Both
 * fetch methods pass these strings to the repository, run the request through RxUtils's scheduler
 * and exception transformers, and send each response to onPoint. onPoint then either publishes the
 * PointBean or shows the response message as a toast.
 */
package com.dorrilio.www.ui.community;

import android.app.Application;

import androidx.annotation.NonNull;

import com.dorrilio.www.bean.PointBean;
import com.dorrilio.www.http.HttpRepository;

import io.reactivex.observers.DisposableObserver;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * One tab of the return-trend page. Loads the points of one group (getData) or the average of all
 * players (getAvgData) and publishes each bean that has a list on pointComplete.
 */
public class PointTabVM extends BaseViewModel<HttpRepository> {

    public String match_id;
    public String group_id;

    /**
     * Receives a value only for a response that is ok and has a non-null result and a non-null
     * list.
     */
    public SingleLiveEvent<PointBean> pointComplete = new SingleLiveEvent<>();

    public PointTabVM(@NonNull Application application, HttpRepository repository) {
        super(application, repository);
    }

    /**
     * Average of all players; shows the progress dialog until the request ends.
     */
    public void getAvgData() {
        // The dialog is dismissed in both onError and onComplete, so it closes however the request
        // ends.
        showDialog();
        // doOnSubscribe(this) hands the request's Disposable to this view model, which acts as the
        // Consumer.
        model.alldayavg(match_id)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this).subscribe(new DisposableObserver<BaseResponse<PointBean>>() {
            @Override
            public void onNext(BaseResponse<PointBean> response) {
                onPoint(response);
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                dismissDialog();
            }

            @Override
            public void onComplete() {
                dismissDialog();
            }
        });
    }

    /**
     * Points of group_id in match_id.
     */
    public void getData() {
        // No dialog is shown here, and errors are only printed, so a failed getData leaves the
        // chart as it was and shows no message.
        model.allday(match_id, group_id)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this).subscribe(new DisposableObserver<BaseResponse<PointBean>>() {
            @Override
            public void onNext(BaseResponse<PointBean> response) {
                onPoint(response);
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

    private void onPoint(BaseResponse<PointBean> response) {
        // For example, an ok response whose result has a null list shows the response's msg as a
        // toast instead of publishing anything.
        if (response.isOk() && response.getResult() != null && response.getResult().getList() != null) {
            pointComplete.setValue(response.getResult());
        } else {
            ToastUtils.showShort(response.getMsg());
        }
    }
}
