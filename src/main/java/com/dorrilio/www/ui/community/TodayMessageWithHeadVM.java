/*
 * Fetches experience pages of 20 from `HttpRepository.experiencelist` into `allDataHead`, which
 * the fragment's adapter shares. After each request ends, `dataCompleteHead` fires so the fragment
 * can redraw. `isRequestData` lets only one request run at a time.
 */
package com.dorrilio.www.ui.community;

import android.app.Application;

import androidx.annotation.NonNull;

import com.dorrilio.www.bean.ExperienceBean;
import com.dorrilio.www.http.HttpRepository;

import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.RxUtils;

public class TodayMessageWithHeadVM extends BaseViewModel<HttpRepository> {


    public int page = 1;
    public String id;


    public String stock_date;
    //数据类
    public List<ExperienceBean.ListBean> allDataHead = new ArrayList<>();
    /**
     * Carries no meaningful value; observers read `allDataHead` when it fires.
     */
    public SingleLiveEvent<Boolean> dataCompleteHead = new SingleLiveEvent<>();

    public TodayMessageWithHeadVM(@NonNull Application application, @NonNull HttpRepository repository) {
        super(application, repository);
    }

    /**
     * Cleared on both the error and the completion paths. RxJava calls only one of them, and a
     * flag left set would block all later loads.
     */
    boolean isRequestData = false;

    /**
     * true restarts at page 1 and replaces the list. false requests page + 1 and appends. Calls
     * made while a request is running are ignored. The page is advanced before sending and is
     * rolled back if a load-more fails.
     */
    public void getData(boolean isNeedLoading) {
        if (isRequestData) {
            return;
        }
        isRequestData = true;
        if (isNeedLoading) {
            page = 1;
        } else {
            page = page + 1;
        }
        // The page number and the page size "20" are sent as strings.
        model.experiencelist(page + "", "20")
                .compose(RxUtils.schedulersTransformer())//线程调度
                .compose(RxUtils.exceptionTransformer())//网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)
                .subscribe(new DisposableObserver<BaseResponse<ExperienceBean>>() {
                    @Override
                    public void onNext(@NonNull BaseResponse<ExperienceBean> response) {
                        // A response that is not ok or has no result adds nothing. On this path
                        // the page stays at the value set before sending, because only `onError`
                        // moves it back.
                        if (response.isOk() && response.getResult() != null) {
                            if (isNeedLoading) {
                                // The list is cleared only when a refresh succeeds, so a failed
                                // refresh keeps the old rows.
                                allDataHead.clear();
                            }
                            allDataHead.addAll(response.getResult().getList());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                        // Only a load-more is undone. For example, page 2 becomes 3 when sent, and
                        // an error takes it back to 2, so the next load-more asks for page 3
                        // again. A failed refresh leaves page at 1.
                        if (!isNeedLoading) {
                            page = page - 1;
                        }
                        dataCompleteHead.call();
                        isRequestData = false;
                    }

                    @Override
                    public void onComplete() {
                        isRequestData = false;
                        dataCompleteHead.call();
                    }
                });
    }

}
