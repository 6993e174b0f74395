/*
 * Loads one ranking and passes it to HotWinListFrag. getData shows a loading dialog and requests
 * page "1" of size "20" filtered by sort, match_id and stock_date. It posts the body on
 * dataComplete only when the response is ok and carries a result.
 */
package com.dorrilio.www.ui.community;

import android.app.Application;

import com.dorrilio.www.bean.ProfitRankBean;
import com.dorrilio.www.http.HttpRepository;

import io.reactivex.observers.DisposableObserver;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.RxUtils;

public class HotWinListVM extends BaseViewModel<HttpRepository> {
    /**
     * "win" is used when the fragment does not overwrite it; it is set from the arguments before
     * getData runs.
     */
    public String sort = "win";
    public String match_id;
    public String stock_date;
    /**
     * A SingleLiveEvent, so each loaded ranking is delivered to the observer once.
     */
    public SingleLiveEvent<ProfitRankBean> dataComplete = new SingleLiveEvent<>();

    public HotWinListVM(Application application, HttpRepository repository) {
        super(application, repository);
    }


    public void getData() {
        showDialog("正在加载...");
        // The subscription is handed to this view model through doOnSubscribe. Schedulers and
        // error mapping come from the RxUtils transformers.
        model.profitrank("1","20",sort,match_id,stock_date).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(HotWinListVM.this)
                .subscribe(new DisposableObserver<BaseResponse<ProfitRankBean>>() {
                    @Override
                    public void onNext(BaseResponse<ProfitRankBean> profitRankBeanBaseResponse) {
                        // A response that is not ok, or has no result, posts nothing, and the
                        // previous rows stay on screen.
                        if (profitRankBeanBaseResponse.isOk() && null != profitRankBeanBaseResponse.getResult()) {
                            dataComplete.setValue(profitRankBeanBaseResponse.getResult());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Both the error path and completion close the dialog opened at the start
                        // of getData.
                        dismissDialog();
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }
}
