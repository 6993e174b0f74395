/*
 * Loads one user's trading records page by page into a list that the fragment's adapter draws
 * directly. It raises dataComplete once per request so the fragment knows when to redraw.
 */
package com.dorrilio.www.ui.rank;

import android.app.Application;

import com.dorrilio.www.bean.RecordBean;
import com.dorrilio.www.http.HttpRepository;

import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.RxUtils;

public class AllTodayVM extends BaseViewModel<HttpRepository> {
    public String id = "";
    public String user_id = "";
    public int page = 1;
    public String pageSize = "20";
    public List<RecordBean.ListBean> allData = new ArrayList<>();
    public SingleLiveEvent<Boolean> dataComplete = new SingleLiveEvent<>();

    public AllTodayVM(Application application, HttpRepository repository) {
        super(application, repository);

    }

    //下拉刷新,上拉加载
    public void getRecord(final boolean isUpdate) {
        // page is moved before the request is sent. Refresh resets it to 1 and load-more advances
        // it, for example from 3 to 4. onError moves it back to 3, so the next load-more asks for
        // page 4 again.
        if (isUpdate) {
            page = 1;
        } else {
            page++;
        }
        model.recordlist(id, user_id, page + "", pageSize)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new DisposableObserver<BaseResponse<RecordBean>>() {
                    @Override
                    public void onNext(BaseResponse<RecordBean> listBaseResponse) {
                        // A response that isn't ok leaves allData untouched, so a refresh that
                        // gets one keeps the old rows. Only a good refresh clears the list before
                        // appending.
                        if (listBaseResponse.isOk() && listBaseResponse.getResult() != null) {
                            if (isUpdate) {
                                allData.clear();
                            }
                            allData.addAll(listBaseResponse.getResult().getList());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (!isUpdate) {
                            page--;
                        }
                        dataComplete.call();
                    }

                    @Override
                    public void onComplete() {
                        // onNext adds the rows first and onComplete signals afterwards, so the
                        // fragment redraws after the list is filled.
                        dataComplete.call();
                    }
                });
    }

}
