/*
 * Pages through the followed-records feed into allData, the list the fragment's adapter shows.
 * getFollow ignores calls while a request is in flight. A refresh resets to page 1, and the list
 * is cleared only once a result arrives. A load-more moves to the next page and steps back if the
 * request fails. dataComplete fires when the request ends, whether it succeeded or failed, so the
 * view always leaves its loading state.
 */
package com.dorrilio.www.ui.community;

import android.app.Application;

import com.dorrilio.www.bean.MyFollowBean;
import com.dorrilio.www.http.HttpRepository;

import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.RxUtils;

public class MyFollowListVM extends BaseViewModel<HttpRepository> {
    /**
     * page starts at 1, so a load-more before any refresh asks for page 2.
     */
    public int page = 1;
    public String pageSize = "20";
    public List<MyFollowBean.ListBean> allData = new ArrayList<>();
    public SingleLiveEvent<Boolean> dataComplete = new SingleLiveEvent<>();

    /**
     * Set for the whole request and cleared only in onError or onComplete. A call made meanwhile
     * returns early and leaves page unchanged.
     */
    boolean isRequestData=false;
    public MyFollowListVM(Application application, HttpRepository repository) {
        super(application, repository);
    }


    public void getFollow(boolean isRefresh) {
        if (isRequestData)
            return;
        isRequestData=true;
        // Example: with page 3, a load-more requests "4", and if that fails the error path puts
        // page back to 3.
        if (isRefresh) {
            page = 1;
        } else {
            page++;
        }

        model.myfollow(page + "", pageSize).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(MyFollowListVM.this)
                .subscribe(new DisposableObserver<BaseResponse<MyFollowBean>>() {
                    @Override
                    public void onNext(BaseResponse<MyFollowBean> myfollowBeanBaseResponse) {
                        if (myfollowBeanBaseResponse.isOk()) {
                            if (null != myfollowBeanBaseResponse.getResult()) {
                                if (isRefresh) {
                                    // Clearing waits for a successful result, so a failed refresh
                                    // keeps the old rows on screen.
                                    allData.clear();
                                }
                                // Appends in place so the adapter, holding this same list, sees
                                // the new rows after notifyDataSetChanged.
                                allData.addAll(myfollowBeanBaseResponse.getResult().getList());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Only a load-more moved page forward, so only that case is rolled back; a
                        // refresh already sits at 1.
                        if (!isRefresh) {
                            page--;
                        }
                        // Fired even on failure so the fragment redraws and can show its empty
                        // view.
                        dataComplete.call();
                        isRequestData=false;
                    }

                    @Override
                    public void onComplete() {
                        dataComplete.call();
                        isRequestData=false;
                    }
                });

    }
}
