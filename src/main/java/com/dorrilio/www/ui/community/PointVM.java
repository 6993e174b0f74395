/*
 * Holds the ids and statistics PointFrag sets and fetches point data from HttpRepository through
 * RxJava. getAvgData asks for the match-wide average and getData for one group, and both post a
 * successful result to onPointLive. onMonthLivePoint carries 1 from the right command and 0 from
 * the left one.
 */
package com.dorrilio.www.ui.community;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.dorrilio.www.bean.PointBean;
import com.dorrilio.www.bean.StatisticBean;
import com.dorrilio.www.http.HttpRepository;
import com.dorrilio.www.utils.DateUtils;

import io.reactivex.observers.DisposableObserver;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class PointVM extends BaseViewModel<HttpRepository> {

    /**
     * Set by PointFrag before any request is made; getData sends both ids, while getAvgData sends
     * only match_id.
     */
    public String match_id;
    public String group_id;

    public StatisticBean statisticBean;

    /**
     * Starts at DateUtils.getCurrentDateNoDay() when the view model is built, and nothing in this
     * class changes it.
     */
    public ObservableField<String> yearMonthPoint = new ObservableField<>(DateUtils.getCurrentDateNoDay());

    public SingleLiveEvent<Integer> onMonthLivePoint = new SingleLiveEvent<>();
    public SingleLiveEvent<PointBean> onPointLive = new SingleLiveEvent<>();

    public BindingCommand onMonthRightPointClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            onMonthLivePoint.setValue(1);
        }
    });

    public BindingCommand onMonthLeftPointClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            onMonthLivePoint.setValue(0);
        }
    });

    public PointVM(@NonNull Application application, HttpRepository repository) {
        super(application, repository);
    }

    /**
     * Shows a loading dialog that onError or onComplete dismisses, and hands the subscription to
     * this view model through doOnSubscribe. A response that is not ok, or is ok with a null
     * result, only shows its message as a toast, so the fragment's observer is not called.
     */
    public void getAvgData() {
        showDialog();
        model.alldayavg(match_id)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this).subscribe(new DisposableObserver<BaseResponse<PointBean>>() {
            @Override
            public void onNext(BaseResponse<PointBean> response) {
                if (response.isOk() && response.getResult() != null) {
                    onPointLive.setValue(response.getResult());
                } else {
                    ToastUtils.showShort(response.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors are only logged and nothing is posted, so the chart and list keep their
                // previous state.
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
     * Works like getAvgData but sends group_id as well, and shows or dismisses no loading dialog.
     */
    public void getData() {
        model.allday(match_id, group_id)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this).subscribe(new DisposableObserver<BaseResponse<PointBean>>() {
            @Override
            public void onNext(BaseResponse<PointBean> response) {
                if (response.isOk() && response.getResult() != null) {
                    onPointLive.setValue(response.getResult());
                } else {
                    ToastUtils.showShort(response.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failure is only printed; no toast is shown and nothing reaches onPointLive.
                e.printStackTrace();
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
