/*
 * Fetches one date's stock comments page by page into allData and fires dataComplete when each
 * request ends, on success or on error.
 */
package com.dorrilio.www.ui.community;

import android.app.Application;

import com.dorrilio.www.bean.NbCommentBean;
import com.dorrilio.www.http.HttpRepository;

import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.RxUtils;

public class NbCommentListVM extends BaseViewModel<HttpRepository> {
    /**
     * Last page asked for; refresh sets it to 1 and load-more adds one before sending.
     */
    public int page = 1;
    public String pageSize = "20";
    /**
     * Sent as the date filter with every request; the fragment sets it from its arguments before
     * the first call.
     */
    public String stock_date;
    public List<NbCommentBean.ListBean> allData = new ArrayList<>();
    public SingleLiveEvent<Boolean> dataComplete = new SingleLiveEvent<>();

    public NbCommentListVM(Application application, HttpRepository model) {
        super(application, model);
    }

    public void getData(final boolean isUpdate) {
        if (isUpdate) {
            page = 1;
        } else {
            page += 1;
        }
        model.nbcomments(page + "", pageSize, stock_date)
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换
                .doOnSubscribe(this)
                .subscribe(new DisposableObserver<BaseResponse<NbCommentBean>>() {
                    @Override
                    public void onNext(BaseResponse<NbCommentBean> baseResponse) {
                        // A not-ok response or a null result leaves allData as it was; on refresh
                        // the old rows go only when a new result arrives.
                        if (baseResponse.isOk()) {
                            if (baseResponse.getResult() != null) {
                                if (isUpdate) {
                                    allData.clear();
                                }
                                allData.addAll(baseResponse.getResult().getList());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Only a failed load-more rolls the page back: a failed request for page 3
                        // returns the counter to 2, so the next load-more asks for page 3 again.
                        if (!isUpdate) {
                            page -= 1;
                        }
                        dataComplete.call();
                    }

                    @Override
                    public void onComplete() {
                        // Fired on both completion and error so the fragment redraws after every
                        // request.
                        dataComplete.call();
                    }
                });
    }
}
