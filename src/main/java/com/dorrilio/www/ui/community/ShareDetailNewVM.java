/*
 * Loads the data for the new stock-detail screen in two chained requests on HttpRepository and
 * publishes each result as a one-shot event. The fragment fills id, date, title and
 * hotShareListBean before calling getStock. getStock's completion triggers getPlayer. Results are
 * published only when the response reports OK and carries a non-null result. Errors are printed,
 * and no event is emitted.
 */
package com.dorrilio.www.ui.community;

import android.app.Application;

import com.dorrilio.www.bean.HotSharesBean;
import com.dorrilio.www.bean.SharePlayerBean;
import com.dorrilio.www.bean.StockBean;
import com.dorrilio.www.http.HttpRepository;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.RxUtils;

public class ShareDetailNewVM extends BaseViewModel<HttpRepository> {
    /**
     * These start as empty strings and are overwritten by the fragment from its arguments before
     * any request.
     */
    public String id = "";
    public String date = "";
    public String title = "";
    /**
     * No request uses this; only the fragment's stock observer reads it, for the header fields.
     */
    public HotSharesBean.ListBean hotShareListBean;

    /**
     * SingleLiveEvent delivers each set value once, so re-subscribing observers do not replay old
     * results.
     */
    public SingleLiveEvent<StockBean> stockCompleteLive = new SingleLiveEvent<>();
    public SingleLiveEvent<SharePlayerBean> palyerCompleteLive = new SingleLiveEvent<>();

    /**
     * The most recent successful stock result, kept after it is emitted.
     */
    public StockBean stockBean;

    public ShareDetailNewVM(Application application, HttpRepository repository) {
        super(application, repository);
    }

    public void getStock() {
        model.stock(id, date)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new DisposableObserver<BaseResponse<StockBean>>() {
                    @Override
                    public void onNext(BaseResponse<StockBean> response) {
                        // A response that is not OK, or that has no result, is dropped, so the
                        // header stays as it was.
                        if (response.isOk()) {
                            if (response.getResult() != null) {
                                stockBean = response.getResult();
                                stockCompleteLive.setValue(stockBean);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    // Rx never calls onComplete after onError, so a failed stock request means the
                    // player list is never requested.
                    @Override
                    public void onComplete() {
                        getPlayer();
                    }
                });

    }

    public void getPlayer() {
        model.getplayers(id, date)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("加载中...");
                    }
                }).subscribe(new DisposableObserver<BaseResponse<SharePlayerBean>>() {
            @Override
            public void onNext(BaseResponse<SharePlayerBean> response) {
                if (response.isOk()) {
                    if (response.getResult() != null) {
                        palyerCompleteLive.setValue(response.getResult());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // The dialog is dismissed on both terminal paths, error and completion, so it
                // cannot stay up after the request ends.
                dismissDialog();
            }

            @Override
            public void onComplete() {
                dismissDialog();
            }
        });
    }
}
