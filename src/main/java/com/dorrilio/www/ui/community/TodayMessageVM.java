/*
 * Loads the experience list page by page from `HttpRepository.experiencelist`, 20 items per page,
 * into `allData`. The fragment's adapter shares `allData`. After each request ends, successfully
 * or not, `dataComplete` fires so the fragment can redraw. `isRequestData` lets only one request
 * run at a time, and `page` remembers the last page that was loaded.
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

public class TodayMessageVM extends BaseViewModel<HttpRepository> {


    public int page = 1;
    public String id;


    public String stock_date;
    //数据类
    public List<ExperienceBean.ListBean> allData = new ArrayList<>();
    /**
     * A single-fire event with no useful value. Only the signal matters, and observers read
     * `allData` themselves.
     */
    public SingleLiveEvent<Boolean> dataComplete = new SingleLiveEvent<>();

    public TodayMessageVM(@NonNull Application application, @NonNull HttpRepository repository) {
        super(application, repository);
    }

    /**
     * Set before sending and cleared in both `onError` and `onComplete`. If either path skipped
     * it, every later `getData` call would be dropped.
     */
    boolean isRequestData = false;

    /**
     * isNeedLoading true restarts at page 1 and replaces the list. false asks for page + 1 and
     * appends. Calls made while a request is in flight are dropped. The page number advances
     * before the request and is restored if the request fails.
     */
    public void getData(boolean isNeedLoading) {
        if (isRequestData) {
            return;
        }
        isRequestData = true;
        // Saved so that any failure can put the page back. For example, with page 3 a load-more
        // requests page 4, and a failed response sets page back to 3. A refresh from page 3
        // requests page 1, and a failure also puts page back to 3.
        final int lastPage = page;
        if (isNeedLoading) {
            page = 1;
        } else {
            page = page + 1;
        }
        // The page and the page size are sent as strings.
        model.experiencelist(page + "", "20")
                .compose(RxUtils.schedulersTransformer())//线程调度
                .compose(RxUtils.exceptionTransformer())//网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)
                .subscribe(new DisposableObserver<BaseResponse<ExperienceBean>>() {
                    @Override
                    public void onNext(@NonNull BaseResponse<ExperienceBean> response) {
                        if (response.isOk() && response.getResult() != null) {
                            if (isNeedLoading) {
                                // The list is cleared only inside a successful response, so a
                                // failed refresh leaves the old rows in place.
                                allData.clear();
                            }
                            allData.addAll(response.getResult().getList());
                        } else {
                            // Covers responses that arrive but are not ok or have no result. No
                            // rows are added, and the page is rolled back.
                            page = lastPage;
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                        page = lastPage;
                        dataComplete.call();
                        // RxJava calls no `onComplete` after `onError`, so the flag must be
                        // cleared here too.
                        isRequestData = false;
                    }

                    @Override
                    public void onComplete() {
                        isRequestData = false;
                        dataComplete.call();
                    }
                });
    }

}
